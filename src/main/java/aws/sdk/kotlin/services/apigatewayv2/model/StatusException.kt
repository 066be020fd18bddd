package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Represents a StatusException. It is a plain structure, not a thrown exception.
 */
public class StatusException private constructor(builder: Builder) {
    public companion object {
        // Inline so that the inline DSL setters of other builders can pass their block on.
        public inline operator fun invoke(block: Builder.() -> Unit): StatusException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StatusException(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StatusException

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StatusException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StatusException) : this() {
        }

        @PublishedApi
        internal fun build(): StatusException = StatusException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
