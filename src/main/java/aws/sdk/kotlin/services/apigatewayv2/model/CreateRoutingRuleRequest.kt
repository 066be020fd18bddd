/*
 * Bundles the inputs for creating a routing rule on a domain: ordered lists of actions and
 * conditions, the domain named through domainName and domainNameId, and a Long priority. A Builder
 * is filled inside a lambda, and build() hands it to the private constructor, which keeps every
 * reference as given. Nothing enforces that a domain field or a priority is set. equals and
 * hashCode compare lists element by element and in order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CreateRoutingRuleRequest private constructor(builder: Builder) {
    /**
     * The action list is kept by reference and in order. Reordering the actions makes a request
     * that neither equals nor hashes like the original.
     */
    public val actions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction>? = builder.actions

    public val conditions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition>? = builder.conditions

    public val domainName: kotlin.String? = builder.domainName

    public val domainNameId: kotlin.String? = builder.domainNameId

    public val priority: kotlin.Long? = builder.priority

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateRoutingRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateRoutingRuleRequest(")
        append("actions=$actions,")
        append("conditions=$conditions,")
        append("domainName=$domainName,")
        append("domainNameId=$domainNameId,")
        append("priority=$priority)")
    }

    /**
     * priority comes last and is hashed as a Long, which folds its high and low halves together. A
     * lone priority of 5 gives 5, and a lone domainNameId of "a" gives 97 * 31 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (conditions?.hashCode() ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (domainNameId?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateRoutingRuleRequest) return false

        if (actions != other.actions) return false
        if (conditions != other.conditions) return false
        if (domainName != other.domainName) return false
        if (domainNameId != other.domainNameId) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * Builds a variant of this request. The list references that block does not replace are shared
     * with this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateRoutingRuleRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var actions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction>? = null

        public var conditions: List<aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition>? = null

        public var domainName: kotlin.String? = null

        public var domainNameId: kotlin.String? = null

        public var priority: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        // Copies the references from x one by one, so the copy and the source hold the very same
        // action and condition lists.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateRoutingRuleRequest) : this() {
            this.actions = x.actions
            this.conditions = x.conditions
            this.domainName = x.domainName
            this.domainNameId = x.domainNameId
            this.priority = x.priority
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateRoutingRuleRequest = CreateRoutingRuleRequest(this)

        // Leaves the Builder unchanged and returns it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
