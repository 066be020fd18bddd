/*
 * Immutable value with two optional string fields, maxResults and nextToken, that can only be
 * built through its nested Builder. The companion invoke configures a fresh builder, while copy
 * starts from an existing instance's values and applies a block on top, leaving the original
 * untouched. build hands the builder to the private constructor, and equals, hashCode and toString
 * all use both fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ListPortalsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.String? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPortalsRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListPortalsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPortalsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPortalsRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var maxResults: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        // These constructors are internal but marked @PublishedApi, so the public inline invoke
        // and copy, which are expanded into caller code, may still call them.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListPortalsRequest): this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListPortalsRequest = ListPortalsRequest(this)
        internal inline fun correctErrors(): Builder = this
    }
}
