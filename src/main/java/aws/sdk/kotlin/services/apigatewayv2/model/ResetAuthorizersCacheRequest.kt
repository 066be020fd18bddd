/*
 * Carries the input for resetting authorizer caches: an API id and a stage name, both optional
 * strings. It is filled through Builder, built by the private constructor and compared field by
 * field.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ResetAuthorizersCacheRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val stageName: kotlin.String? = builder.stageName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ResetAuthorizersCacheRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResetAuthorizersCacheRequest(")
        append("apiId=$apiId,")
        append("stageName=$stageName)")
    }

    /**
     * With apiId "a" and stageName null, the result is 31 * 97 + 0 = 3007. Swapping them to apiId
     * null and stageName "a" gives 97, so field order matters.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (stageName?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when both apiId and stageName match, nulls included.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ResetAuthorizersCacheRequest) return false

        if (apiId != other.apiId) return false
        if (stageName != other.stageName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ResetAuthorizersCacheRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var stageName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields, so copy { stageName = "s" } keeps apiId from the original.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ResetAuthorizersCacheRequest) : this() {
            this.apiId = x.apiId
            this.stageName = x.stageName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ResetAuthorizersCacheRequest = ResetAuthorizersCacheRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
