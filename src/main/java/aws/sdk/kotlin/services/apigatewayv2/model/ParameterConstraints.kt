package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Validation constraints imposed on parameters of a request (path, query string, headers).
 */
public class ParameterConstraints private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParameterConstraints = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterConstraints(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParameterConstraints

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ParameterConstraints = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterConstraints) : this() {
        }

        @PublishedApi
        internal fun build(): ParameterConstraints = ParameterConstraints(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
