/*
 * Holds the result of a get-portal call as an immutable value of fourteen nullable properties,
 * filled in through the nested mutable Builder. Callers create one with the companion invoke,
 * which makes an empty Builder, runs the caller's block on it and calls build, whose constructor
 * reads each builder field once. copy seeds a Builder from an existing instance, so fields the
 * block leaves alone keep their values. equals, hashCode and toString all cover the same fourteen
 * properties in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so build is the only way in, and each property is read from the
 * builder when it is constructed; changing the builder's fields afterwards does not change this
 * object.
 */
class GetPortalResponse private constructor(builder: Builder) {
    val authorization: Authorization? = builder.authorization

    val endpointConfiguration: EndpointConfigurationResponse? = builder.endpointConfiguration

    val includedPortalProductArns: List<String>? = builder.includedPortalProductArns

    val lastModified: Instant? = builder.lastModified

    val lastPublished: Instant? = builder.lastPublished

    val lastPublishedDescription: String? = builder.lastPublishedDescription

    val portalArn: String? = builder.portalArn

    val portalContent: PortalContent? = builder.portalContent

    val portalId: String? = builder.portalId

    val preview: Preview? = builder.preview

    val publishStatus: PublishStatus? = builder.publishStatus

    val rumAppMonitorName: String? = builder.rumAppMonitorName

    val statusException: StatusException? = builder.statusException

    val tags: Map<String, String>? = builder.tags

    companion object {
        /**
         * Lets callers write GetPortalResponse { portalId = "p1" }; any property the block does
         * not set stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): GetPortalResponse = Builder().apply(block).build()
    }

    /**
     * Prints every property, including null ones, which appear as "null", e.g.
     * GetPortalResponse(authorization=null,...,tags=null).
     */
    override fun toString(): String = buildString {
        append("GetPortalResponse(")
        append("authorization=")
        append("$authorization,")
        append("endpointConfiguration=")
        append("$endpointConfiguration,")
        append("includedPortalProductArns=")
        append("$includedPortalProductArns,")
        append("lastModified=")
        append("$lastModified,")
        append("lastPublished=")
        append("$lastPublished,")
        append("lastPublishedDescription=")
        append("$lastPublishedDescription,")
        append("portalArn=")
        append("$portalArn,")
        append("portalContent=")
        append("$portalContent,")
        append("portalId=")
        append("$portalId,")
        append("preview=")
        append("$preview,")
        append("publishStatus=")
        append("$publishStatus,")
        append("rumAppMonitorName=")
        append("$rumAppMonitorName,")
        append("statusException=")
        append("$statusException,")
        append("tags=")
        append("$tags")
        append(")")
    }

    /**
     * A null property adds 0 before the next multiply by 31, so with only authorization set to
     * hash h the result is h times 31 to the 13th, wrapping on Int overflow; it uses the same
     * fields as equals so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = authorization?.hashCode() ?: 0
        result = 31 * result + (endpointConfiguration?.hashCode() ?: 0)
        result = 31 * result + (includedPortalProductArns?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (lastPublished?.hashCode() ?: 0)
        result = 31 * result + (lastPublishedDescription?.hashCode() ?: 0)
        result = 31 * result + (portalArn?.hashCode() ?: 0)
        result = 31 * result + (portalContent?.hashCode() ?: 0)
        result = 31 * result + (portalId?.hashCode() ?: 0)
        result = 31 * result + (preview?.hashCode() ?: 0)
        result = 31 * result + (publishStatus?.hashCode() ?: 0)
        result = 31 * result + (rumAppMonitorName?.hashCode() ?: 0)
        result = 31 * result + (statusException?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class and so returns false; only objects of exactly this class
        // get past here.
        if (javaClass != other?.javaClass) return false

        // Safe after the class check above, and lets the comparisons below read other's
        // properties.
        other as GetPortalResponse

        if (authorization != other.authorization) return false
        if (endpointConfiguration != other.endpointConfiguration) return false
        if (includedPortalProductArns != other.includedPortalProductArns) return false
        if (lastModified != other.lastModified) return false
        if (lastPublished != other.lastPublished) return false
        if (lastPublishedDescription != other.lastPublishedDescription) return false
        if (portalArn != other.portalArn) return false
        if (portalContent != other.portalContent) return false
        if (portalId != other.portalId) return false
        if (preview != other.preview) return false
        if (publishStatus != other.publishStatus) return false
        if (rumAppMonitorName != other.rumAppMonitorName) return false
        if (statusException != other.statusException) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builder(this) copies every property, then block overrides only what it sets; with the
     * default empty block the result equals this object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetPortalResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var authorization: Authorization? = null

        var endpointConfiguration: EndpointConfigurationResponse? = null

        var includedPortalProductArns: List<String>? = null

        var lastModified: Instant? = null

        var lastPublished: Instant? = null

        var lastPublishedDescription: String? = null

        var portalArn: String? = null

        var portalContent: PortalContent? = null

        var portalId: String? = null

        var preview: Preview? = null

        var publishStatus: PublishStatus? = null

        var rumAppMonitorName: String? = null

        var statusException: StatusException? = null

        var tags: Map<String, String>? = null

        // The internal constructors are marked PublishedApi so the public inline copy can call
        // them from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPortalResponse) : this() {
            this.authorization = x.authorization
            this.endpointConfiguration = x.endpointConfiguration
            this.includedPortalProductArns = x.includedPortalProductArns
            this.lastModified = x.lastModified
            this.lastPublished = x.lastPublished
            this.lastPublishedDescription = x.lastPublishedDescription
            this.portalArn = x.portalArn
            this.portalContent = x.portalContent
            this.portalId = x.portalId
            this.preview = x.preview
            this.publishStatus = x.publishStatus
            this.rumAppMonitorName = x.rumAppMonitorName
            this.statusException = x.statusException
            this.tags = x.tags
        }

        // Hands this builder to the private constructor; nothing is checked, so a builder with no
        // fields set yields an object whose properties are all null.
        @PublishedApi
        internal fun build(): GetPortalResponse = GetPortalResponse(this)

        // Builds a whole Authorization from the nested block and replaces any authorization set
        // before, rather than merging into it; the four functions below work the same way for
        // their own property.
        fun authorization(block: Authorization.Builder.() -> Unit) {
            this.authorization = awsSdkKotlinServicesApigatewayv2ModelAuthorizationDslBuilderRef.invoke(block)
        }

        fun endpointConfiguration(block: EndpointConfigurationResponse.Builder.() -> Unit) {
            this.endpointConfiguration = awsSdkKotlinServicesApigatewayv2ModelEndpointConfigurationResponseDslBuilderRef.invoke(block)
        }

        fun portalContent(block: PortalContent.Builder.() -> Unit) {
            this.portalContent = awsSdkKotlinServicesApigatewayv2ModelPortalContentDslBuilderRef.invoke(block)
        }

        fun preview(block: Preview.Builder.() -> Unit) {
            this.preview = awsSdkKotlinServicesApigatewayv2ModelPreviewDslBuilderRef.invoke(block)
        }

        fun statusException(block: StatusException.Builder.() -> Unit) {
            this.statusException = awsSdkKotlinServicesApigatewayv2ModelStatusExceptionDslBuilderRef.invoke(block)
        }

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Refers to Authorization's companion, whose invoke the authorization function above calls with
 * the caller's block.
 */
internal val awsSdkKotlinServicesApigatewayv2ModelAuthorizationDslBuilderRef = Authorization.Companion
