package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Contains the section name and list of product REST endpoints for a product.
 */
public class Section private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Section = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Section(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Section

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Section = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Section) : this() {
        }

        @PublishedApi
        internal fun build(): Section = Section(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
