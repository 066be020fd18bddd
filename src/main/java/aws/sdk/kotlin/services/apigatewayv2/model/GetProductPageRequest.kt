/*
 * Holds nullable portalProductId and productPageId strings as an immutable request value, created
 * only by the nested Builder through the companion invoke or copy. Both value methods and toString
 * read portalProductId before productPageId.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetProductPageRequest private constructor(builder: Builder) {
    public val portalProductId: kotlin.String? = builder.portalProductId

    public val productPageId: kotlin.String? = builder.productPageId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetProductPageRequest(")
        append("portalProductId=$portalProductId,")
        append("productPageId=$productPageId)")
    }

    /**
     * Field order matters. If portalProductId hashes to p and productPageId to q, the result is
     * 31p + q; with the two values swapped it is 31q + p.
     */
    override fun hashCode(): kotlin.Int {
        var result = portalProductId?.hashCode() ?: 0
        result = 31 * result + (productPageId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field, null-safely; if either field differs the objects are unequal, even
     * when the other matches.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetProductPageRequest) return false

        if (portalProductId != other.portalProductId) return false
        if (productPageId != other.productPageId) return false

        return true
    }

    /**
     * For example, existing.copy { productPageId = "next" } keeps portalProductId from existing
     * and builds a new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var portalProductId: kotlin.String? = null

        public var productPageId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageRequest) : this() {
            this.portalProductId = x.portalProductId
            this.productPageId = x.productPageId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageRequest = GetProductPageRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
