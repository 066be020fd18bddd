package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The identifier parts of a product REST endpoint.
 */
public class IdentifierParts private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IdentifierParts = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdentifierParts(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentifierParts

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): IdentifierParts = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdentifierParts) : this() {
        }

        @PublishedApi
        internal fun build(): IdentifierParts = IdentifierParts(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
