/*
 * Holds four optional strings as the input of a routing-rule listing: two domain identifiers, a
 * result limit and a continuation token. Values go from the companion invoke or copy into a
 * Builder, and build() snapshots them. Nothing checks that either domain field is set or that the
 * limit is numeric.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ListRoutingRulesRequest private constructor(builder: Builder) {
    public val domainName: kotlin.String? = builder.domainName

    /**
     * Both domainName and domainNameId are optional and independent; setting both, one or neither
     * is accepted at build time.
     */
    public val domainNameId: kotlin.String? = builder.domainNameId

    /**
     * Held as a string, not a number, so "10" and "010" are different values for equals and
     * hashCode.
     */
    public val maxResults: kotlin.String? = builder.maxResults

    /**
     * An opaque string passed through unchanged; null simply means none was set.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Lets callers write ListRoutingRulesRequest { domainName = "example.com" }, leaving the
         * other three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ListRoutingRulesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListRoutingRulesRequest(")
        append("domainName=$domainName,")
        append("domainNameId=$domainNameId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): kotlin.Int {
        // The 31-multiplier chain runs over the four fields in declaration order, with null
        // counted as 0 at each step.
        var result = domainName?.hashCode() ?: 0
        result = 31 * result + (domainNameId?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ListRoutingRulesRequest) return false

        if (domainName != other.domainName) return false
        if (domainNameId != other.domainNameId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Carries over all four fields, so a caller can change only nextToken for a follow-up request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ListRoutingRulesRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var domainName: kotlin.String? = null

        public var domainNameId: kotlin.String? = null

        public var maxResults: kotlin.String? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ListRoutingRulesRequest) : this() {
            this.domainName = x.domainName
            this.domainNameId = x.domainNameId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ListRoutingRulesRequest = ListRoutingRulesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
