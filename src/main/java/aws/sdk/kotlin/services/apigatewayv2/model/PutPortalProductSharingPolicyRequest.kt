/*
 * Carries the input for setting a portal product's sharing policy: the product id and the policy
 * document as a single string. It follows the same builder flow as the other models here. A lambda
 * fills a Builder, build passes it to the private constructor, and copy reseeds a builder from an
 * existing request.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class PutPortalProductSharingPolicyRequest private constructor(builder: Builder) {
    /**
     * Kept as an opaque string that nothing here parses or checks; both fields may still be null
     * when built.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument

    public val portalProductId: kotlin.String? = builder.portalProductId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutPortalProductSharingPolicyRequest(")
        append("policyDocument=$policyDocument,")
        append("portalProductId=$portalProductId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = policyDocument?.hashCode() ?: 0
        result = 31 * result + (portalProductId?.hashCode() ?: 0)
        return result
    }

    /**
     * Null equals only null here, so a request with policyDocument unset differs from one where it
     * was set to any string, even when portalProductId matches.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PutPortalProductSharingPolicyRequest) return false

        if (policyDocument != other.policyDocument) return false
        if (portalProductId != other.portalProductId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var policyDocument: kotlin.String? = null

        public var portalProductId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyRequest) : this() {
            this.policyDocument = x.policyDocument
            this.portalProductId = x.portalProductId
        }

        // Reached from the public inline invoke and copy, hence @PublishedApi; it adds no checks
        // of its own.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyRequest = PutPortalProductSharingPolicyRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
