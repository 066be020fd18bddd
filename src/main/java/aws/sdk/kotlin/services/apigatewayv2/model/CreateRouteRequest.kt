/*
 * Holds the inputs for creating a route as an immutable value that is assembled through a nested
 * mutable Builder. Callers fill a Builder inside the companion's invoke block or through copy.
 * Builder.build then hands the builder to the private constructor, which reads each field once.
 * Every field is nullable and starts as null. equals, hashCode and toString all walk the same
 * twelve fields in the same order, so requests with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * The private constructor means instances come only from Builder.build. Each property takes the
 * builder's value as it is at build time, and later changes to builder fields do not reach this
 * object. Lists and maps are assigned by reference, not copied.
 */
public class CreateRouteRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId
    public val apiKeyRequired: kotlin.Boolean? = builder.apiKeyRequired
    public val authorizationScopes: List<kotlin.String>? = builder.authorizationScopes
    public val authorizationType: AuthorizationType? = builder.authorizationType
    public val authorizerId: kotlin.String? = builder.authorizerId
    public val modelSelectionExpression: kotlin.String? = builder.modelSelectionExpression
    public val operationName: kotlin.String? = builder.operationName
    public val requestModels: Map<kotlin.String, kotlin.String>? = builder.requestModels
    public val requestParameters: Map<kotlin.String, ParameterConstraints>? = builder.requestParameters
    public val routeKey: kotlin.String? = builder.routeKey
    public val routeResponseSelectionExpression: kotlin.String? = builder.routeResponseSelectionExpression
    public val target: kotlin.String? = builder.target

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit) : aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteRequest = Builder().apply(block).build()
    }
    /**
     * Null fields print as "null". List and map fields use their own toString, so their contents
     * appear inline.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateRouteRequest(")
        append("apiId=$apiId,")
        append("apiKeyRequired=$apiKeyRequired,")
        append("authorizationScopes=$authorizationScopes,")
        append("authorizationType=$authorizationType,")
        append("authorizerId=$authorizerId,")
        append("modelSelectionExpression=$modelSelectionExpression,")
        append("operationName=$operationName,")
        append("requestModels=$requestModels,")
        append("requestParameters=$requestParameters,")
        append("routeKey=$routeKey,")
        append("routeResponseSelectionExpression=$routeResponseSelectionExpression,")
        append("target=$target")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, and each step multiplies the running value by 31 before
        // adding the next field. For example, if only target is set, every earlier step stays 0
        // and the result is just target.hashCode().
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (apiKeyRequired?.hashCode() ?: 0)
        result = 31 * result + (authorizationScopes?.hashCode() ?: 0)
        result = 31 * result + (authorizationType?.hashCode() ?: 0)
        result = 31 * result + (authorizerId?.hashCode() ?: 0)
        result = 31 * result + (modelSelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (operationName?.hashCode() ?: 0)
        result = 31 * result + (requestModels?.hashCode() ?: 0)
        result = 31 * result + (requestParameters?.hashCode() ?: 0)
        result = 31 * result + (routeKey?.hashCode() ?: 0)
        result = 31 * result + (routeResponseSelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any object of another runtime class before the field comparisons run.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds, and it lets the field comparisons
        // below read other's properties.
        other as CreateRouteRequest

        if (apiId != other.apiId) return false
        if (apiKeyRequired != other.apiKeyRequired) return false
        if (authorizationScopes != other.authorizationScopes) return false
        if (authorizationType != other.authorizationType) return false
        if (authorizerId != other.authorizerId) return false
        if (modelSelectionExpression != other.modelSelectionExpression) return false
        if (operationName != other.operationName) return false
        if (requestModels != other.requestModels) return false
        if (requestParameters != other.requestParameters) return false
        if (routeKey != other.routeKey) return false
        if (routeResponseSelectionExpression != other.routeResponseSelectionExpression) return false
        if (target != other.target) return false

        return true
    }

    /**
     * Seeds a Builder with this request's values and then applies the block. With the default
     * empty block, the result is a distinct instance equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var apiKeyRequired: kotlin.Boolean? = null

        public var authorizationScopes: List<kotlin.String>? = null

        public var authorizationType: AuthorizationType? = null

        public var authorizerId: kotlin.String? = null

        public var modelSelectionExpression: kotlin.String? = null

        public var operationName: kotlin.String? = null

        public var requestModels: Map<kotlin.String, kotlin.String>? = null

        public var requestParameters: Map<kotlin.String, ParameterConstraints>? = null

        public var routeKey: kotlin.String? = null

        public var routeResponseSelectionExpression: kotlin.String? = null

        public var target: kotlin.String? = null

        // Starts every field at null; invoke uses this before applying the caller's block.
        @PublishedApi
        internal constructor() {}

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteRequest) : this() {
            this.apiId = x.apiId
            this.apiKeyRequired = x.apiKeyRequired
            this.authorizationScopes = x.authorizationScopes
            this.authorizationType = x.authorizationType
            this.authorizerId = x.authorizerId
            this.modelSelectionExpression = x.modelSelectionExpression
            this.operationName = x.operationName
            this.requestModels = x.requestModels
            this.requestParameters = x.requestParameters
            this.routeKey = x.routeKey
            this.routeResponseSelectionExpression = x.routeResponseSelectionExpression
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteRequest = CreateRouteRequest(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
