/*
 * Holds nullable policyDocument and portalProductId strings as an immutable response value,
 * produced only through the nested Builder via the companion invoke or copy. The private
 * constructor reads each builder var once, after which the object cannot change. equals, hashCode
 * and toString all take policyDocument first and portalProductId second.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetPortalProductSharingPolicyResponse private constructor(builder: Builder) {
    /**
     * Held as a plain string; nothing here parses or checks its content.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument

    public val portalProductId: kotlin.String? = builder.portalProductId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetPortalProductSharingPolicyResponse = Builder().apply(block).build()
    }

    /**
     * policyDocument is printed in full, so the output grows with the document's length.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetPortalProductSharingPolicyResponse(")
        append("policyDocument=$policyDocument,")
        append("portalProductId=$portalProductId)")
    }

    /**
     * With policyDocument hashing to d and portalProductId null, the result is 31 * d; with both
     * null it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = policyDocument?.hashCode() ?: 0
        result = 31 * result + (portalProductId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetPortalProductSharingPolicyResponse) return false

        if (policyDocument != other.policyDocument) return false
        if (portalProductId != other.portalProductId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetPortalProductSharingPolicyResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var policyDocument: kotlin.String? = null

        public var portalProductId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields, so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetPortalProductSharingPolicyResponse) : this() {
            this.policyDocument = x.policyDocument
            this.portalProductId = x.portalProductId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetPortalProductSharingPolicyResponse = GetPortalProductSharingPolicyResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
