package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only via the companion invoke or copy. Items and nextToken are read from the builder once,
 * at construction.
 */
public class ListProductPagesResponse private constructor(builder: Builder) {
    /**
     * List of Product *PageSummaryNoBody* Schema.
     */
    public val items: List<ProductPageSummaryNoBody>? = builder.items

    /**
     * The next page of elements from this collection. Not valid for the last element of the collection.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProductPagesResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProductPagesResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * This must stay consistent with equals, which compares the same two fields. A null field
     * contributes 0, so an empty instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListProductPagesResponse

        // List equality compares elements in order, so the same items in a different order are not
        // equal.
        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListProductPagesResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * List of Product *PageSummaryNoBody* Schema.
         */
        public var items: List<ProductPageSummaryNoBody>? = null

        /**
         * The next page of elements from this collection. Not valid for the last element of the collection.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProductPagesResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListProductPagesResponse = ListProductPagesResponse(this)

        // Returns the builder unchanged. Every member is optional, so no default is filled in
        // here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
