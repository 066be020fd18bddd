/*
 * Holds one page of route responses: a nullable items list and a nullable nextToken string. It is
 * built through the same invoke, copy and Builder path as the other model types.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRouteResponsesResponse private constructor(builder: Builder) {
    public val items: List<RouteResponse>? = builder.items
    public val nextToken: kotlin.String? = builder.nextToken

    public override fun toString(): kotlin.String = buildString {
			append("GetRouteResponsesResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
			}

    public override fun hashCode(): kotlin.Int {
			// items adds the list's hash, which depends on element order and on each
			// RouteResponse's hashCode; a null list adds 0.
			var result = items?.hashCode() ?: 0
			result = 31 * result + (nextToken?.hashCode() ?: 0)
			return result
			}

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

				other as GetRouteResponsesResponse

			    // List equality compares elements pairwise in order, so the same items in a
			    // different order make two responses unequal.
			    if (items != other.items) return false
			    if (nextToken != other.nextToken) return false

        return true
			}

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRouteResponsesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRouteResponsesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var items: List<RouteResponse>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRouteResponsesResponse) : this() {
            // The list reference is shared, so the copy sees the same items list unless the block
            // replaces it.
            this.items = x.items
            this.nextToken = x.nextToken
        }
        @PublishedApi
        internal fun build(): GetRouteResponsesResponse = GetRouteResponsesResponse(
            this
            )

        internal fun correctErrors(): Builder {
		          return this
		      }

    }
}
