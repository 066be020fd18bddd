/*
 * Holds the result of updating an integration as an immutable set of nullable fields, all of them
 * filled from a Builder. It follows the same construction path as the request type: invoke or copy
 * runs a lambda on a Builder, and build passes that builder to the private constructor. It has
 * eighteen fields: there is no apiId, integrationId comes after description, and tlsConfig is a
 * TlsConfig rather than a TlsConfigInput. equals, hashCode and toString all use this field order,
 * so two responses with equal fields compare and hash alike.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The constructor is private, so only Builder.build creates instances. Each property is read from
 * the builder once, at construction.
 */
public class UpdateIntegrationResponse private constructor(builder: Builder) {
    public val connectionId: kotlin.String? = builder.connectionId

    public val connectionType: aws.sdk.kotlin.services.apigatewayv2.model.ConnectionType? = builder.connectionType

    public val contentHandlingStrategy: aws.sdk.kotlin.services.apigatewayv2.model.ContentHandlingStrategy? = builder.contentHandlingStrategy

    public val credentialsArn: kotlin.String? = builder.credentialsArn

    public val description: kotlin.String? = builder.description

    /**
     * Sits after description here, unlike in the request, so the hashCode of a response differs
     * from that of a request with the same values.
     */
    public val integrationId: kotlin.String? = builder.integrationId

    public val integrationMethod: kotlin.String? = builder.integrationMethod

    public val integrationSubtype: kotlin.String? = builder.integrationSubtype

    public val integrationType: aws.sdk.kotlin.services.apigatewayv2.model.IntegrationType? = builder.integrationType

    public val integrationUri: kotlin.String? = builder.integrationUri

    public val passthroughBehavior: aws.sdk.kotlin.services.apigatewayv2.model.PassthroughBehavior? = builder.passthroughBehavior

    public val payloadFormatVersion: kotlin.String? = builder.payloadFormatVersion

    /**
     * Stores the map reference the builder held, unchanged.
     */
    public val requestParameters: Map<kotlin.String, kotlin.String>? = builder.requestParameters

    public val requestTemplates: Map<kotlin.String, kotlin.String>? = builder.requestTemplates

    public val responseParameters: Map<kotlin.String, Map<kotlin.String, kotlin.String>>? = builder.responseParameters

    public val templateSelectionExpression: kotlin.String? = builder.templateSelectionExpression

    /**
     * null means the field was not set and stays distinct from 0 in equals, though both give 0 in
     * hashCode.
     */
    public val timeoutInMillis: kotlin.Int? = builder.timeoutInMillis

    /**
     * Typed TlsConfig, not TlsConfigInput, so it cannot be assigned straight to the request's
     * tlsConfig.
     */
    public val tlsConfig: aws.sdk.kotlin.services.apigatewayv2.model.TlsConfig? = builder.tlsConfig

    public companion object {
        /**
         * Builds from a fresh Builder on which every field is null. Fields the block does not set
         * stay null, since build does no validation.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationResponse = Builder().apply(block).build()
    }

    /**
     * Lists the eighteen fields in declaration order, printing null for unset ones, with no
     * masking of any value.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateIntegrationResponse(")
        append("connectionId=$connectionId,")
        append("connectionType=$connectionType,")
        append("contentHandlingStrategy=$contentHandlingStrategy,")
        append("credentialsArn=$credentialsArn,")
        append("description=$description,")
        append("integrationId=$integrationId,")
        append("integrationMethod=$integrationMethod,")
        append("integrationSubtype=$integrationSubtype,")
        append("integrationType=$integrationType,")
        append("integrationUri=$integrationUri,")
        append("passthroughBehavior=$passthroughBehavior,")
        append("payloadFormatVersion=$payloadFormatVersion,")
        append("requestParameters=$requestParameters,")
        append("requestTemplates=$requestTemplates,")
        append("responseParameters=$responseParameters,")
        append("templateSelectionExpression=$templateSelectionExpression,")
        append("timeoutInMillis=$timeoutInMillis,")
        append("tlsConfig=$tlsConfig)")
    }

    /**
     * Starts from connectionId's hash and, for each later field, multiplies by 31 and adds that
     * field's hash or 0. With only description = "d" set (hash 100), the result is 100 × 31^13,
     * wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = connectionId?.hashCode() ?: 0
        result = 31 * result + (connectionType?.hashCode() ?: 0)
        result = 31 * result + (contentHandlingStrategy?.hashCode() ?: 0)
        result = 31 * result + (credentialsArn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (integrationId?.hashCode() ?: 0)
        result = 31 * result + (integrationMethod?.hashCode() ?: 0)
        result = 31 * result + (integrationSubtype?.hashCode() ?: 0)
        result = 31 * result + (integrationType?.hashCode() ?: 0)
        result = 31 * result + (integrationUri?.hashCode() ?: 0)
        result = 31 * result + (passthroughBehavior?.hashCode() ?: 0)
        result = 31 * result + (payloadFormatVersion?.hashCode() ?: 0)
        result = 31 * result + (requestParameters?.hashCode() ?: 0)
        result = 31 * result + (requestTemplates?.hashCode() ?: 0)
        result = 31 * result + (responseParameters?.hashCode() ?: 0)
        result = 31 * result + (templateSelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (timeoutInMillis?.hashCode() ?: 0)
        result = 31 * result + (tlsConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true for the same reference and false for any other type, then compares fields in
     * order, stopping at the first difference. Because the class is final, the is check cannot
     * match a subclass.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is UpdateIntegrationResponse) return false

        if (connectionId != other.connectionId) return false
        if (connectionType != other.connectionType) return false
        if (contentHandlingStrategy != other.contentHandlingStrategy) return false
        if (credentialsArn != other.credentialsArn) return false
        if (description != other.description) return false
        if (integrationId != other.integrationId) return false
        if (integrationMethod != other.integrationMethod) return false
        if (integrationSubtype != other.integrationSubtype) return false
        if (integrationType != other.integrationType) return false
        if (integrationUri != other.integrationUri) return false
        if (passthroughBehavior != other.passthroughBehavior) return false
        if (payloadFormatVersion != other.payloadFormatVersion) return false
        if (requestParameters != other.requestParameters) return false
        if (requestTemplates != other.requestTemplates) return false
        if (responseParameters != other.responseParameters) return false
        if (templateSelectionExpression != other.templateSelectionExpression) return false
        if (timeoutInMillis != other.timeoutInMillis) return false
        if (tlsConfig != other.tlsConfig) return false

        return true
    }

    /**
     * Creates a new response from this one's fields plus the block's changes. The original is left
     * untouched, and an empty block gives an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationResponse = Builder(this).apply(block).build()

    /**
     * Mutable mirror of the response's eighteen properties. Every field added here must also be
     * added to the class, the copy constructor, equals, hashCode and toString.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var connectionId: kotlin.String? = null

        public var connectionType: aws.sdk.kotlin.services.apigatewayv2.model.ConnectionType? = null

        public var contentHandlingStrategy: aws.sdk.kotlin.services.apigatewayv2.model.ContentHandlingStrategy? = null

        public var credentialsArn: kotlin.String? = null

        public var description: kotlin.String? = null

        public var integrationId: kotlin.String? = null

        public var integrationMethod: kotlin.String? = null

        public var integrationSubtype: kotlin.String? = null

        public var integrationType: aws.sdk.kotlin.services.apigatewayv2.model.IntegrationType? = null

        public var integrationUri: kotlin.String? = null

        public var passthroughBehavior: aws.sdk.kotlin.services.apigatewayv2.model.PassthroughBehavior? = null

        public var payloadFormatVersion: kotlin.String? = null

        public var requestParameters: Map<kotlin.String, kotlin.String>? = null

        public var requestTemplates: Map<kotlin.String, kotlin.String>? = null

        public var responseParameters: Map<kotlin.String, Map<kotlin.String, kotlin.String>>? = null

        public var templateSelectionExpression: kotlin.String? = null

        public var timeoutInMillis: kotlin.Int? = null

        public var tlsConfig: aws.sdk.kotlin.services.apigatewayv2.model.TlsConfig? = null

        // Empty builder with all fields null, as used by invoke.
        @PublishedApi
        internal constructor()

        // Copies each field reference from x so that copy starts from the current values. Any
        // field omitted here would come out null in copies.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationResponse) : this() {
            this.connectionId = x.connectionId
            this.connectionType = x.connectionType
            this.contentHandlingStrategy = x.contentHandlingStrategy
            this.credentialsArn = x.credentialsArn
            this.description = x.description
            this.integrationId = x.integrationId
            this.integrationMethod = x.integrationMethod
            this.integrationSubtype = x.integrationSubtype
            this.integrationType = x.integrationType
            this.integrationUri = x.integrationUri
            this.passthroughBehavior = x.passthroughBehavior
            this.payloadFormatVersion = x.payloadFormatVersion
            this.requestParameters = x.requestParameters
            this.requestTemplates = x.requestTemplates
            this.responseParameters = x.responseParameters
            this.templateSelectionExpression = x.templateSelectionExpression
            this.timeoutInMillis = x.timeoutInMillis
            this.tlsConfig = x.tlsConfig
        }

        // Passes this builder to the private constructor. Later changes to the builder do not
        // affect the object already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationResponse = UpdateIntegrationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
