/*
 * Immutable value holding an optional list of PortalSummary items and an optional nextToken
 * string, created only through its nested Builder. Both the companion invoke and copy end in
 * build, which passes the builder to the private constructor. equals, hashCode and toString are
 * each computed from the two fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ListPortalsResponse private constructor(builder: Builder) {
    public val items: List<PortalSummary>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPortalsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListPortalsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        // Mixes the list's own hash with nextToken using the factor 31; a null list or token
        // contributes 0, so an instance with both unset hashes to 0.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test makes comparison with null or any other type return false before
        // the cast below.
        if (other == null || this::class != other::class) return false

        other as ListPortalsResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPortalsResponse = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var items: List<PortalSummary>? = null
        public var nextToken: kotlin.String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListPortalsResponse): this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListPortalsResponse = ListPortalsResponse(this)
        internal inline fun correctErrors(): Builder = this
    }
}
