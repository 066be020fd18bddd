package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The product REST endpoint page.
 */
public class EndpointDisplayContentResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointDisplayContentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointDisplayContentResponse(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointDisplayContentResponse

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EndpointDisplayContentResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointDisplayContentResponse) : this() {
        }

        @PublishedApi
        internal fun build(): EndpointDisplayContentResponse = EndpointDisplayContentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
