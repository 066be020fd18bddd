/*
 * Holds the result of updating a model as five optional strings that are set only through the
 * nested Builder and cannot change afterwards. Callers either pass a block to the companion
 * invoke, which configures a fresh Builder and builds, or call copy, which seeds a Builder from an
 * existing instance before applying the block. toString, hashCode and equals all cover the same
 * five fields in the same order, so responses with equal fields compare and hash alike.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the name of a Model.
 */
public class UpdateModelResponse private constructor(builder: Builder) {
    /**
     * The content-type for the model, for example, "application/json".
     */
    val contentType: kotlin.String? = builder.contentType
    /**
     * The description of the model.
     */
    val description: kotlin.String? = builder.description
    /**
     * RepresentationThe model identifier.
     */
    val modelId: kotlin.String? = builder.modelId
    /**
     * RepresentationThe name of the model. Must be alphanumeric.
     */
    val name: kotlin.String? = builder.name
    /**
     * Representation of the model.
     */
    val schema: kotlin.String? = builder.schema

    companion object {
        /**
         * Any field that the block does not set stays null in the built response.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateModelResponse(")
        append("contentType=$contentType,")
        append("description=$description,")
        append("modelId=$modelId,")
        append("name=$name,")
        append("schema=$schema")
        append(")")
    }

    /**
     * Starts from contentType's hash, then for each later field multiplies by 31 and adds that
     * field's hash; a null field counts as 0, so an all-null response hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means only objects of exactly
        // this class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateModelResponse

        if (contentType != other.contentType) return false
        if (description != other.description) return false
        if (modelId != other.modelId) return false
        if (name != other.name) return false
        if (schema != other.schema) return false

        return true
    }

    /**
     * With the default empty block, the result equals this response; a block changes only the
     * fields it assigns.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The content-type for the model, for example, "application/json".
         */
        var contentType: kotlin.String? = null
        /**
         * The description of the model.
         */
        var description: kotlin.String? = null
        /**
         * RepresentationThe model identifier.
         */
        var modelId: kotlin.String? = null
        /**
         * RepresentationThe name of the model. Must be alphanumeric.
         */
        var name: kotlin.String? = null
        /**
         * Representation of the model.
         */
        var schema: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelResponse) : this() {
            this.contentType = x.contentType
            this.description = x.description
            this.modelId = x.modelId
            this.name = x.name
            this.schema = x.schema
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelResponse = UpdateModelResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
