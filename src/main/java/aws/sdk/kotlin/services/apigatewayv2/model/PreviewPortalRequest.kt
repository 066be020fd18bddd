/*
 * Carries the single portal identifier for a preview request, and creates it only through its
 * Builder, either from the companion invoke or from copy. equals, hashCode and toString depend on
 * portalId alone, so two requests with the same identifier are equal.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PreviewPortalRequest private constructor(builder: Builder) {
    /**
     * <p>The identifier of the portal that will be used to generate the preview.</p>
     */
    public val portalId: String? = builder.portalId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PreviewPortalRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PreviewPortalRequest(")
        append("""portalId=${ portalId }""")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the hash of portalId, or 0 when portalId is null.
        var result = portalId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PreviewPortalRequest

        if (portalId != other.portalId) return false

        return true
    }

    /**
     * Fills the Builder from this request first, so the block only overrides what it sets.
     */
    public fun copy(block: Builder.() -> Unit = {}): PreviewPortalRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The identifier of the portal that will be used to generate the preview.</p>
         */
        public var portalId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PreviewPortalRequest) : this() {
            this.portalId = x.portalId
        }

        @PublishedApi
        internal fun build(): PreviewPortalRequest = PreviewPortalRequest(this)

        // Makes no corrections and returns this same Builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
