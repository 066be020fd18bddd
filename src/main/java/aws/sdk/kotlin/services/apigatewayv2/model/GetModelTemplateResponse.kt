/*
 * Wraps one nullable string, value, in an immutable response that is created only through its
 * nested Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetModelTemplateResponse private constructor(builder: Builder) {
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetModelTemplateResponse = Builder().apply(block).build()
    }

    /**
     * Prints GetModelTemplateResponse(value=null) when the field was never set.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetModelTemplateResponse(")
        append("value=$value)")
    }

    /**
     * With a single field, the hash is simply value's hash, or 0 when value is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = value?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetModelTemplateResponse) return false

        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetModelTemplateResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the single field from x, so copy with an empty block reproduces an equal object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetModelTemplateResponse) : this() {
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetModelTemplateResponse = GetModelTemplateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
