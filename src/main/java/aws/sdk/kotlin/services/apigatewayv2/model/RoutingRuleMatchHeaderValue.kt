/*
 * Pairs an optional header name with an optional glob string as an immutable value. It is created
 * only through its Builder via invoke or copy, and build passes the Builder to the private
 * constructor. Both fields take part in equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class RoutingRuleMatchHeaderValue private constructor(builder: Builder) {
    public val header: String? = builder.header

    public val valueGlob: String? = builder.valueGlob

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RoutingRuleMatchHeaderValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingRuleMatchHeaderValue(")
        append("header=$header,")
        append("valueGlob=$valueGlob")
        append(")")
    }

    override fun hashCode(): Int {
        // The order of the fields matters. header = "a" with valueGlob null gives 31*97 = 3007,
        // while valueGlob = "a" with header null gives 97.
        var result = header?.hashCode() ?: 0
        result = 31 * result + (valueGlob?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class is not exactly this one.
        if (other == null || this::class != other::class) return false

        other as RoutingRuleMatchHeaderValue

        if (header != other.header) return false
        if (valueGlob != other.valueGlob) return false

        return true
    }

    /**
     * Builds a modified copy; fields not set in the block keep this instance's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RoutingRuleMatchHeaderValue = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var header: String? = null

        public var valueGlob: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingRuleMatchHeaderValue) : this() {
            this.header = x.header
            this.valueGlob = x.valueGlob
        }

        @PublishedApi
        internal fun build(): RoutingRuleMatchHeaderValue = RoutingRuleMatchHeaderValue(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
