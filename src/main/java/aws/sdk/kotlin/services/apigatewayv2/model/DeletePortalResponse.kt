/*
 * Represents a fieldless result of deleting a portal, built only through Builder via the companion
 * invoke or copy. toString always gives DeletePortalResponse(), and every instance equals every
 * other and shares one hash.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DeletePortalResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeletePortalResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the class's hash, the same for every instance, so it agrees with equals.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any other DeletePortalResponse is equal, since there is no state to compare.
        if (other !is DeletePortalResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalResponse = DeletePortalResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
