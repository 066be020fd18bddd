package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds no fields, so every instance is equal to every other and prints as
 * PreviewPortalResponse(). Its Builder only gives it the same invoke form of construction as the
 * other models.
 */
public class PreviewPortalResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PreviewPortalResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PreviewPortalResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Takes the hash from the class itself, so all instances, which are all equal, share one
        // hash.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PreviewPortalResponse) : this() {
        }

        @PublishedApi
        internal fun build(): PreviewPortalResponse = PreviewPortalResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
