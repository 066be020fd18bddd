/*
 * Holds what the service returns after an API is reimported: identifiers, endpoint, settings such
 * as CORS and IP address type, a timestamp, tags, and the importInfo and warnings lists. All
 * seventeen properties are nullable and set only through the Builder, which the private
 * constructor reads once each; the class itself checks nothing. copy reseeds a builder from these
 * values. equals, hashCode and toString cover the seventeen fields in one fixed order, and any new
 * field must join that order in every place.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ReimportApiResponse private constructor(builder: Builder) {
    public val apiEndpoint: kotlin.String? = builder.apiEndpoint

    /**
     * Has three states like the other Boolean fields here: true, false or null. equals keeps false
     * and null apart.
     */
    public val apiGatewayManaged: kotlin.Boolean? = builder.apiGatewayManaged

    public val apiId: kotlin.String? = builder.apiId

    public val apiKeySelectionExpression: kotlin.String? = builder.apiKeySelectionExpression

    public val corsConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.Cors? = builder.corsConfiguration

    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate

    public val description: kotlin.String? = builder.description

    public val disableExecuteApiEndpoint: kotlin.Boolean? = builder.disableExecuteApiEndpoint

    public val disableSchemaValidation: kotlin.Boolean? = builder.disableSchemaValidation

    /**
     * importInfo and warnings are lists that equals compares in order, so the same entries
     * reordered make two responses unequal. Both hold the builder's list reference as is.
     */
    public val importInfo: List<kotlin.String>? = builder.importInfo

    public val ipAddressType: aws.sdk.kotlin.services.apigatewayv2.model.IpAddressType? = builder.ipAddressType

    public val name: kotlin.String? = builder.name

    /**
     * Holds a ProtocolType object, possibly ProtocolType.SdkUnknown. Compare it by value or
     * against the singletons, since toString gives "Http" rather than the wire string "HTTP".
     */
    public val protocolType: aws.sdk.kotlin.services.apigatewayv2.model.ProtocolType? = builder.protocolType

    public val routeSelectionExpression: kotlin.String? = builder.routeSelectionExpression

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public val version: kotlin.String? = builder.version

    public val warnings: List<kotlin.String>? = builder.warnings

    public companion object {
        /**
         * ReimportApiResponse { apiId = "a1"; protocolType = ProtocolType.Http } builds a response
         * with those two fields set and the other fifteen null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiResponse = Builder().apply(block).build()
    }

    /**
     * Joins name=value pairs for all fields in declaration order, so protocolType prints as Http
     * and a null field prints as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("ReimportApiResponse(")
        append("apiEndpoint=$apiEndpoint,")
        append("apiGatewayManaged=$apiGatewayManaged,")
        append("apiId=$apiId,")
        append("apiKeySelectionExpression=$apiKeySelectionExpression,")
        append("corsConfiguration=$corsConfiguration,")
        append("createdDate=$createdDate,")
        append("description=$description,")
        append("disableExecuteApiEndpoint=$disableExecuteApiEndpoint,")
        append("disableSchemaValidation=$disableSchemaValidation,")
        append("importInfo=$importInfo,")
        append("ipAddressType=$ipAddressType,")
        append("name=$name,")
        append("protocolType=$protocolType,")
        append("routeSelectionExpression=$routeSelectionExpression,")
        append("tags=$tags,")
        append("version=$version,")
        append("warnings=$warnings)")
    }

    /**
     * Repeats result = 31 * result + hash for each field in the same order equals uses, with null
     * adding 0. With only warnings = listOf("a") set, the list hash 31 * 1 + 97 = 128 is added
     * last on top of 0, giving 128.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiEndpoint?.hashCode() ?: 0
        result = 31 * result + (apiGatewayManaged?.hashCode() ?: 0)
        result = 31 * result + (apiId?.hashCode() ?: 0)
        result = 31 * result + (apiKeySelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (corsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disableExecuteApiEndpoint?.hashCode() ?: 0)
        result = 31 * result + (disableSchemaValidation?.hashCode() ?: 0)
        result = 31 * result + (importInfo?.hashCode() ?: 0)
        result = 31 * result + (ipAddressType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (protocolType?.hashCode() ?: 0)
        result = 31 * result + (routeSelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (warnings?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first field that differs. Fields such as createdDate, corsConfiguration and
     * tags are compared with their own types' equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ReimportApiResponse) return false

        if (apiEndpoint != other.apiEndpoint) return false
        if (apiGatewayManaged != other.apiGatewayManaged) return false
        if (apiId != other.apiId) return false
        if (apiKeySelectionExpression != other.apiKeySelectionExpression) return false
        if (corsConfiguration != other.corsConfiguration) return false
        if (createdDate != other.createdDate) return false
        if (description != other.description) return false
        if (disableExecuteApiEndpoint != other.disableExecuteApiEndpoint) return false
        if (disableSchemaValidation != other.disableSchemaValidation) return false
        if (importInfo != other.importInfo) return false
        if (ipAddressType != other.ipAddressType) return false
        if (name != other.name) return false
        if (protocolType != other.protocolType) return false
        if (routeSelectionExpression != other.routeSelectionExpression) return false
        if (tags != other.tags) return false
        if (version != other.version) return false
        if (warnings != other.warnings) return false

        return true
    }

    /**
     * Builds a new response from this one's values plus the lambda's changes. This object is not
     * modified, since all its properties are val.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiEndpoint: kotlin.String? = null

        public var apiGatewayManaged: kotlin.Boolean? = null

        public var apiId: kotlin.String? = null

        public var apiKeySelectionExpression: kotlin.String? = null

        public var corsConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.Cors? = null

        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var disableExecuteApiEndpoint: kotlin.Boolean? = null

        public var disableSchemaValidation: kotlin.Boolean? = null

        public var importInfo: List<kotlin.String>? = null

        public var ipAddressType: aws.sdk.kotlin.services.apigatewayv2.model.IpAddressType? = null

        public var name: kotlin.String? = null

        public var protocolType: aws.sdk.kotlin.services.apigatewayv2.model.ProtocolType? = null

        public var routeSelectionExpression: kotlin.String? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        public var version: kotlin.String? = null

        public var warnings: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Assigns all seventeen properties so that copy starts from an exact match of x. A
        // property left out here would silently reset to null in every copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiResponse) : this() {
            this.apiEndpoint = x.apiEndpoint
            this.apiGatewayManaged = x.apiGatewayManaged
            this.apiId = x.apiId
            this.apiKeySelectionExpression = x.apiKeySelectionExpression
            this.corsConfiguration = x.corsConfiguration
            this.createdDate = x.createdDate
            this.description = x.description
            this.disableExecuteApiEndpoint = x.disableExecuteApiEndpoint
            this.disableSchemaValidation = x.disableSchemaValidation
            this.importInfo = x.importInfo
            this.ipAddressType = x.ipAddressType
            this.name = x.name
            this.protocolType = x.protocolType
            this.routeSelectionExpression = x.routeSelectionExpression
            this.tags = x.tags
            this.version = x.version
            this.warnings = x.warnings
        }

        // Passes the builder itself to the private constructor, which reads each property once.
        // Later changes to the builder therefore do not reach the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiResponse = ReimportApiResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
