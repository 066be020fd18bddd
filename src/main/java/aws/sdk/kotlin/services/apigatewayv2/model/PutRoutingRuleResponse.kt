package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutRoutingRuleResponse private constructor(builder: Builder) {
    /**
     * The resulting action based on matching a routing rule condition.
     */
    public val actions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction>? = builder.actions
    /**
     * The conditions of the routing rule.
     */
    public val conditions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition>? = builder.conditions
    /**
     * The order in which API Gateway evaluates a rule.
     */
    public val priority: kotlin.Int? = builder.priority
    /**
     * The routing rule resource ARN for the `RoutingRule` resource.
     */
    public val routingRuleArn: kotlin.String? = builder.routingRuleArn
    /**
     * The routing rule ID for the `RoutingRule` resource.
     */
    public val routingRuleId: kotlin.String? = builder.routingRuleId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.PutRoutingRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutRoutingRuleResponse(")
        append("actions=$actions,")
        append("conditions=$conditions,")
        append("priority=$priority,")
        append("routingRuleArn=$routingRuleArn,")
        append("routingRuleId=$routingRuleId")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is order-dependent, like the request's hash. With only priority = 1 set, it
        // is 1 after priority, 31 after routingRuleArn, and 961 after routingRuleId.
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (conditions?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (routingRuleArn?.hashCode() ?: 0)
        result = 31 * result + (routingRuleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutRoutingRuleResponse

        // List fields must hold equal elements in the same order. A null list is not equal to an
        // empty list.
        if (actions != other.actions) return false
        if (conditions != other.conditions) return false
        if (priority != other.priority) return false
        if (routingRuleArn != other.routingRuleArn) return false
        if (routingRuleId != other.routingRuleId) return false

        return true
    }

    /**
     * Values not set in the block keep those of this response. The list references are shared with
     * the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutRoutingRuleResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The resulting action based on matching a routing rule condition.
         */
        public var actions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction>? = null
        /**
         * The conditions of the routing rule.
         */
        public var conditions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition>? = null
        /**
         * The order in which API Gateway evaluates a rule.
         */
        public var priority: kotlin.Int? = null
        /**
         * The routing rule resource ARN for the `RoutingRule` resource.
         */
        public var routingRuleArn: kotlin.String? = null
        /**
         * The routing rule ID for the `RoutingRule` resource.
         */
        public var routingRuleId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutRoutingRuleResponse) : this() {
            // Every field of the response must be copied here, or copy() would reset it to null.
            this.actions = x.actions
            this.conditions = x.conditions
            this.priority = x.priority
            this.routingRuleArn = x.routingRuleArn
            this.routingRuleId = x.routingRuleId
        }

        @PublishedApi
        internal fun build(): PutRoutingRuleResponse = PutRoutingRuleResponse(this)

        // The builder is returned as is, so absent fields stay null after deserialization.
        internal fun correctErrors(): Builder = this
    }
}
