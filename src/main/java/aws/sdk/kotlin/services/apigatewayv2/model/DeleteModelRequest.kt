/*
 * Holds the two ids used to delete a model as an immutable value, created only through Builder via
 * the companion invoke or copy. equals and hashCode both use apiId and then modelId, so requests
 * with the same pair compare and hash alike.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DeleteModelRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val modelId: kotlin.String? = builder.modelId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DeleteModelRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteModelRequest(")
        append("apiId=$apiId,")
        append("modelId=$modelId)")
    }

    /**
     * Computes apiId's hash, or 0, times 31 plus modelId's hash, or 0. For apiId = "a" and modelId
     * null, the result is 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (modelId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two nulls in the same field count as equal. Only the same id pair in both fields makes two
     * requests equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DeleteModelRequest) return false

        if (apiId != other.apiId) return false
        if (modelId != other.modelId) return false

        return true
    }

    /**
     * Builds a new request from this one's ids with block's overrides applied, leaving this
     * request unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DeleteModelRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var modelId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi so the public inline copy may call it. It copies both ids from x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DeleteModelRequest) : this() {
            this.apiId = x.apiId
            this.modelId = x.modelId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DeleteModelRequest = DeleteModelRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
