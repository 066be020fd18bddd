package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Holds the result of creating a VPC link as an immutable value. Its nine nullable fields are
 * filled once from a Builder through a private constructor, so only Builder.build makes instances,
 * via the companion invoke or copy. The response repeats the request's four fields and adds an id,
 * a creation Instant, a status, a status message and a version. equals, hashCode and toString walk
 * the same nine fields in declaration order, so responses with equal fields compare and hash
 * alike.
 */
public class CreateVpcLinkResponse private constructor(builder: Builder) {
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate

    public val name: kotlin.String? = builder.name

    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds

    public val subnetIds: List<kotlin.String>? = builder.subnetIds

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public val vpcLinkId: kotlin.String? = builder.vpcLinkId

    public val vpcLinkStatus: aws.sdk.kotlin.services.apigatewayv2.model.VpcLinkStatus? = builder.vpcLinkStatus

    public val vpcLinkStatusMessage: kotlin.String? = builder.vpcLinkStatusMessage

    public val vpcLinkVersion: aws.sdk.kotlin.services.apigatewayv2.model.VpcLinkVersion? = builder.vpcLinkVersion

    public companion object {
        /**
         * Runs block on a fresh all-null Builder and builds the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkResponse = Builder().apply(block).build()
    }

    /**
     * Prints fields in declaration order without spaces after commas, showing null for unset
     * fields.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateVpcLinkResponse(")
        append("createdDate=$createdDate,")
        append("name=$name,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags,")
        append("vpcLinkId=$vpcLinkId,")
        append("vpcLinkStatus=$vpcLinkStatus,")
        append("vpcLinkStatusMessage=$vpcLinkStatusMessage,")
        append("vpcLinkVersion=$vpcLinkVersion)")
    }

    /**
     * Folds the nine fields as 31 * result + hash, with null as 0 and Int overflow wrapping.
     * Because lists hash by order, swapping two subnet ids normally changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdDate?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcLinkId?.hashCode() ?: 0)
        result = 31 * result + (vpcLinkStatus?.hashCode() ?: 0)
        result = 31 * result + (vpcLinkStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (vpcLinkVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity and type first, then compares every field with !=. Two nulls match, lists
     * must match in order, and maps match by content.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateVpcLinkResponse) return false

        if (createdDate != other.createdDate) return false
        if (name != other.name) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false
        if (vpcLinkId != other.vpcLinkId) return false
        if (vpcLinkStatus != other.vpcLinkStatus) return false
        if (vpcLinkStatusMessage != other.vpcLinkStatusMessage) return false
        if (vpcLinkVersion != other.vpcLinkVersion) return false

        return true
    }

    /**
     * Seeds a Builder with this response's values, applies block and builds anew. Lists and maps
     * are shared by reference, and this response is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var name: kotlin.String? = null

        public var securityGroupIds: List<kotlin.String>? = null

        public var subnetIds: List<kotlin.String>? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        public var vpcLinkId: kotlin.String? = null

        public var vpcLinkStatus: aws.sdk.kotlin.services.apigatewayv2.model.VpcLinkStatus? = null

        public var vpcLinkStatusMessage: kotlin.String? = null

        public var vpcLinkVersion: aws.sdk.kotlin.services.apigatewayv2.model.VpcLinkVersion? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi because the public inline copy is expanded at call sites. It assigns all
        // nine fields from x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkResponse) : this() {
            this.createdDate = x.createdDate
            this.name = x.name
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.tags = x.tags
            this.vpcLinkId = x.vpcLinkId
            this.vpcLinkStatus = x.vpcLinkStatus
            this.vpcLinkStatusMessage = x.vpcLinkStatusMessage
            this.vpcLinkVersion = x.vpcLinkVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkResponse = CreateVpcLinkResponse(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
