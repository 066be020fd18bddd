/*
 * Immutable request carrying domainName, domainNameId and routingRuleId, built through its nested
 * Builder. invoke starts from an empty Builder and copy from one seeded by an existing request.
 * Both run the caller's block and call build, which hands the Builder to the private constructor
 * to read the three fields. equals, hashCode and toString use these same three fields in the same
 * order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetRoutingRuleRequest private constructor(builder: Builder) {
    public val domainName: String? = builder.domainName

    public val domainNameId: String? = builder.domainNameId

    public val routingRuleId: String? = builder.routingRuleId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleRequest = Builder().apply(block).build()
    }

    /**
     * Values are printed as they are, so a null field appears as the text null.
     */
    override fun toString(): String = buildString {
        append("GetRoutingRuleRequest(")
        append("domainName=$domainName,")
        append("domainNameId=$domainNameId,")
        append("routingRuleId=$routingRuleId)")
    }

    override fun hashCode(): Int {
        var result = domainName?.hashCode() ?: 0
        result = 31 * result + (domainNameId?.hashCode() ?: 0)
        result = 31 * result + (routingRuleId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal only when all three fields match, with two nulls counting as a match.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetRoutingRuleRequest) return false

        if (domainName != other.domainName) return false
        if (domainNameId != other.domainNameId) return false
        if (routingRuleId != other.routingRuleId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var domainName: String? = null

        public var domainNameId: String? = null

        public var routingRuleId: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field, so a copy starts as an exact duplicate before the caller's block
        // changes it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleRequest) : this() {
            this.domainName = x.domainName
            this.domainNameId = x.domainNameId
            this.routingRuleId = x.routingRuleId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleRequest = GetRoutingRuleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
