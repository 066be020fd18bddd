/*
 * Holds five nullable strings, contentType, description, modelId, name and schema, as an immutable
 * response value built only through the nested Builder. The private constructor reads the
 * builder's vars once, so changing a Builder after build leaves the built object unchanged.
 * equals, hashCode and toString walk the five fields in declared order. A new field has to be
 * added to all three and to the copying Builder constructor, or copy and equality become
 * incomplete.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetModelResponse private constructor(builder: Builder) {
    public val contentType: kotlin.String? = builder.contentType

    public val description: kotlin.String? = builder.description

    public val modelId: kotlin.String? = builder.modelId

    public val name: kotlin.String? = builder.name

    public val schema: kotlin.String? = builder.schema

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetModelResponse = Builder().apply(block).build()
    }

    /**
     * schema is printed whole, so the output grows with that string's length.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetModelResponse(")
        append("contentType=$contentType,")
        append("description=$description,")
        append("modelId=$modelId,")
        append("name=$name,")
        append("schema=$schema)")
    }

    /**
     * Each step multiplies by 31 before adding the next hash, so the first field's hash ends up
     * scaled by 31^4; overflow wraps rather than failing.
     */
    override fun hashCode(): kotlin.Int {
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs; != on nullable strings is null-safe, so two
     * null fields count as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetModelResponse) return false

        if (contentType != other.contentType) return false
        if (description != other.description) return false
        if (modelId != other.modelId) return false
        if (name != other.name) return false
        if (schema != other.schema) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetModelResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var contentType: kotlin.String? = null

        public var description: kotlin.String? = null

        public var modelId: kotlin.String? = null

        public var name: kotlin.String? = null

        public var schema: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Must list every field; a field omitted here would reset to null in every copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetModelResponse) : this() {
            this.contentType = x.contentType
            this.description = x.description
            this.modelId = x.modelId
            this.name = x.name
            this.schema = x.schema
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetModelResponse = GetModelResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
