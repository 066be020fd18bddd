/*
 * Holds the inputs for creating a stage as an immutable value. Every field is a nullable val read
 * from a Builder at construction, and the constructor is private, so instances come only from
 * Builder.build, reached through the companion invoke or copy. A caller sets fields in a Builder
 * lambda and build snapshots them, so reassigning a Builder field afterwards leaves the built
 * request unchanged. equals, hashCode and toString all walk the same eleven fields in the same
 * order, so requests with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CreateStageRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val accessLogSettings: aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings? = builder.accessLogSettings

    public val autoDeploy: kotlin.Boolean? = builder.autoDeploy

    public val clientCertificateId: kotlin.String? = builder.clientCertificateId

    public val defaultRouteSettings: aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings? = builder.defaultRouteSettings

    public val deploymentId: kotlin.String? = builder.deploymentId

    public val description: kotlin.String? = builder.description

    /**
     * Null means unset, which equals treats as different from an empty map, although both add 0 to
     * hashCode.
     */
    public val routeSettings: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings>? = builder.routeSettings

    public val stageName: kotlin.String? = builder.stageName

    public val stageVariables: Map<kotlin.String, kotlin.String>? = builder.stageVariables

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Runs block on a fresh Builder whose fields all start null, then builds. For example,
         * CreateStageRequest { apiId = "a1"; stageName = "dev" } sets those two fields and leaves
         * the other nine null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateStageRequest = Builder().apply(block).build()
    }

    /**
     * Puts no spaces after commas and prints unset fields as null, giving text such as
     * CreateStageRequest(apiId=a1,accessLogSettings=null,...,tags=null). Map fields print their
     * entries in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateStageRequest(")
        append("apiId=$apiId,")
        append("accessLogSettings=$accessLogSettings,")
        append("autoDeploy=$autoDeploy,")
        append("clientCertificateId=$clientCertificateId,")
        append("defaultRouteSettings=$defaultRouteSettings,")
        append("deploymentId=$deploymentId,")
        append("description=$description,")
        append("routeSettings=$routeSettings,")
        append("stageName=$stageName,")
        append("stageVariables=$stageVariables,")
        append("tags=$tags)")
    }

    /**
     * Folds each field in declaration order as 31 * result + hash, counts null as 0 and lets Int
     * overflow wrap. With only autoDeploy = true set, result is 0 after the first two fields and
     * 1231 after autoDeploy, then is multiplied by 31 for each of the eight later null fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (accessLogSettings?.hashCode() ?: 0)
        result = 31 * result + (autoDeploy?.hashCode() ?: 0)
        result = 31 * result + (clientCertificateId?.hashCode() ?: 0)
        result = 31 * result + (defaultRouteSettings?.hashCode() ?: 0)
        result = 31 * result + (deploymentId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (routeSettings?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (stageVariables?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true at once for the same reference and false for null or any other type. It then
     * compares fields with !=, which counts two nulls as equal and compares maps by content. Any
     * field added here must also go into hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateStageRequest) return false

        if (apiId != other.apiId) return false
        if (accessLogSettings != other.accessLogSettings) return false
        if (autoDeploy != other.autoDeploy) return false
        if (clientCertificateId != other.clientCertificateId) return false
        if (defaultRouteSettings != other.defaultRouteSettings) return false
        if (deploymentId != other.deploymentId) return false
        if (description != other.description) return false
        if (routeSettings != other.routeSettings) return false
        if (stageName != other.stageName) return false
        if (stageVariables != other.stageVariables) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder from this request, lets block override fields and builds a new instance,
     * leaving this one untouched. The result holds the same map and settings references, not
     * duplicates, and with the default empty block it equals this request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateStageRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var accessLogSettings: aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings? = null

        public var autoDeploy: kotlin.Boolean? = null

        public var clientCertificateId: kotlin.String? = null

        public var defaultRouteSettings: aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings? = null

        public var deploymentId: kotlin.String? = null

        public var description: kotlin.String? = null

        public var routeSettings: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings>? = null

        public var stageName: kotlin.String? = null

        public var stageVariables: Map<kotlin.String, kotlin.String>? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi because the public inline copy is expanded into callers' code and
        // may reference only public or published declarations. It assigns every field one by one.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateStageRequest) : this() {
            this.apiId = x.apiId
            this.accessLogSettings = x.accessLogSettings
            this.autoDeploy = x.autoDeploy
            this.clientCertificateId = x.clientCertificateId
            this.defaultRouteSettings = x.defaultRouteSettings
            this.deploymentId = x.deploymentId
            this.description = x.description
            this.routeSettings = x.routeSettings
            this.stageName = x.stageName
            this.stageVariables = x.stageVariables
            this.tags = x.tags
        }

        // Hands this builder to the private constructor, which reads each field once, and the
        // builder stays usable afterwards.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateStageRequest = CreateStageRequest(this)

        // Returns this same builder with every field as it was set.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
