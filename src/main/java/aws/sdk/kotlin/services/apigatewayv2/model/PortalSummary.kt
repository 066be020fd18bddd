/*
 * Describes one portal as a read-only bag of fourteen optional properties: nested model objects,
 * enum-like statuses, timestamps, a list of product ARNs and a tag map. Values enter only through
 * the Builder, whose properties mirror the class one for one. build hands the builder to the
 * private constructor, which takes each reference once. equals, hashCode, toString and the copying
 * Builder constructor each walk all fourteen fields in the same order, so a new field must be
 * added to all of them.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Every property is nullable and nothing checks that any is set, so an object built from an empty
 * lambda is valid with all fields null.
 */
public class PortalSummary private constructor(builder: Builder) {
    public val authorization: aws.sdk.kotlin.services.apigatewayv2.model.Authorization? = builder.authorization

    public val endpointConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.EndpointConfigurationResponse? = builder.endpointConfiguration

    /**
     * Holds the very list set on the builder. equals compares lists element by element in order,
     * so the same ARNs in another order make two summaries unequal.
     */
    public val includedPortalProductArns: List<kotlin.String>? = builder.includedPortalProductArns

    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified

    public val lastPublished: aws.smithy.kotlin.runtime.time.Instant? = builder.lastPublished

    public val lastPublishedDescription: kotlin.String? = builder.lastPublishedDescription

    public val portalArn: kotlin.String? = builder.portalArn

    public val portalContent: aws.sdk.kotlin.services.apigatewayv2.model.PortalContent? = builder.portalContent

    public val portalId: kotlin.String? = builder.portalId

    public val preview: aws.sdk.kotlin.services.apigatewayv2.model.Preview? = builder.preview

    /**
     * May hold PublishStatus.SdkUnknown, which compares by its string, so two summaries with the
     * same unknown status are still equal.
     */
    public val publishStatus: aws.sdk.kotlin.services.apigatewayv2.model.PublishStatus? = builder.publishStatus

    public val rumAppMonitorName: kotlin.String? = builder.rumAppMonitorName

    public val statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = builder.statusException

    /**
     * Compared with map equality, so tag order does not matter, unlike includedPortalProductArns.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Lets callers write PortalSummary { portalId = "p1" }: the lambda is applied to a fresh
         * builder with all fields null, which is then built at once.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.PortalSummary = Builder().apply(block).build()
    }

    /**
     * Prints every field as a name=value pair, with nested objects shown through their own
     * toString and nulls printed as null. For example, PortalSummary { portalId = "p1" } prints
     * portalId=p1 with the other thirteen fields shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("PortalSummary(")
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
        append("tags=$tags)")
    }

    /**
     * Starts from authorization; each later field multiplies the running result by 31 before
     * adding its own hash, with null adding 0. Int arithmetic wraps on overflow, which does no
     * harm to a hash. A field's position sets its weight: a value in tags adds its hash once,
     * while the same value in authorization is multiplied by 31 thirteen times.
     */
    override fun hashCode(): kotlin.Int {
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

    /**
     * Returns at the first field that differs. Nested values such as portalContent are compared
     * with their own equals, which for PortalContent checks description and displayName.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PortalSummary) return false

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
     * Leaves this object untouched. copy { publishStatus = PublishStatus.Published } returns a new
     * summary equal to this one except for that field, and copy() with no lambda returns an equal
     * but distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.PortalSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authorization: aws.sdk.kotlin.services.apigatewayv2.model.Authorization? = null

        public var endpointConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.EndpointConfigurationResponse? = null

        public var includedPortalProductArns: List<kotlin.String>? = null

        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastPublished: aws.smithy.kotlin.runtime.time.Instant? = null

        public var lastPublishedDescription: kotlin.String? = null

        public var portalArn: kotlin.String? = null

        public var portalContent: aws.sdk.kotlin.services.apigatewayv2.model.PortalContent? = null

        public var portalId: kotlin.String? = null

        public var preview: aws.sdk.kotlin.services.apigatewayv2.model.Preview? = null

        public var publishStatus: aws.sdk.kotlin.services.apigatewayv2.model.PublishStatus? = null

        public var rumAppMonitorName: kotlin.String? = null

        public var statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Copies references, not contents, so the new builder shares the list, map and nested
        // objects of x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.PortalSummary) : this() {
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

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.PortalSummary = PortalSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
