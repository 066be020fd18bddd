package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 *  This is used when the action is invokeApi. With invokeApi, an HTTP API is invoked.
 */
public class RoutingRuleActionInvokeApi private constructor(builder: Builder) {
    /**
     *  The API identifier.
     */
    public val apiId: String? = builder.apiId

    /**
     *  The stage name.
     */
    public val stage: String? = builder.stage

    /**
     *  Specifies whether to strip the basePath defined in the [`MatchBasePaths`] field of the [`Condition`] from the HTTP request before forwarding the request to the endpoint integration.
     */
    public val stripBasePath: Boolean? = builder.stripBasePath

    public companion object {
        /**
         * Nothing checks the fields on build: apiId and stage may both stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RoutingRuleActionInvokeApi = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RoutingRuleActionInvokeApi(")
        append("apiId=$apiId,")
        append("stage=$stage,")
        append("stripBasePath=$stripBasePath")
        append(")")
    }

    override fun hashCode(): Int {
        var result = apiId?.hashCode() ?: 0
        // Fields are combined with multiplier 31, and a null field counts as 0. Example: with only
        // stripBasePath = false set, the result is 31*(31*0+0)+1237 = 1237.
        result = 31 * result + (stage?.hashCode() ?: 0)
        result = 31 * result + (stripBasePath?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of another runtime class, or null, are never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as RoutingRuleActionInvokeApi

        if (apiId != other.apiId) return false
        if (stage != other.stage) return false
        if (stripBasePath != other.stripBasePath) return false

        return true
    }

    /**
     * The block only changes the fields it assigns. Unassigned fields keep this instance's values,
     * so an empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RoutingRuleActionInvokeApi = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var apiId: String? = null
        public var stage: String? = null
        public var stripBasePath: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RoutingRuleActionInvokeApi): this() {
            this.apiId = x.apiId
            this.stage = x.stage
            this.stripBasePath = x.stripBasePath
        }

        @PublishedApi
        internal fun build(): RoutingRuleActionInvokeApi = RoutingRuleActionInvokeApi(this)

        /**
         * For internal use only.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
