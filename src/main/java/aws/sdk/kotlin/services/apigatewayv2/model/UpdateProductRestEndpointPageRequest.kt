/*
 * Holds the inputs for updating a product REST endpoint page: display content, two identifiers and
 * an optional TryItState. It uses the same Builder flow as the other request types: invoke or
 * copy, then a lambda, then build into the private constructor. None of the four fields is
 * required by build, so each may be null.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class UpdateProductRestEndpointPageRequest private constructor(builder: Builder) {
    public val displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContent? = builder.displayContent

    public val portalProductId: kotlin.String? = builder.portalProductId

    public val productRestEndpointPageId: kotlin.String? = builder.productRestEndpointPageId

    /**
     * Accepts any TryItState, including SdkUnknown. Because SdkUnknown is a data class, two
     * requests holding SdkUnknown with the same string compare equal and hash alike.
     */
    public val tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = builder.tryItState

    public companion object {
        /**
         * Starts from an all-null Builder and applies the block. Unset fields stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdateProductRestEndpointPageRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateProductRestEndpointPageRequest(")
        append("displayContent=$displayContent,")
        append("portalProductId=$portalProductId,")
        append("productRestEndpointPageId=$productRestEndpointPageId,")
        append("tryItState=$tryItState)")
    }

    /**
     * Applies the four-field fold with multiplier 31. With only tryItState = Enabled set, the
     * result is Enabled's hash, since the earlier fields contribute 0 and the multiplications of 0
     * leave 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = displayContent?.hashCode() ?: 0
        result = 31 * result + (portalProductId?.hashCode() ?: 0)
        result = 31 * result + (productRestEndpointPageId?.hashCode() ?: 0)
        result = 31 * result + (tryItState?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the four fields in order after the identity and type checks. tryItState is compared
     * with TryItState equality, so the objects match by identity and SdkUnknown matches by its
     * string.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is UpdateProductRestEndpointPageRequest) return false

        if (displayContent != other.displayContent) return false
        if (portalProductId != other.portalProductId) return false
        if (productRestEndpointPageId != other.productRestEndpointPageId) return false
        if (tryItState != other.tryItState) return false

        return true
    }

    /**
     * Returns a new request built from this one's fields and the block's edits, leaving this one
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdateProductRestEndpointPageRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContent? = null

        public var portalProductId: kotlin.String? = null

        public var productRestEndpointPageId: kotlin.String? = null

        public var tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields from x so that copy begins from the current values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdateProductRestEndpointPageRequest) : this() {
            this.displayContent = x.displayContent
            this.portalProductId = x.portalProductId
            this.productRestEndpointPageId = x.productRestEndpointPageId
            this.tryItState = x.tryItState
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdateProductRestEndpointPageRequest = UpdateProductRestEndpointPageRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
