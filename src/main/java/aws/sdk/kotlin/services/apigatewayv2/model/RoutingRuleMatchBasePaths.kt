/*
 * Holds the list of allowed base paths for a routing rule condition as an immutable, nullable
 * anyOf value. Instances come only from the inline companion invoke or from copy, and each runs a
 * block on a Builder and then builds it. @PublishedApi on the Builder's constructors and build
 * lets those inlined calls reach them.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 *  The `matchBasePaths` condition specifies how the API base path of an incoming request is matched.
 */
public class RoutingRuleMatchBasePaths private constructor(builder: Builder) {
    /**
     * The allowed base path values of the `matchBasePaths` condition.
     */
    public val anyOf: List<String>? = builder.anyOf

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RoutingRuleMatchBasePaths = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingRuleMatchBasePaths(")
        append("anyOf=$anyOf")
        append(")")
    }

    /**
     * Uses the list's own hash, or 0 when anyOf is null.
     */
    override fun hashCode(): Int {
        var result = anyOf?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoutingRuleMatchBasePaths

        // List equality compares elements in order, so ["a", "b"] and ["b", "a"] are not equal.
        if (anyOf != other.anyOf) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RoutingRuleMatchBasePaths = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var anyOf: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingRuleMatchBasePaths): this() {
            // The list reference is taken as it is, so an instance made by copy holds the same
            // list unless the block assigns a new one.
            this.anyOf = x.anyOf
        }

        @PublishedApi
        internal fun build(): RoutingRuleMatchBasePaths = RoutingRuleMatchBasePaths(this)

        /**
         * For internal use only.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
