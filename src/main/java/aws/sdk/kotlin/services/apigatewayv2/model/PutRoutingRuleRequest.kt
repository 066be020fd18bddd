package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Put RoutingRule Request
 */
public class PutRoutingRuleRequest private constructor(builder: Builder) {
    /**
     * The resulting action based on matching a routing rule condition.
     */
    public val actions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction>? = builder.actions
    /**
     * The conditions of the routing rule.
     */
    public val conditions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition>? = builder.conditions
    /**
     * The domain name of a configured domain.
     */
    public val domainName: kotlin.String? = builder.domainName
    /**
     * The identifier of a `DomainName` resource.
     */
    public val domainNameId: kotlin.String? = builder.domainNameId
    /**
     * The order in which API Gateway evaluates a rule.
     */
    public val priority: kotlin.Int? = builder.priority
    /**
     * The routing rule ID for the `RoutingRule` resource.
     */
    public val routingRuleId: kotlin.String? = builder.routingRuleId

    public companion object {
        /**
         * Fields the block leaves unset stay null. build() checks nothing, so a request may be
         * built without any field.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.PutRoutingRuleRequest = Builder().apply(block).build()
    }

    /**
     * Unset fields print as "null". Every field is printed in full, with no value left out.
     */
    override fun toString(): String = buildString {
        append("PutRoutingRuleRequest(")
        append("actions=$actions,")
        append("conditions=$conditions,")
        append("domainName=$domainName,")
        append("domainNameId=$domainNameId,")
        append("priority=$priority,")
        append("routingRuleId=$routingRuleId")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field folds in as result = 31 * result + hash, and a null field adds 0. With only
        // priority = 1 set, the result is 1 after priority and 31 after routingRuleId.
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (conditions?.hashCode() ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (domainNameId?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (routingRuleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutRoutingRuleRequest

        // Lists are compared element by element in order, so the same actions in a different order
        // are not equal.
        if (actions != other.actions) return false
        if (conditions != other.conditions) return false
        if (domainName != other.domainName) return false
        if (domainNameId != other.domainNameId) return false
        if (priority != other.priority) return false
        if (routingRuleId != other.routingRuleId) return false

        return true
    }

    /**
     * The builder starts from this instance's values, and the block changes only what it sets. The
     * lists are assigned by reference, so the copy and the original hold the same list objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutRoutingRuleRequest =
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
         * The domain name of a configured domain.
         */
        public var domainName: kotlin.String? = null
        /**
         * The identifier of a `DomainName` resource.
         */
        public var domainNameId: kotlin.String? = null
        /**
         * The order in which API Gateway evaluates a rule.
         */
        public var priority: kotlin.Int? = null
        /**
         * The routing rule ID for the `RoutingRule` resource.
         */
        public var routingRuleId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: PutRoutingRuleRequest) : this() {
            // These assignments mirror the constructor's field list. A field added to one but not
            // here would be dropped by copy().
            this.actions = x.actions
            this.conditions = x.conditions
            this.domainName = x.domainName
            this.domainNameId = x.domainNameId
            this.priority = x.priority
            this.routingRuleId = x.routingRuleId
        }

        @PublishedApi
        internal fun build(): PutRoutingRuleRequest = PutRoutingRuleRequest(this)

        // The builder is returned unchanged, so no defaults are filled in for missing fields.
        internal fun correctErrors(): Builder = this
    }
}
