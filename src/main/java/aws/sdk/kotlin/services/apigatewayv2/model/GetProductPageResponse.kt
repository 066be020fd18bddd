/*
 * Combines a nullable DisplayContent, a nullable Instant lastModified and nullable productPageArn
 * and productPageId strings in an immutable response value, built only through the nested Builder.
 * The companion invoke and copy both apply a caller lambda to a Builder and then call build.
 * equals and hashCode delegate to each field's own equals and hashCode, so results for
 * displayContent and lastModified depend on those types. All four fields appear in the same order
 * in every value method and in the copying Builder constructor.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetProductPageResponse private constructor(builder: Builder) {
    /**
     * Stored by reference from the builder.
     */
    public val displayContent: aws.sdk.kotlin.services.apigatewayv2.model.DisplayContent? = builder.displayContent

    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified

    public val productPageArn: kotlin.String? = builder.productPageArn

    public val productPageId: kotlin.String? = builder.productPageId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageResponse = Builder().apply(block).build()
    }

    /**
     * displayContent and lastModified are shown through their own toString implementations.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetProductPageResponse(")
        append("displayContent=$displayContent,")
        append("lastModified=$lastModified,")
        append("productPageArn=$productPageArn,")
        append("productPageId=$productPageId)")
    }

    /**
     * With only productPageId set, hashing to h, the steps give 0, 0, 0 and then 31 * 0 + h = h,
     * the same as that string alone.
     */
    override fun hashCode(): kotlin.Int {
        var result = displayContent?.hashCode() ?: 0
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (productPageArn?.hashCode() ?: 0)
        result = 31 * result + (productPageId?.hashCode() ?: 0)
        return result
    }

    /**
     * lastModified is compared with Instant's own equals, and displayContent with
     * DisplayContent's.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetProductPageResponse) return false

        if (displayContent != other.displayContent) return false
        if (lastModified != other.lastModified) return false
        if (productPageArn != other.productPageArn) return false
        if (productPageId != other.productPageId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var displayContent: aws.sdk.kotlin.services.apigatewayv2.model.DisplayContent? = null

        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null

        public var productPageArn: kotlin.String? = null

        public var productPageId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields; a field added to the class must be added here too, or copy would
        // drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageResponse) : this() {
            this.displayContent = x.displayContent
            this.lastModified = x.lastModified
            this.productPageArn = x.productPageArn
            this.productPageId = x.productPageId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageResponse = GetProductPageResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
