/*
 * Holds three optional string fields as an immutable value that can only be created through its
 * nested Builder. The companion invoke runs a configuration block on a fresh builder, and copy
 * seeds a builder from an existing instance before applying a block. Each path ends in build,
 * which hands the builder to the private constructor, so every field is read once and then fixed.
 * Equality, hashing and the text form all cover the same three fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ListPortalProductsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.String? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val resourceOwner: kotlin.String? = builder.resourceOwner
    public companion object {
        /**
         * Lets callers write ListPortalProductsRequest { maxResults = ... }; any field the block
         * leaves untouched stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPortalProductsRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListPortalProductsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceOwner=$resourceOwner")
        append(")")
    }
    /**
     * Null fields count as 0, so an instance with only resourceOwner = "a" set hashes to
     * 31*(31*0+0)+97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPortalProductsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceOwner != other.resourceOwner) return false

        return true
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPortalProductsRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var resourceOwner: kotlin.String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListPortalProductsRequest): this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceOwner = x.resourceOwner
        }
        @PublishedApi
        internal fun build(): ListPortalProductsRequest = ListPortalProductsRequest(this)
        internal inline fun correctErrors(): Builder = this
    }
}
