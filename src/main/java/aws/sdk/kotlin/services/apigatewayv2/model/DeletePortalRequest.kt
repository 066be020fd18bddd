/*
 * Holds the id of the portal to delete as an immutable value, made only through Builder via the
 * companion invoke or copy. equals, hashCode and toString all depend on portalId alone.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DeletePortalRequest private constructor(builder: Builder) {
    public val portalId: kotlin.String? = builder.portalId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeletePortalRequest(")
        append("portalId=$portalId)")
    }

    /**
     * Returns portalId's hash, or 0 for null. For example, the id "a" hashes to 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = portalId?.hashCode() ?: 0
        return result
    }

    /**
     * Two requests are equal when both ids are null or the ids are equal strings.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DeletePortalRequest) return false

        if (portalId != other.portalId) return false

        return true
    }

    /**
     * Builds a new request with block's changes applied, leaving this one as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var portalId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi because the public inline copy uses it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalRequest) : this() {
            this.portalId = x.portalId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalRequest = DeletePortalRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
