/*
 * Wraps the action of a routing rule as an immutable value with one nullable invokeApi, created
 * only through the nested Builder. Calling RoutingRuleAction { ... } makes an empty Builder, runs
 * the block on it and builds the result. copy first fills a Builder from an existing instance, so
 * the original is never changed. The Builder's invokeApi function builds the nested
 * RoutingRuleActionInvokeApi through a companion reference declared at file level.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 *  The action to perform.
 */
public class RoutingRuleAction private constructor(builder: Builder) {
    /**
     *  Represents a HTTP API's invokeApi action. The action routes traffic to a downstream API stage.
     */
    public val invokeApi: RoutingRuleActionInvokeApi? = builder.invokeApi

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RoutingRuleAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingRuleAction(")
        append("invokeApi=$invokeApi")
        append(")")
    }

    /**
     * A null invokeApi hashes to 0, which matches equals, since two instances whose invokeApi is
     * null compare equal.
     */
    override fun hashCode(): Int {
        var result = invokeApi?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoutingRuleAction

        if (invokeApi != other.invokeApi) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RoutingRuleAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var invokeApi: RoutingRuleActionInvokeApi? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingRuleAction): this() {
            this.invokeApi = x.invokeApi
        }

        @PublishedApi
        internal fun build(): RoutingRuleAction = RoutingRuleAction(this)

        // Replaces invokeApi with a value built from a fresh builder, so fields set earlier on
        // that value are not kept.
        public inline fun invokeApi(block: RoutingRuleActionInvokeApi.Builder.() -> kotlin.Unit) {
            this.invokeApi = awsSdkKotlinServicesApigatewayv2ModelRoutingRuleActionInvokeApiDslBuilderRef.invoke(block)
        }

        /**
         * For internal use only.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

@PublishedApi
internal val awsSdkKotlinServicesApigatewayv2ModelRoutingRuleActionInvokeApiDslBuilderRef: RoutingRuleActionInvokeApi.Companion = RoutingRuleActionInvokeApi
