/*
 * Holds the five nullable fields of a route response update result in an immutable object that
 * only its nested Builder can create. The companion invoke fills a fresh Builder, and copy fills a
 * Builder seeded from an existing instance. toString, hashCode and equals each walk the same five
 * fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Each property is read from the builder once, here, so changing the builder after build leaves
 * the instance as it was, although map references are stored as given.
 */
public class UpdateRouteResponseResponse private constructor(builder: Builder) {
    public val modelSelectionExpression: kotlin.String? = builder.modelSelectionExpression

    public val responseModels: Map<kotlin.String, kotlin.String>? = builder.responseModels

    public val responseParameters: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints>? = builder.responseParameters

    public val routeResponseId: kotlin.String? = builder.routeResponseId

    public val routeResponseKey: kotlin.String? = builder.routeResponseKey

    public companion object {
        /**
         * Example: UpdateRouteResponseResponse { routeResponseId = "r1" } yields routeResponseId
         * r1 and the other four fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdateRouteResponseResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateRouteResponseResponse(")
        append("modelSelectionExpression=$modelSelectionExpression,")
        append("responseModels=$responseModels,")
        append("responseParameters=$responseParameters,")
        append("routeResponseId=$routeResponseId,")
        append("routeResponseKey=$routeResponseKey)")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so an instance with all five fields null hashes to 0, and each
        // later field first multiplies the running value by 31.
        var result = modelSelectionExpression?.hashCode() ?: 0
        result = 31 * result + (responseModels?.hashCode() ?: 0)
        result = 31 * result + (responseParameters?.hashCode() ?: 0)
        result = 31 * result + (routeResponseId?.hashCode() ?: 0)
        result = 31 * result + (routeResponseKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is UpdateRouteResponseResponse) return false

        if (modelSelectionExpression != other.modelSelectionExpression) return false
        if (responseModels != other.responseModels) return false
        if (responseParameters != other.responseParameters) return false
        if (routeResponseId != other.routeResponseId) return false
        if (routeResponseKey != other.routeResponseKey) return false

        return true
    }

    /**
     * Builder(this) takes the current values and block overrides only what it sets, so the default
     * empty block gives an equal but distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdateRouteResponseResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var modelSelectionExpression: kotlin.String? = null

        public var responseModels: Map<kotlin.String, kotlin.String>? = null

        public var responseParameters: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints>? = null

        public var routeResponseId: kotlin.String? = null

        public var routeResponseKey: kotlin.String? = null

        // Published because the public inline copy calls the constructors and build, and an inline
        // body can reach internal members only when they are published.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdateRouteResponseResponse) : this() {
            this.modelSelectionExpression = x.modelSelectionExpression
            this.responseModels = x.responseModels
            this.responseParameters = x.responseParameters
            this.routeResponseId = x.routeResponseId
            this.routeResponseKey = x.routeResponseKey
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdateRouteResponseResponse = UpdateRouteResponseResponse(this)

        // Changes nothing and returns the same builder, so callers can chain build after it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
