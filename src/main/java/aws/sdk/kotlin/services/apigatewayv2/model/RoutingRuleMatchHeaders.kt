/*
 * Wraps an optional list of header matchers as an immutable value, built through its Builder by
 * invoke or copy. Equality and hashing delegate to the list, so element order and every matcher's
 * own equals decide whether two instances match.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The `matchHeaders` condition specifies how headers on an incoming request are matched.
 */
public class RoutingRuleMatchHeaders private constructor(builder: Builder) {
    public val anyOf: List<RoutingRuleMatchHeaderValue>? = builder.anyOf

    public companion object {
        // Inline so that the inline DSL setters of other builders can pass their block on.
        public inline operator fun invoke(block: Builder.() -> Unit): RoutingRuleMatchHeaders = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingRuleMatchHeaders(")
        append("anyOf=$anyOf")
        append(")")
    }

    override fun hashCode(): Int {
        // Null anyOf hashes to 0, but an empty list hashes to 1 under the standard List hashCode.
        // These two cases also compare unequal.
        var result = anyOf?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RoutingRuleMatchHeaders

        // List equality compares matchers pairwise in order, using the equals method of each
        // RoutingRuleMatchHeaderValue.
        if (anyOf != other.anyOf) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RoutingRuleMatchHeaders = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var anyOf: List<RoutingRuleMatchHeaderValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingRuleMatchHeaders) : this() {
            // Shares the source's list reference rather than copying its elements.
            this.anyOf = x.anyOf
        }

        @PublishedApi
        internal fun build(): RoutingRuleMatchHeaders = RoutingRuleMatchHeaders(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
