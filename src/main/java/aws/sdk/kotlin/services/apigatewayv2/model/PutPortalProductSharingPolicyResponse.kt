/*
 * Models a result object with no fields; callers create it through the companion's invoke, which
 * applies a block to a fresh Builder and then builds.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutPortalProductSharingPolicyResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutPortalProductSharingPolicyResponse(")
        append(")")
    }

    /**
     * Hashes the class, since no fields exist, so equal instances hash alike.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching runtime class alone makes two instances equal.
        if (javaClass != other?.javaClass) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Copies nothing; there are no fields.
         */
        @PublishedApi
        internal constructor(x: PutPortalProductSharingPolicyResponse) : this()

        @PublishedApi
        internal fun build(): PutPortalProductSharingPolicyResponse = PutPortalProductSharingPolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
