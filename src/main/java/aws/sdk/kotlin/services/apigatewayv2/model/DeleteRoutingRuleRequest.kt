/*
 * Holds three optional string inputs for deleting a routing rule as an immutable value. The
 * private constructor copies each field from a Builder, which is reached only through the
 * companion invoke or copy. Both run the caller's block on a fresh or prefilled Builder and then
 * call build(). No field is checked, so a request built with nothing set has all three values
 * null.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DeleteRoutingRuleRequest private constructor(builder: Builder) {
    public val domainName: kotlin.String? = builder.domainName

    public val domainNameId: kotlin.String? = builder.domainNameId

    public val routingRuleId: kotlin.String? = builder.routingRuleId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DeleteRoutingRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteRoutingRuleRequest(")
        append("domainName=$domainName,")
        append("domainNameId=$domainNameId,")
        append("routingRuleId=$routingRuleId)")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order, and each step multiplies by 31 with Int wraparound. If
        // domainName hashes to h and the other two fields are null, the result is 31 * 31 * h =
        // 961 * h.
        var result = domainName?.hashCode() ?: 0
        result = 31 * result + (domainNameId?.hashCode() ?: 0)
        result = 31 * result + (routingRuleId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DeleteRoutingRuleRequest) return false

        if (domainName != other.domainName) return false
        if (domainNameId != other.domainNameId) return false
        if (routingRuleId != other.routingRuleId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DeleteRoutingRuleRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var domainName: kotlin.String? = null

        public var domainNameId: kotlin.String? = null

        public var routingRuleId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // copy needs this constructor, and a public inline function may only call internal members
        // that are marked @PublishedApi.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DeleteRoutingRuleRequest) : this() {
            this.domainName = x.domainName
            this.domainNameId = x.domainNameId
            this.routingRuleId = x.routingRuleId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DeleteRoutingRuleRequest = DeleteRoutingRuleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
