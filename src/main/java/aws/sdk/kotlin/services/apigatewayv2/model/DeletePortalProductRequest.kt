/*
 * Holds the single id used to delete a portal product as an immutable value, made only through
 * Builder via the companion invoke or copy. equals, hashCode and toString all rest on that one
 * field.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DeletePortalProductRequest private constructor(builder: Builder) {
    public val portalProductId: kotlin.String? = builder.portalProductId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeletePortalProductRequest(")
        append("portalProductId=$portalProductId)")
    }

    /**
     * Equals portalProductId's own hash, or 0 when it is null. For example, the id "a" gives 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = portalProductId?.hashCode() ?: 0
        return result
    }

    /**
     * Two requests are equal when both ids are null or the two ids are equal strings.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DeletePortalProductRequest) return false

        if (portalProductId != other.portalProductId) return false

        return true
    }

    /**
     * Returns a new request with block's changes applied, leaving this one untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var portalProductId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi because the public inline copy calls it from callers' code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductRequest) : this() {
            this.portalProductId = x.portalProductId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductRequest = DeletePortalProductRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
