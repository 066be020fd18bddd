package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Contains the content that is visible to portal consumers.
 */
public class PortalContent private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PortalContent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PortalContent(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PortalContent

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PortalContent = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PortalContent) : this() {
        }

        @PublishedApi
        internal fun build(): PortalContent = PortalContent(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
