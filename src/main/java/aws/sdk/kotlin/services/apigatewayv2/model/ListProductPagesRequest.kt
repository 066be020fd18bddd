package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances are built only through the companion invoke or copy. Each field is read once from the
 * builder at construction, so later edits to that builder do not reach this object.
 */
public class ListProductPagesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of elements to be returned by this resource.
     */
    public val maxResults: String? = builder.maxResults

    /**
     * The next page of elements from this collection. Not valid for the last element of the collection.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The portal product identifier.
     */
    public val portalProductId: String? = builder.portalProductId

    /**
     * The resource owner's account ID.
     */
    public val resourceOwnerAccountId: String? = builder.resourceOwnerAccountId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProductPagesRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProductPagesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("portalProductId=$portalProductId,")
        append("resourceOwnerAccountId=$resourceOwnerAccountId")
        append(")")
    }

    /**
     * Fields are combined in declaration order with multiplier 31, and a null adds 0. All nulls
     * give 0. A maxResults of "a" alone gives 97*31*31*31 = 2889727.
     */
    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (portalProductId?.hashCode() ?: 0)
        result = 31 * result + (resourceOwnerAccountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly. A null other has a null class, so the result is false.
        if (javaClass != other?.javaClass) return false

        other as ListProductPagesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (portalProductId != other.portalProductId) return false
        if (resourceOwnerAccountId != other.resourceOwnerAccountId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListProductPagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of elements to be returned by this resource.
         */
        public var maxResults: String? = null

        /**
         * The next page of elements from this collection. Not valid for the last element of the collection.
         */
        public var nextToken: String? = null

        /**
         * The portal product identifier.
         */
        public var portalProductId: String? = null

        /**
         * The resource owner's account ID.
         */
        public var resourceOwnerAccountId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProductPagesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.portalProductId = x.portalProductId
            this.resourceOwnerAccountId = x.resourceOwnerAccountId
        }

        @PublishedApi
        internal fun build(): ListProductPagesRequest = ListProductPagesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
