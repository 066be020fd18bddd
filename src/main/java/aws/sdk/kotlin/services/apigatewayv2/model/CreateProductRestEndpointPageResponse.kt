/*
 * Carries what the service reports after creating a product REST endpoint page: the stored display
 * content, the page's ARN and id, the endpoint identifier, its status and status exception, its
 * try-it state and its last modification time. Each instance comes from a Builder, either a fresh
 * one through the companion invoke or one seeded from an existing response through copy. build()
 * then hands the Builder to the private constructor, which snapshots all eight fields. No field is
 * required, so a consumer must handle null for each one. equals and hashCode compare values field
 * by field, and toString prints all eight.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CreateProductRestEndpointPageResponse private constructor(builder: Builder) {
    public val displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse? = builder.displayContent

    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified

    public val productRestEndpointPageArn: kotlin.String? = builder.productRestEndpointPageArn

    public val productRestEndpointPageId: kotlin.String? = builder.productRestEndpointPageId

    public val restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = builder.restEndpointIdentifier

    public val status: aws.sdk.kotlin.services.apigatewayv2.model.Status? = builder.status

    /**
     * Held apart from status, so equals and hashCode treat a change in either one as a different
     * response, even when the other is identical.
     */
    public val statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = builder.statusException

    public val tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = builder.tryItState

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateProductRestEndpointPageResponse(")
        append("displayContent=$displayContent,")
        append("lastModified=$lastModified,")
        append("productRestEndpointPageArn=$productRestEndpointPageArn,")
        append("productRestEndpointPageId=$productRestEndpointPageId,")
        append("restEndpointIdentifier=$restEndpointIdentifier,")
        append("status=$status,")
        append("statusException=$statusException,")
        append("tryItState=$tryItState)")
    }

    /**
     * The eight fields are chained with the multiplier 31, so the first field carries the highest
     * power. For example, displayContent alone with hash 1 gives 31^7 = 27512614111, which
     * overflows Int and wraps to 1742810335. A lone tryItState with hash 1 gives 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = displayContent?.hashCode() ?: 0
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (productRestEndpointPageArn?.hashCode() ?: 0)
        result = 31 * result + (productRestEndpointPageId?.hashCode() ?: 0)
        result = 31 * result + (restEndpointIdentifier?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusException?.hashCode() ?: 0)
        result = 31 * result + (tryItState?.hashCode() ?: 0)
        return result
    }

    /**
     * The type check rejects every other class, including the request type even when its matching
     * fields agree. lastModified is compared through the Instant type's own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateProductRestEndpointPageResponse) return false

        if (displayContent != other.displayContent) return false
        if (lastModified != other.lastModified) return false
        if (productRestEndpointPageArn != other.productRestEndpointPageArn) return false
        if (productRestEndpointPageId != other.productRestEndpointPageId) return false
        if (restEndpointIdentifier != other.restEndpointIdentifier) return false
        if (status != other.status) return false
        if (statusException != other.statusException) return false
        if (tryItState != other.tryItState) return false

        return true
    }

    /**
     * Builds a changed response without touching this one: the Builder copies every field, block
     * may overwrite some of them, and build() produces a new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse? = null

        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null

        public var productRestEndpointPageArn: kotlin.String? = null

        public var productRestEndpointPageId: kotlin.String? = null

        public var restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = null

        public var status: aws.sdk.kotlin.services.apigatewayv2.model.Status? = null

        public var statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = null

        public var tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageResponse) : this() {
            this.displayContent = x.displayContent
            this.lastModified = x.lastModified
            this.productRestEndpointPageArn = x.productRestEndpointPageArn
            this.productRestEndpointPageId = x.productRestEndpointPageId
            this.restEndpointIdentifier = x.restEndpointIdentifier
            this.status = x.status
            this.statusException = x.statusException
            this.tryItState = x.tryItState
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageResponse = CreateProductRestEndpointPageResponse(this)

        // Leaves every field as it is and returns the same Builder, so it is safe to call before
        // build().
        internal fun correctErrors(): Builder = apply {
        }
    }
}
