/*
 * Carries the inputs for listing a route's responses. apiId and routeId name the route, and
 * maxResults and nextToken are nullable strings that are passed through unchanged. It uses the
 * same builder pattern as the response types, with invoke and copy both ending in Builder.build.
 * build checks none of the fields, so a request with a null apiId or routeId still constructs.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @param apiId The API identifier.
 * @param routeId The route ID.
 */
public class GetRouteResponsesRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId
    public val maxResults: kotlin.String? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val routeId: kotlin.String? = builder.routeId

    /**
     * Prints every field, including nextToken, and shows a null field as null.
     */
    public override fun toString(): kotlin.String = buildString {
			append("GetRouteResponsesRequest(")
        append("apiId=$apiId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("routeId=$routeId")
        append(")")
			}

    public override fun hashCode(): kotlin.Int {
			// For example, if only apiId is set, with hash a, the three later steps each multiply
			// by 31, giving a * 29791. The Int arithmetic wraps on overflow.
			var result = apiId?.hashCode() ?: 0
			result = 31 * result + (maxResults?.hashCode() ?: 0)
			result = 31 * result + (nextToken?.hashCode() ?: 0)
			result = 31 * result + (routeId?.hashCode() ?: 0)
			return result
			}

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

				other as GetRouteResponsesRequest

			    if (apiId != other.apiId) return false
			    if (maxResults != other.maxResults) return false
			    if (nextToken != other.nextToken) return false
			    if (routeId != other.routeId) return false

        return true
			}

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRouteResponsesRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRouteResponsesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The API identifier.
         */
        public var apiId: kotlin.String? = null
        public var maxResults: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        /**
         * The route ID.
         */
        public var routeId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRouteResponsesRequest) : this() {
            this.apiId = x.apiId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.routeId = x.routeId
        }
        @PublishedApi
        internal fun build(): GetRouteResponsesRequest = GetRouteResponsesRequest(
            this
            )

        internal fun correctErrors(): Builder {
		          return this
		      }

    }
}
