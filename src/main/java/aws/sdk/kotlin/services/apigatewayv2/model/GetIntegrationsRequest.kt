/*
 * Holds three nullable strings, apiId, maxResults and nextToken, as an immutable request value
 * that only the nested Builder can create. Callers fill a Builder inside a lambda through the
 * companion invoke or through copy, and build passes that builder to the private constructor,
 * which reads each var once. equals, hashCode and toString all cover the same three fields in the
 * same order, so requests with equal fields behave alike as map keys.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetIntegrationsRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val maxResults: kotlin.String? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Any field that block does not assign stays null, e.g. GetIntegrationsRequest { apiId =
         * "a" } leaves maxResults and nextToken null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIntegrationsRequest(")
        append("apiId=$apiId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    /**
     * Folds the fields left to right as 31 * result + hash, with a null field counting as 0; all
     * three null gives 0, and Int overflow wraps without failing.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetIntegrationsRequest) return false

        if (apiId != other.apiId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) seeds every field from this instance before block runs, so only the fields
     * block assigns differ; the default empty block yields an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var maxResults: kotlin.String? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Internal but @PublishedApi because the public inline copy is expanded into callers' code
        // and must still be able to call it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationsRequest) : this() {
            this.apiId = x.apiId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationsRequest = GetIntegrationsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
