package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read once from the builder when the instance is built, so later changes to that
 * builder do not reach it. Every field may be null.
 */
public class UpdateModelRequest private constructor(builder: Builder) {
    /**
     * The API identifier.
     */
    val apiId: kotlin.String? = builder.apiId
    /**
     * The content-type for the model, for example, "application/json".
     */
    val contentType: kotlin.String? = builder.contentType
    /**
     * The description of the model.
     */
    val description: kotlin.String? = builder.description
    /**
     * The model ID.
     */
    val modelId: kotlin.String? = builder.modelId
    /**
     * The name of the model. Must be alphanumeric.
     */
    val name: kotlin.String? = builder.name
    /**
     * The schema for the model. For application/json models, this should be JSON schema draft 4 model.
     */
    val schema: kotlin.String? = builder.schema

    companion object {
        /**
         * Runs the block on a fresh builder whose fields all start null, so anything the block
         * does not set stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateModelRequest(")
        append("apiId=$apiId,")
        append("contentType=$contentType,")
        append("description=$description,")
        append("modelId=$modelId,")
        append("name=$name,")
        append("schema=$schema")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0. With only apiId = "a" set, the result is 97 × 31^5 = 2777027647,
        // which wraps in Int to -1517939649.
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an assignable type.
        if (other == null || this::class != other::class) return false

        other as UpdateModelRequest

        if (apiId != other.apiId) return false
        if (contentType != other.contentType) return false
        if (description != other.description) return false
        if (modelId != other.modelId) return false
        if (name != other.name) return false
        if (schema != other.schema) return false

        return true
    }

    /**
     * Starts from this instance's values. The block overrides only what it assigns, and this
     * instance is left unchanged.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The API identifier.
         */
        var apiId: kotlin.String? = null
        /**
         * The content-type for the model, for example, "application/json".
         */
        var contentType: kotlin.String? = null
        /**
         * The description of the model.
         */
        var description: kotlin.String? = null
        /**
         * The model ID.
         */
        var modelId: kotlin.String? = null
        /**
         * The name of the model. Must be alphanumeric.
         */
        var name: kotlin.String? = null
        /**
         * The schema for the model. For application/json models, this should be JSON schema draft 4 model.
         */
        var schema: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelRequest) : this() {
            this.apiId = x.apiId
            this.contentType = x.contentType
            this.description = x.description
            this.modelId = x.modelId
            this.name = x.name
            this.schema = x.schema
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelRequest = UpdateModelRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
