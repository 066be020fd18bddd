/*
 * Holds the result of fetching one route response as five nullable, read-only fields, all taken
 * from a Builder when the object is constructed. Instances come from the companion invoke, which
 * runs a DSL block on an empty Builder, or from copy, which fills a Builder with this object's
 * values before the block runs. Both paths end in build. toString, hashCode and equals walk the
 * same five fields in the same order, so a new field must be added to all three.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRouteResponseResponse private constructor(builder: Builder) {
    public val modelSelectionExpression: kotlin.String? = builder.modelSelectionExpression
    public val responseModels: Map<kotlin.String, kotlin.String>? = builder.responseModels
    public val responseParameters: Map<kotlin.String, ParameterConstraints>? = builder.responseParameters
    public val routeResponseId: kotlin.String? = builder.routeResponseId
    public val routeResponseKey: kotlin.String? = builder.routeResponseKey

    public override fun toString(): kotlin.String = buildString {
			append("GetRouteResponseResponse(")
        append("modelSelectionExpression=$modelSelectionExpression,")
        append("responseModels=$responseModels,")
        append("responseParameters=$responseParameters,")
        append("routeResponseId=$routeResponseId,")
        append("routeResponseKey=$routeResponseKey")
        append(")")
			}

    public override fun hashCode(): kotlin.Int {
			// A null field counts as 0. For example, if only routeResponseKey is set and its hash
			// is h, every earlier 31 * step multiplies 0, so the result is h.
			var result = modelSelectionExpression?.hashCode() ?: 0
			result = 31 * result + (responseModels?.hashCode() ?: 0)
			result = 31 * result + (responseParameters?.hashCode() ?: 0)
			result = 31 * result + (routeResponseId?.hashCode() ?: 0)
			result = 31 * result + (routeResponseKey?.hashCode() ?: 0)
			return result
			}

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes makes any object of another class unequal, even if it has
        // matching field values.
        if (other == null || this::class != other::class) return false

				other as GetRouteResponseResponse

			    if (modelSelectionExpression != other.modelSelectionExpression) return false
			    if (responseModels != other.responseModels) return false
			    if (responseParameters != other.responseParameters) return false
			    if (routeResponseId != other.routeResponseId) return false
			    if (routeResponseKey != other.routeResponseKey) return false

        return true
			}

    /**
     * The builder gets the same map references, so the result shares responseModels and
     * responseParameters with this instance unless the block assigns new maps.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRouteResponseResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRouteResponseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var modelSelectionExpression: kotlin.String? = null
        public var responseModels: Map<kotlin.String, kotlin.String>? = null
        public var responseParameters: Map<kotlin.String, ParameterConstraints>? = null
        public var routeResponseId: kotlin.String? = null
        public var routeResponseKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRouteResponseResponse) : this() {
            this.modelSelectionExpression = x.modelSelectionExpression
            this.responseModels = x.responseModels
            this.responseParameters = x.responseParameters
            this.routeResponseId = x.routeResponseId
            this.routeResponseKey = x.routeResponseKey
        }
        @PublishedApi
        internal fun build(): GetRouteResponseResponse = GetRouteResponseResponse(
            this
            )

        /**
         * Returns the same builder and changes no field.
         */
        internal fun correctErrors(): Builder {
		          return this
		      }

    }
}
