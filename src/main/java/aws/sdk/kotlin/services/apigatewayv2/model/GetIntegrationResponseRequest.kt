/*
 * Carries the three optional string identifiers for fetching one integration response (apiId,
 * integrationId and integrationResponseId) as an immutable value. The companion invoke and copy
 * each run a block against a Builder and call build(). The private constructor then reads the
 * Builder's fields once. Nothing checks that the identifiers are present, so requests with null
 * fields can be built.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetIntegrationResponseRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val integrationId: kotlin.String? = builder.integrationId

    public val integrationResponseId: kotlin.String? = builder.integrationResponseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIntegrationResponseRequest(")
        append("apiId=$apiId,")
        append("integrationId=$integrationId,")
        append("integrationResponseId=$integrationResponseId)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields with 31 in field order. With apiId hashing to a, integrationId to b and
        // the last field null, the result is (31 * a + b) * 31.
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (integrationId?.hashCode() ?: 0)
        result = 31 * result + (integrationResponseId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetIntegrationResponseRequest) return false

        // Every field must match, and null is equal only to null.
        if (apiId != other.apiId) return false
        if (integrationId != other.integrationId) return false
        if (integrationResponseId != other.integrationResponseId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var integrationId: kotlin.String? = null

        public var integrationResponseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Builds a Builder prefilled from an existing request; copy depends on it to start from
        // the current values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseRequest) : this() {
            this.apiId = x.apiId
            this.integrationId = x.integrationId
            this.integrationResponseId = x.integrationResponseId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseRequest = GetIntegrationResponseRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
