/*
 * Carries an optional list of PortalProductSummary items and an optional nextToken string as an
 * immutable value, created only via its nested Builder through the companion invoke or copy. Both
 * paths finish in build, which passes the builder to the private constructor that reads each field
 * once. equals, hashCode and toString are all driven by these same two fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ListPortalProductsResponse private constructor(builder: Builder) {
    public val items: List<PortalProductSummary>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListPortalProductsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ListPortalProductsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPortalProductsResponse

        // List equality compares elements in order, so two responses whose lists hold equal
        // summaries in a different order are not equal.
        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPortalProductsResponse = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var items: List<PortalProductSummary>? = null
        public var nextToken: kotlin.String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListPortalProductsResponse): this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): ListPortalProductsResponse = ListPortalProductsResponse(this)
        internal inline fun correctErrors(): Builder = this
    }
}
