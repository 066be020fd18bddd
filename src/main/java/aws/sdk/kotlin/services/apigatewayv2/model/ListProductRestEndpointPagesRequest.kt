package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor leaves companion invoke and copy as the only ways to create an instance.
 * Fields are fixed at construction from the builder's current values.
 */
public class ListProductRestEndpointPagesRequest private constructor(builder: Builder) {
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
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListProductRestEndpointPagesRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProductRestEndpointPagesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("portalProductId=$portalProductId,")
        append("resourceOwnerAccountId=$resourceOwnerAccountId")
        append(")")
    }

    /**
     * With only nextToken = "t", the hash is 116, then 31*116 = 3596, then 31*3596 = 111476.
     * Reordering these lines changes results but not equals.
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
        if (javaClass != other?.javaClass) return false

        // Other is now treated as this type for the field comparisons; the class check above
        // guarantees it.
        other as ListProductRestEndpointPagesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (portalProductId != other.portalProductId) return false
        if (resourceOwnerAccountId != other.resourceOwnerAccountId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListProductRestEndpointPagesRequest =
        Builder(this).apply(block).build()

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

        // Every field is taken from x, so copy starts from the current values and its block
        // overrides only what it sets.
        @PublishedApi
        internal constructor(x: ListProductRestEndpointPagesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.portalProductId = x.portalProductId
            this.resourceOwnerAccountId = x.resourceOwnerAccountId
        }

        @PublishedApi
        internal fun build(): ListProductRestEndpointPagesRequest = ListProductRestEndpointPagesRequest(this)

        // Returns the builder unchanged. No member is required, so nothing gets a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
