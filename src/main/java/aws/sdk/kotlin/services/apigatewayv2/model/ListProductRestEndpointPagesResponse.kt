/*
 * Carries one page of list results: an optional list of ProductRestEndpointPageSummaryNoBody items
 * and an optional nextToken string. Built through the usual Builder, reached from the companion
 * invoke or from copy. equals and hashCode compare the item list in order and by each element's
 * own equals.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ListProductRestEndpointPagesResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are distinct values: null hashes as 0, while an empty list hashes as
     * 1 under the standard List rule, and the two are never equal.
     */
    public val items: List<aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody>? = builder.items

    /**
     * Kept as an opaque string; nothing here reads, parses or checks it.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ListProductRestEndpointPagesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListProductRestEndpointPagesResponse(")
        append("items=$items,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the items hash and the token hash as 31 * items + token; with both null the
        // result is 0.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ListProductRestEndpointPagesResponse) return false

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) preloads items and nextToken, so copy { nextToken = null } keeps the same item
     * list reference and drops only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ListProductRestEndpointPagesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var items: List<aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody>? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ListProductRestEndpointPagesResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ListProductRestEndpointPagesResponse = ListProductRestEndpointPagesResponse(this)

        // Returns the same builder unchanged; build() does not call it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
