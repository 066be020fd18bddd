package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The result of a portal update. Every field is nullable and stays null unless the builder set it.
 * Instances come only from Builder, through invoke, copy or build.
 */
public class UpdatePortalResponse private constructor(builder: Builder) {
    /**
     * Specifies the authorization details required for developers with portal products to access their API.
     */
    public val authorization: Authorization? = builder.authorization

    /**
     * The endpoint configuration of a portal for API consumers to access their subscribed APIs.
     */
    public val endpointConfiguration: EndpointConfigurationResponse? = builder.endpointConfiguration

    /**
     * A list of the ARNs of the portal products included in the portal.
     */
    public val includedPortalProductArns: List<String>? = builder.includedPortalProductArns

    /**
     * The timestamp when the portal was last modified.
     */
    public val lastModified: Instant? = builder.lastModified

    /**
     * The timestamp when a portal was last published.
     */
    public val lastPublished: Instant? = builder.lastPublished

    /**
     * A description of what was changed to the portal that was last published.
     */
    public val lastPublishedDescription: String? = builder.lastPublishedDescription

    /**
     * The portal's Amazon Resource Name (ARN).
     */
    public val portalArn: String? = builder.portalArn

    /**
     * The portal's content.
     */
    public val portalContent: PortalContent? = builder.portalContent

    /**
     * The portal's identifier.
     */
    public val portalId: String? = builder.portalId

    /**
     * The status of a portal preview version.
     */
    public val preview: Preview? = builder.preview

    /**
     * The status of the portal's most recent published version.
     */
    public val publishStatus: PublishStatus? = builder.publishStatus

    /**
     * The resource name of the AWS RUM app monitor used for the portal.
     */
    public val rumAppMonitorName: String? = builder.rumAppMonitorName

    /**
     * An exception while validating or provisioning the portal.
     */
    public val statusException: StatusException? = builder.statusException

    /**
     * A collection of tags associated with a resource.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * Runs the block on a fresh builder and then builds, so UpdatePortalResponse { portalId =
         * "p1" } yields a response with only portalId set.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdatePortalResponse = Builder().apply(block).build()
    }

    /**
     * Lists every field, tags included. Fields are separated by commas with no spaces, and unset
     * fields print as null.
     */
    override fun toString(): String = buildString {
        append("UpdatePortalResponse(")
        append("authorization=$authorization,")
        append("endpointConfiguration=$endpointConfiguration,")
        append("includedPortalProductArns=$includedPortalProductArns,")
        append("lastModified=$lastModified,")
        append("lastPublished=$lastPublished,")
        append("lastPublishedDescription=$lastPublishedDescription,")
        append("portalArn=$portalArn,")
        append("portalContent=$portalContent,")
        append("portalId=$portalId,")
        append("preview=$preview,")
        append("publishStatus=$publishStatus,")
        append("rumAppMonitorName=$rumAppMonitorName,")
        append("statusException=$statusException,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. It uses
     * the same fourteen fields as equals, so equal responses hash alike. With only portalId set,
     * to a value hashing to 1, the result is 31^5 = 28629151, because five fields follow it.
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
        // Uses an exact class match rather than an is check, so only another UpdatePortalResponse
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdatePortalResponse

        // Compares field by field with ==, so the product ARN list and the tags map match by
        // contents. The first mismatch returns false.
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
     * Seeds a builder with every current field, then applies the block, so only the fields the
     * block assigns differ. The default empty block gives an equal copy. Lists, maps and nested
     * objects are shared, not deep-copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdatePortalResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Specifies the authorization details required for developers with portal products to access their API.
         */
        public var authorization: Authorization? = null

        /**
         * The endpoint configuration of a portal for API consumers to access their subscribed APIs.
         */
        public var endpointConfiguration: EndpointConfigurationResponse? = null

        /**
         * A list of the ARNs of the portal products included in the portal.
         */
        public var includedPortalProductArns: List<String>? = null

        /**
         * The timestamp when the portal was last modified.
         */
        public var lastModified: Instant? = null

        /**
         * The timestamp when a portal was last published.
         */
        public var lastPublished: Instant? = null

        /**
         * A description of what was changed to the portal that was last published.
         */
        public var lastPublishedDescription: String? = null

        /**
         * The portal's Amazon Resource Name (ARN).
         */
        public var portalArn: String? = null

        /**
         * The portal's content.
         */
        public var portalContent: PortalContent? = null

        /**
         * The portal's identifier.
         */
        public var portalId: String? = null

        /**
         * The status of a portal preview version.
         */
        public var preview: Preview? = null

        /**
         * The status of the portal's most recent published version.
         */
        public var publishStatus: PublishStatus? = null

        /**
         * The resource name of the AWS RUM app monitor used for the portal.
         */
        public var rumAppMonitorName: String? = null

        /**
         * An exception while validating or provisioning the portal.
         */
        public var statusException: StatusException? = null

        /**
         * A collection of tags associated with a resource.
         */
        public var tags: Map<String, String>? = null

        // Published so that the public inline copy, which is compiled into callers, can reach this
        // internal constructor.
        @PublishedApi
        internal constructor()

        // Seeds from an existing response for copy. A field added to the class must also be
        // assigned here, or copy will reset it to null.
        @PublishedApi
        internal constructor(x: UpdatePortalResponse) : this() {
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

        // Also published for the inline copy. Each call makes a new response from the builder's
        // current values.
        @PublishedApi
        internal fun build(): UpdatePortalResponse = UpdatePortalResponse(this)

        /**
         * Specifies the authorization details required for developers with portal products to access their API.
         */
        public fun authorization(block: Authorization.Builder.() -> Unit) {
            // Builds a new Authorization from the block and replaces any existing value. Fields of
            // the earlier value are not merged in.
            this.authorization = awsSdkKotlinServicesApigatewayv2ModelAuthorizationDslBuilderRef.invoke(block)
        }

        /**
         * The endpoint configuration of a portal for API consumers to access their subscribed APIs.
         */
        public fun endpointConfiguration(block: EndpointConfigurationResponse.Builder.() -> Unit) {
            this.endpointConfiguration = awsSdkKotlinServicesApigatewayv2ModelEndpointConfigurationResponseDslBuilderRef.invoke(block)
        }

        /**
         * The portal's content.
         */
        public fun portalContent(block: PortalContent.Builder.() -> Unit) {
            this.portalContent = awsSdkKotlinServicesApigatewayv2ModelPortalContentDslBuilderRef.invoke(block)
        }

        /**
         * The status of a portal preview version.
         */
        public fun preview(block: Preview.Builder.() -> Unit) {
            this.preview = awsSdkKotlinServicesApigatewayv2ModelPreviewDslBuilderRef.invoke(block)
        }

        /**
         * An exception while validating or provisioning the portal.
         */
        public fun statusException(block: StatusException.Builder.() -> Unit) {
            this.statusException = awsSdkKotlinServicesApigatewayv2ModelStatusExceptionDslBuilderRef.invoke(block)
        }

        // Returns this builder with no field filled in or changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Companion references used by the Builder DSL methods. Calling invoke on one builds a nested
 * value from a block, as in authorization { }.
 */

internal val awsSdkKotlinServicesApigatewayv2ModelEndpointConfigurationResponseDslBuilderRef: EndpointConfigurationResponse.Companion = EndpointConfigurationResponse.Companion

internal val awsSdkKotlinServicesApigatewayv2ModelPortalContentDslBuilderRef: PortalContent.Companion = PortalContent.Companion

internal val awsSdkKotlinServicesApigatewayv2ModelPreviewDslBuilderRef: Preview.Companion = Preview.Companion
