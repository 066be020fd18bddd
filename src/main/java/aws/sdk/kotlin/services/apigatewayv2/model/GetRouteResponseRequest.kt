/*
 * Holds three nullable identifier strings, apiId, routeId and routeResponseId, as an immutable
 * request value made only through the nested Builder via the companion invoke or copy. Each value
 * method and the copying Builder constructor walk the three fields in that order, and none of them
 * requires any field to be set.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetRouteResponseRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val routeId: kotlin.String? = builder.routeId

    public val routeResponseId: kotlin.String? = builder.routeResponseId

    public companion object {
        /**
         * Fields not assigned in block stay null; setting only routeId, for example, yields
         * apiId=null and routeResponseId=null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRouteResponseRequest(")
        append("apiId=$apiId,")
        append("routeId=$routeId,")
        append("routeResponseId=$routeResponseId)")
    }

    /**
     * With hashes a, r and s, the result is (31a + r) * 31 + s = 961a + 31r + s, wrapping on Int
     * overflow; all three null give 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (routeId?.hashCode() ?: 0)
        result = 31 * result + (routeResponseId?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity, then type, then each field in order, returning false at the first
     * difference.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetRouteResponseRequest) return false

        if (apiId != other.apiId) return false
        if (routeId != other.routeId) return false
        if (routeResponseId != other.routeResponseId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponseRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var routeId: kotlin.String? = null

        public var routeResponseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponseRequest) : this() {
            this.apiId = x.apiId
            this.routeId = x.routeId
            this.routeResponseId = x.routeResponseId
        }

        // Passes this builder to the private constructor, which reads the three vars once; later
        // edits to the builder do not reach the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponseRequest = GetRouteResponseRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
