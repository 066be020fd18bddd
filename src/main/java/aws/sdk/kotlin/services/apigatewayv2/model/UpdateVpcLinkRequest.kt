/*
 * Bundles the two optional inputs of a VPC link update, name and vpcLinkId, into an immutable
 * object made through its nested Builder. invoke builds from scratch and copy builds from an
 * existing request. Value equality, hashing and toString cover both fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class UpdateVpcLinkRequest private constructor(builder: Builder) {
    /**
     * The value is read from the builder once at construction, so later builder changes do not
     * reach this instance.
     */
    public val name: kotlin.String? = builder.name

    public val vpcLinkId: kotlin.String? = builder.vpcLinkId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateVpcLinkRequest(")
        append("name=$name,")
        append("vpcLinkId=$vpcLinkId)")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: with name null and a vpcLinkId hash of h, the result is 31 times 0 plus
        // h, which is h.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (vpcLinkId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Requests are equal when both fields match under ==, which counts two nulls as equal.
        if (this === other) return true
        if (other !is UpdateVpcLinkRequest) return false

        if (name != other.name) return false
        if (vpcLinkId != other.vpcLinkId) return false

        return true
    }

    /**
     * Example: req.copy { name = "n2" } keeps vpcLinkId and replaces only name.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        public var vpcLinkId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkRequest) : this() {
            this.name = x.name
            this.vpcLinkId = x.vpcLinkId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkRequest = UpdateVpcLinkRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
