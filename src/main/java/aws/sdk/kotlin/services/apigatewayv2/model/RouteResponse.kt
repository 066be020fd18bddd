/*
 * Holds the five optional fields of a route response as an immutable value, built only through its
 * Builder by invoke or copy. build passes the Builder to the private constructor, which reads each
 * field once. equals, hashCode and toString all walk the same five fields in declaration order, so
 * they must be changed together whenever a field is added.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class RouteResponse private constructor(builder: Builder) {
    public val modelSelectionExpression: String? = builder.modelSelectionExpression

    /**
     * Both maps are kept by reference, so mutating the original map object after building changes
     * what this instance reports.
     */
    public val responseModels: Map<String, String>? = builder.responseModels

    public val responseParameters: Map<String, ParameterConstraints>? = builder.responseParameters

    public val routeResponseId: String? = builder.routeResponseId

    public val routeResponseKey: String? = builder.routeResponseKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RouteResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RouteResponse(")
        append("modelSelectionExpression=$modelSelectionExpression,")
        append("responseModels=$responseModels,")
        append("responseParameters=$responseParameters,")
        append("routeResponseId=$routeResponseId,")
        append("routeResponseKey=$routeResponseKey")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0 and each step multiplies by 31. With only routeResponseKey set to
        // "a" (hash 97), the earlier steps stay 0 and the result is 97. With only routeResponseId
        // set to "a", the result is 31*97 = 3007.
        var result = modelSelectionExpression?.hashCode() ?: 0
        result = 31 * result + (responseModels?.hashCode() ?: 0)
        result = 31 * result + (responseParameters?.hashCode() ?: 0)
        result = 31 * result + (routeResponseId?.hashCode() ?: 0)
        result = 31 * result + (routeResponseKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so objects of any other type are never equal to a
        // RouteResponse.
        if (other == null || this::class != other::class) return false

        other as RouteResponse

        if (modelSelectionExpression != other.modelSelectionExpression) return false
        if (responseModels != other.responseModels) return false
        if (responseParameters != other.responseParameters) return false
        if (routeResponseId != other.routeResponseId) return false
        if (routeResponseKey != other.routeResponseKey) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's five values, so only fields the block
     * reassigns differ in the result.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RouteResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var modelSelectionExpression: String? = null

        public var responseModels: Map<String, String>? = null

        public var responseParameters: Map<String, ParameterConstraints>? = null

        public var routeResponseId: String? = null

        public var routeResponseKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RouteResponse) : this() {
            this.modelSelectionExpression = x.modelSelectionExpression
            this.responseModels = x.responseModels
            this.responseParameters = x.responseParameters
            this.routeResponseId = x.routeResponseId
            this.routeResponseKey = x.routeResponseKey
        }

        @PublishedApi
        internal fun build(): RouteResponse = RouteResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
