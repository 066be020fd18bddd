/*
 * Holds the result of creating a stage as an immutable value. Its fourteen nullable fields are
 * read once from a Builder through a private constructor, so only Builder.build makes instances,
 * by way of the companion invoke or copy. Beyond the request's settings it adds createdDate,
 * lastUpdatedDate, lastDeploymentStatusMessage and apiGatewayManaged. equals, hashCode and
 * toString all cover the same fourteen fields in one order, so equal responses hash alike. copy
 * gives a changed variant without mutating the original.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CreateStageResponse private constructor(builder: Builder) {
    public val accessLogSettings: aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings? = builder.accessLogSettings

    public val apiGatewayManaged: kotlin.Boolean? = builder.apiGatewayManaged

    public val autoDeploy: kotlin.Boolean? = builder.autoDeploy

    public val clientCertificateId: kotlin.String? = builder.clientCertificateId

    /**
     * An Instant, so equality and hashing here depend on how Instant defines them.
     */
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate

    public val defaultRouteSettings: aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings? = builder.defaultRouteSettings

    public val deploymentId: kotlin.String? = builder.deploymentId

    public val description: kotlin.String? = builder.description

    public val lastDeploymentStatusMessage: kotlin.String? = builder.lastDeploymentStatusMessage

    public val lastUpdatedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedDate

    /**
     * Null and an empty map are unequal under equals, yet both add 0 to hashCode.
     */
    public val routeSettings: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings>? = builder.routeSettings

    public val stageName: kotlin.String? = builder.stageName

    public val stageVariables: Map<kotlin.String, kotlin.String>? = builder.stageVariables

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Builds from a fresh Builder whose fields all start null. For example,
         * CreateStageResponse { stageName = "dev" } leaves the other thirteen fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateStageResponse = Builder().apply(block).build()
    }

    /**
     * Lists fields in declaration order with no spaces after commas. Unset fields print as null,
     * and maps and timestamps use their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateStageResponse(")
        append("accessLogSettings=$accessLogSettings,")
        append("apiGatewayManaged=$apiGatewayManaged,")
        append("autoDeploy=$autoDeploy,")
        append("clientCertificateId=$clientCertificateId,")
        append("createdDate=$createdDate,")
        append("defaultRouteSettings=$defaultRouteSettings,")
        append("deploymentId=$deploymentId,")
        append("description=$description,")
        append("lastDeploymentStatusMessage=$lastDeploymentStatusMessage,")
        append("lastUpdatedDate=$lastUpdatedDate,")
        append("routeSettings=$routeSettings,")
        append("stageName=$stageName,")
        append("stageVariables=$stageVariables,")
        append("tags=$tags)")
    }

    /**
     * Starts from accessLogSettings' hash, or 0 if it is null, then for each later field computes
     * 31 * result + hash with null as 0, letting Int overflow wrap. If only apiGatewayManaged =
     * false is set, result is 1237 after the second field and is then multiplied by 31 twelve more
     * times.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessLogSettings?.hashCode() ?: 0
        result = 31 * result + (apiGatewayManaged?.hashCode() ?: 0)
        result = 31 * result + (autoDeploy?.hashCode() ?: 0)
        result = 31 * result + (clientCertificateId?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (defaultRouteSettings?.hashCode() ?: 0)
        result = 31 * result + (deploymentId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastDeploymentStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedDate?.hashCode() ?: 0)
        result = 31 * result + (routeSettings?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (stageVariables?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity and type first, then compares each field with !=, where two nulls count as
     * equal. The order of checks affects only when a mismatch is found, never the result. Keep
     * this list and hashCode's in step.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateStageResponse) return false

        if (accessLogSettings != other.accessLogSettings) return false
        if (apiGatewayManaged != other.apiGatewayManaged) return false
        if (autoDeploy != other.autoDeploy) return false
        if (clientCertificateId != other.clientCertificateId) return false
        if (createdDate != other.createdDate) return false
        if (defaultRouteSettings != other.defaultRouteSettings) return false
        if (deploymentId != other.deploymentId) return false
        if (description != other.description) return false
        if (lastDeploymentStatusMessage != other.lastDeploymentStatusMessage) return false
        if (lastUpdatedDate != other.lastUpdatedDate) return false
        if (routeSettings != other.routeSettings) return false
        if (stageName != other.stageName) return false
        if (stageVariables != other.stageVariables) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Copies all fields into a new Builder, applies block and builds a new response. Maps and
     * settings objects are shared by reference, and the receiver is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateStageResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessLogSettings: aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings? = null

        public var apiGatewayManaged: kotlin.Boolean? = null

        public var autoDeploy: kotlin.Boolean? = null

        public var clientCertificateId: kotlin.String? = null

        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var defaultRouteSettings: aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings? = null

        public var deploymentId: kotlin.String? = null

        public var description: kotlin.String? = null

        public var lastDeploymentStatusMessage: kotlin.String? = null

        public var lastUpdatedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var routeSettings: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings>? = null

        public var stageName: kotlin.String? = null

        public var stageVariables: Map<kotlin.String, kotlin.String>? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor from callers'
        // code. Each field is assigned directly from x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateStageResponse) : this() {
            this.accessLogSettings = x.accessLogSettings
            this.apiGatewayManaged = x.apiGatewayManaged
            this.autoDeploy = x.autoDeploy
            this.clientCertificateId = x.clientCertificateId
            this.createdDate = x.createdDate
            this.defaultRouteSettings = x.defaultRouteSettings
            this.deploymentId = x.deploymentId
            this.description = x.description
            this.lastDeploymentStatusMessage = x.lastDeploymentStatusMessage
            this.lastUpdatedDate = x.lastUpdatedDate
            this.routeSettings = x.routeSettings
            this.stageName = x.stageName
            this.stageVariables = x.stageVariables
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateStageResponse = CreateStageResponse(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
