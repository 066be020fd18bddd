/*
 * Holds lists of RoutingRuleAction and RoutingRuleCondition, a nullable Int priority, and nullable
 * routingRuleArn and routingRuleId strings as an immutable response value, created only through
 * the nested Builder. The companion invoke and copy both run a caller lambda on a Builder and then
 * call build, whose private constructor reads each field once. equals and hashCode cover all five
 * fields in declared order, and list comparison falls to the element types' equals.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetRoutingRuleResponse private constructor(builder: Builder) {
    /**
     * Both lists are taken from the builder by reference, not copied. List equality depends on
     * order, so the same actions in a different order make two responses unequal.
     */
    public val actions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction>? = builder.actions

    public val conditions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition>? = builder.conditions

    /**
     * Nullable, so an unset priority stays distinct from 0; null and 0 both hash as 0, but equals
     * still tells them apart.
     */
    public val priority: kotlin.Int? = builder.priority

    public val routingRuleArn: kotlin.String? = builder.routingRuleArn

    public val routingRuleId: kotlin.String? = builder.routingRuleId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRoutingRuleResponse(")
        append("actions=$actions,")
        append("conditions=$conditions,")
        append("priority=$priority,")
        append("routingRuleArn=$routingRuleArn,")
        append("routingRuleId=$routingRuleId)")
    }

    /**
     * With only priority = 5 set, the steps give 0, then 31 * 0 + 0 = 0, then 31 * 0 + 5 = 5, then
     * 31 * 5 + 0 = 155, then 31 * 155 + 0 = 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (conditions?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (routingRuleArn?.hashCode() ?: 0)
        result = 31 * result + (routingRuleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetRoutingRuleResponse) return false

        if (actions != other.actions) return false
        if (conditions != other.conditions) return false
        if (priority != other.priority) return false
        if (routingRuleArn != other.routingRuleArn) return false
        if (routingRuleId != other.routingRuleId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var actions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction>? = null

        public var conditions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition>? = null

        // A boxed Int?, so the builder can leave priority unset as null.
        public var priority: kotlin.Int? = null

        public var routingRuleArn: kotlin.String? = null

        public var routingRuleId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all five fields, list references included, so a copy shares its list instances
        // with the source unless block reassigns them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleResponse) : this() {
            this.actions = x.actions
            this.conditions = x.conditions
            this.priority = x.priority
            this.routingRuleArn = x.routingRuleArn
            this.routingRuleId = x.routingRuleId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleResponse = GetRoutingRuleResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
