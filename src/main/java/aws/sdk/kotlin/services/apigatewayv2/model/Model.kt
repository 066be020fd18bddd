/*
 * Holds five optional strings describing a model as an immutable value, created only through the
 * nested mutable Builder. The companion invoke runs a configuration block on a fresh Builder and
 * then builds it. The copy function instead seeds a Builder from an existing instance, so the
 * block only has to set what changes. Equality, hashing and the string form all walk the same five
 * fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *
 * @param contentType The content-type for the model, for example, "application/json".
 * @param description The description of the model.
 * @param modelId The model identifier.
 * @param name The name of the model.
 * @param schema The schema for the model.
 */
class Model private constructor(builder: Builder) {
    val contentType: String? = builder.contentType
    val description: String? = builder.description
    val modelId: String? = builder.modelId
    val name: String? = builder.name
    val schema: String? = builder.schema

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Model = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Model(")
        append("contentType=$contentType,")
        append("description=$description,")
        append("modelId=$modelId,")
        append("name=$name,")
        append("schema=$schema")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each later field is folded in as 31 * result + hash, so
        // an instance with every field null hashes to 0.
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and every other type before the cast below, so
        // that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as Model

        if (contentType != other.contentType) return false
        if (description != other.description) return false
        if (modelId != other.modelId) return false
        if (name != other.name) return false
        if (schema != other.schema) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): Model = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var contentType: String? = null
        var description: String? = null
        var modelId: String? = null
        var name: String? = null
        var schema: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Model) : this() {
            this.contentType = x.contentType
            this.description = x.description
            this.modelId = x.modelId
            this.name = x.name
            this.schema = x.schema
        }
        @PublishedApi
        internal fun build(): Model = Model(this)

        // Returns the same builder with no field altered.
        internal fun correctErrors(): Builder = this
    }
}
