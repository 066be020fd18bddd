/*
 * Carries the inputs for creating a route response: the apiId and routeId that place it, the
 * routeResponseKey, the response models and parameters, and a model selection expression. The
 * companion invoke and copy both run a caller's block on a Builder, then build() gives that
 * Builder to the private constructor, which takes all six values as they stand. No field is
 * checked, so a request with a null apiId or routeId can still be built. equals, hashCode and
 * toString all visit the six fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CreateRouteResponseRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val routeId: kotlin.String? = builder.routeId

    public val modelSelectionExpression: kotlin.String? = builder.modelSelectionExpression

    /**
     * Any map given here is held by reference, so mutating a MutableMap after build changes this
     * request's equality and hash.
     */
    public val responseModels: Map<kotlin.String, kotlin.String>? = builder.responseModels

    public val responseParameters: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints>? = builder.responseParameters

    public val routeResponseKey: kotlin.String? = builder.routeResponseKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateRouteResponseRequest(")
        append("apiId=$apiId,")
        append("routeId=$routeId,")
        append("modelSelectionExpression=$modelSelectionExpression,")
        append("responseModels=$responseModels,")
        append("responseParameters=$responseParameters,")
        append("routeResponseKey=$routeResponseKey)")
    }

    /**
     * apiId is multiplied by 31 five times and routeResponseKey not at all. For example, a lone
     * routeResponseKey with hash 7 gives 7, while a lone routeId with hash 7 gives 7 * 31^4 =
     * 6464647.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (routeId?.hashCode() ?: 0)
        result = 31 * result + (modelSelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (responseModels?.hashCode() ?: 0)
        result = 31 * result + (responseParameters?.hashCode() ?: 0)
        result = 31 * result + (routeResponseKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Map fields are compared by their entries, so responseParameters built in another insertion
     * order still match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateRouteResponseRequest) return false

        if (apiId != other.apiId) return false
        if (routeId != other.routeId) return false
        if (modelSelectionExpression != other.modelSelectionExpression) return false
        if (responseModels != other.responseModels) return false
        if (responseParameters != other.responseParameters) return false
        if (routeResponseKey != other.routeResponseKey) return false

        return true
    }

    /**
     * Creates a new request from this one. Fields that block does not assign keep this request's
     * values, and map references are shared.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponseRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var routeId: kotlin.String? = null

        public var modelSelectionExpression: kotlin.String? = null

        public var responseModels: Map<kotlin.String, kotlin.String>? = null

        public var responseParameters: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints>? = null

        public var routeResponseKey: kotlin.String? = null

        // Marked @PublishedApi so that the inline copy, once expanded in callers' code, may call
        // these internal constructors.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponseRequest) : this() {
            this.apiId = x.apiId
            this.routeId = x.routeId
            this.modelSelectionExpression = x.modelSelectionExpression
            this.responseModels = x.responseModels
            this.responseParameters = x.responseParameters
            this.routeResponseKey = x.routeResponseKey
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponseRequest = CreateRouteResponseRequest(this)

        // Makes no change and returns this Builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
