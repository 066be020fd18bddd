package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a summary of a product page.
 */
public class ProductPageSummaryNoBody private constructor(builder: Builder) {
    /**
     * The last updated timestamp of the product page.
     */
    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified

    /**
     * The page title of the product page.
     */
    public val pageTitle: kotlin.String? = builder.pageTitle

    /**
     * The amazon resource name (arn) of the product page.
     */
    public val productPageArn: kotlin.String? = builder.productPageArn

    /**
     * The product page id of the product page.
     */
    public val productPageId: kotlin.String? = builder.productPageId

    /**
     * The only public way to construct an instance is through this DSL entry point; the primary
     * constructor is private, so every instance passes through Builder.build().
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ProductPageSummaryNoBody = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProductPageSummaryNoBody(")
        append("lastModified=$lastModified,")
        append("pageTitle=$pageTitle,")
        append("productPageArn=$productPageArn,")
        append("productPageId=$productPageId")
        append(")")
    }

    /**
     * Null fields contribute 0, so a field left unset hashes like a null one; the order of fields
     * matters, since each step multiplies the running result by 31 before adding.
     */
    override fun hashCode(): kotlin.Int {
        var result = lastModified?.hashCode() ?: 0
        result = 31 * result + (pageTitle?.hashCode() ?: 0)
        result = 31 * result + (productPageArn?.hashCode() ?: 0)
        result = 31 * result + (productPageId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check keeps equality symmetric if a
        // subclass ever appears.
        if (other == null || this::class != other::class) return false

        other as ProductPageSummaryNoBody

        if (lastModified != other.lastModified) return false
        if (pageTitle != other.pageTitle) return false
        if (productPageArn != other.productPageArn) return false
        if (productPageId != other.productPageId) return false

        return true
    }

    /**
     * Inline so the lambda is not allocated; this is why the Builder constructor and build() carry
     * PublishedApi. Fields not touched in the block keep the values of this instance, and an empty
     * block yields an equal but distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ProductPageSummaryNoBody = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The last updated timestamp of the product page.
         */
        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The page title of the product page.
         */
        public var pageTitle: kotlin.String? = null

        /**
         * The amazon resource name (arn) of the product page.
         */
        public var productPageArn: kotlin.String? = null

        /**
         * The product page id of the product page.
         */
        public var productPageId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        // Copies each field by reference into a fresh builder; the source object is left
        // unchanged.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ProductPageSummaryNoBody) : this() {
            this.lastModified = x.lastModified
            this.pageTitle = x.pageTitle
            this.productPageArn = x.productPageArn
            this.productPageId = x.productPageId
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ProductPageSummaryNoBody = ProductPageSummaryNoBody(this)

        // Returns the builder as is; no field is required here, so nothing is filled in.
        internal fun correctErrors(): Builder = this
    }
}
