package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Contains any values that override the default configuration generated from API Gateway.
 */
public class DisplayContentOverrides private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisplayContentOverrides = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisplayContentOverrides(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisplayContentOverrides

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DisplayContentOverrides = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisplayContentOverrides) : this() {
        }

        @PublishedApi
        internal fun build(): DisplayContentOverrides = DisplayContentOverrides(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
