/*
 * Holds the inputs for creating a VPC link as an immutable value built only through Builder, via
 * the companion invoke or copy. Its four nullable fields are name, two string lists and a tag map.
 * equals and hashCode cover the same fields, and list comparison is order-sensitive, so ["a","b"]
 * and ["b","a"] are unequal and normally hash differently.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CreateVpcLinkRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds

    public val subnetIds: List<kotlin.String>? = builder.subnetIds

    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Starts from a Builder with every field null, applies block, then builds.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateVpcLinkRequest(")
        append("name=$name,")
        append("securityGroupIds=$securityGroupIds,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags)")
    }

    /**
     * Computes 31 * result + hash across the four fields, with null counted as 0. With only name =
     * "a" set, result is 97, then 3007, 93217 and 2889727 after the three null fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Null and an empty list are unequal here, and lists must match element by element in order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateVpcLinkRequest) return false

        if (name != other.name) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builds a modified copy that shares the list and map references with this request and leaves
     * this request unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        public var securityGroupIds: List<kotlin.String>? = null

        public var subnetIds: List<kotlin.String>? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi so the public inline copy can use it. It assigns each field from x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkRequest) : this() {
            this.name = x.name
            this.securityGroupIds = x.securityGroupIds
            this.subnetIds = x.subnetIds
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkRequest = CreateVpcLinkRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
