/*
 * Holds twelve optional route properties as an immutable value object. Instances come only from
 * the Builder: invoke or copy applies a configuration block to a Builder, and build hands that
 * Builder to the private constructor, which reads every field once. equals, hashCode and toString
 * each cover all twelve fields in declaration order. Adding a field means updating the Builder,
 * its copy constructor and all three methods together, or equality and printing silently ignore
 * it.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class Route private constructor(builder: Builder) {
    /**
     * Null here and in every other field means unset; nothing in this class supplies a default or
     * checks that required values are present.
     */
    public val apiKeyRequired: kotlin.Boolean? = builder.apiKeyRequired

    public val authorizationScopes: List<kotlin.String>? = builder.authorizationScopes

    public val authorizationType: aws.sdk.kotlin.services.apigatewayv2.model.AuthorizationType? = builder.authorizationType

    public val authorizerId: kotlin.String? = builder.authorizerId

    public val modelSelectionExpression: kotlin.String? = builder.modelSelectionExpression

    public val operationName: kotlin.String? = builder.operationName

    /**
     * The maps and the list are stored by reference exactly as given to the Builder. If a caller
     * passes a mutable collection and changes it later, this object's contents, equals and
     * hashCode change with it.
     */
    public val requestModels: Map<kotlin.String, kotlin.String>? = builder.requestModels

    public val requestParameters: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints>? = builder.requestParameters

    public val routeId: kotlin.String? = builder.routeId

    public val routeKey: kotlin.String? = builder.routeKey

    public val routeResponseSelectionExpression: kotlin.String? = builder.routeResponseSelectionExpression

    public val target: kotlin.String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.Route = Builder().apply(block).build()
    }

    /**
     * Prints every field, with unset ones shown as null and commas but no spaces between fields.
     * An empty Route prints as
     * Route(apiKeyRequired=null,authorizationScopes=null,...,target=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("Route(")
        append("apiKeyRequired=$apiKeyRequired,")
        append("authorizationScopes=$authorizationScopes,")
        append("authorizationType=$authorizationType,")
        append("authorizerId=$authorizerId,")
        append("modelSelectionExpression=$modelSelectionExpression,")
        append("operationName=$operationName,")
        append("requestModels=$requestModels,")
        append("requestParameters=$requestParameters,")
        append("routeId=$routeId,")
        append("routeKey=$routeKey,")
        append("routeResponseSelectionExpression=$routeResponseSelectionExpression,")
        append("target=$target)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds fields with the multiplier 31 in declaration order, a null field counting as 0,
        // and Int overflow wraps silently. With only target set to "a" (hash 97), the result is
        // 97. With only routeKey set to "a", two more steps multiply it, giving 31*31*97 = 93217,
        // so position matters.
        var result = apiKeyRequired?.hashCode() ?: 0
        result = 31 * result + (authorizationScopes?.hashCode() ?: 0)
        result = 31 * result + (authorizationType?.hashCode() ?: 0)
        result = 31 * result + (authorizerId?.hashCode() ?: 0)
        result = 31 * result + (modelSelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (operationName?.hashCode() ?: 0)
        result = 31 * result + (requestModels?.hashCode() ?: 0)
        result = 31 * result + (requestParameters?.hashCode() ?: 0)
        result = 31 * result + (routeId?.hashCode() ?: 0)
        result = 31 * result + (routeKey?.hashCode() ?: 0)
        result = 31 * result + (routeResponseSelectionExpression?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Route is final, so this check admits only Route instances. Lists then compare element by
        // element in order, and maps compare by entries regardless of iteration order.
        if (other !is Route) return false

        if (apiKeyRequired != other.apiKeyRequired) return false
        if (authorizationScopes != other.authorizationScopes) return false
        if (authorizationType != other.authorizationType) return false
        if (authorizerId != other.authorizerId) return false
        if (modelSelectionExpression != other.modelSelectionExpression) return false
        if (operationName != other.operationName) return false
        if (requestModels != other.requestModels) return false
        if (requestParameters != other.requestParameters) return false
        if (routeId != other.routeId) return false
        if (routeKey != other.routeKey) return false
        if (routeResponseSelectionExpression != other.routeResponseSelectionExpression) return false
        if (target != other.target) return false

        return true
    }

    /**
     * Builds a new Route from this one's fields plus whatever the block reassigns; the original is
     * never modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.Route = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiKeyRequired: kotlin.Boolean? = null

        public var authorizationScopes: List<kotlin.String>? = null

        public var authorizationType: aws.sdk.kotlin.services.apigatewayv2.model.AuthorizationType? = null

        public var authorizerId: kotlin.String? = null

        public var modelSelectionExpression: kotlin.String? = null

        public var operationName: kotlin.String? = null

        public var requestModels: Map<kotlin.String, kotlin.String>? = null

        public var requestParameters: Map<kotlin.String, aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints>? = null

        public var routeId: kotlin.String? = null

        public var routeKey: kotlin.String? = null

        public var routeResponseSelectionExpression: kotlin.String? = null

        public var target: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies references only. The list and maps end up shared between the source Route and
        // this Builder until the block assigns new ones.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.Route) : this() {
            this.apiKeyRequired = x.apiKeyRequired
            this.authorizationScopes = x.authorizationScopes
            this.authorizationType = x.authorizationType
            this.authorizerId = x.authorizerId
            this.modelSelectionExpression = x.modelSelectionExpression
            this.operationName = x.operationName
            this.requestModels = x.requestModels
            this.requestParameters = x.requestParameters
            this.routeId = x.routeId
            this.routeKey = x.routeKey
            this.routeResponseSelectionExpression = x.routeResponseSelectionExpression
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.Route = Route(this)

        // Returns this same Builder with no field changed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
