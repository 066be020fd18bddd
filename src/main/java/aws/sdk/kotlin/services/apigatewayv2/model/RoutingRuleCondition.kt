/*
 * Holds the two optional match criteria of a routing rule condition, base paths and headers, as an
 * immutable value made only through its Builder. Invoking the companion with a block, or calling
 * copy on an instance, runs the block on a Builder and then builds a new instance. The Builder's
 * matchBasePaths and matchHeaders functions each build a nested value from its own block and
 * overwrite any earlier value for that field. Equality, hashing and the text form all cover both
 * fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 *  The conditions of the rule. A [`RoutingRule`] action is performed when all conditions evaluate to true.
 */
public class RoutingRuleCondition private constructor(builder: Builder) {
    /**
     *  The `matchBasePaths` condition specifies how the API base path of an incoming request is matched.
     */
    public val matchBasePaths: RoutingRuleMatchBasePaths? = builder.matchBasePaths

    /**
     *  The `matchHeaders` condition specifies how headers on an incoming request are matched.
     */
    public val matchHeaders: RoutingRuleMatchHeaders? = builder.matchHeaders

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RoutingRuleCondition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingRuleCondition(")
        append("matchBasePaths=$matchBasePaths,")
        append("matchHeaders=$matchHeaders")
        append(")")
    }

    /**
     * Combines the hashes as 31 times the first plus the second, counting null as 0; field hashes
     * 2 and 5 give 31 * 2 + 5 = 67, and two null fields give 0.
     */
    override fun hashCode(): Int {
        var result = matchBasePaths?.hashCode() ?: 0
        result = 31 * result + (matchHeaders?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoutingRuleCondition

        if (matchBasePaths != other.matchBasePaths) return false
        if (matchHeaders != other.matchHeaders) return false

        return true
    }

    /**
     * Builds a new instance from this one's fields with the block's changes applied; an empty
     * block yields an instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RoutingRuleCondition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var matchBasePaths: RoutingRuleMatchBasePaths? = null
        public var matchHeaders: RoutingRuleMatchHeaders? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingRuleCondition): this() {
            this.matchBasePaths = x.matchBasePaths
            this.matchHeaders = x.matchHeaders
        }

        @PublishedApi
        internal fun build(): RoutingRuleCondition = RoutingRuleCondition(this)

        // Replaces matchBasePaths entirely with a value built from a fresh builder, so nothing set
        // earlier on that field is kept.
        public inline fun matchBasePaths(block: RoutingRuleMatchBasePaths.Builder.() -> kotlin.Unit) {
            this.matchBasePaths = awsSdkKotlinServicesApigatewayv2ModelRoutingRuleMatchBasePathsDslBuilderRef.invoke(block)
        }
        public inline fun matchHeaders(block: RoutingRuleMatchHeaders.Builder.() -> kotlin.Unit) {
            this.matchHeaders = awsSdkKotlinServicesApigatewayv2ModelRoutingRuleMatchHeadersDslBuilderRef.invoke(block)
        }

        /**
         * For internal use only.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

@PublishedApi
internal val awsSdkKotlinServicesApigatewayv2ModelRoutingRuleMatchBasePathsDslBuilderRef: RoutingRuleMatchBasePaths.Companion = RoutingRuleMatchBasePaths

@PublishedApi
internal val awsSdkKotlinServicesApigatewayv2ModelRoutingRuleMatchHeadersDslBuilderRef: RoutingRuleMatchHeaders.Companion = RoutingRuleMatchHeaders
