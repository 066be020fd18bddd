package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Immutable response model. Instances come only from Builder, through the companion invoke or
 * copy, and any field left unset stays null.
 */
public class UpdateProductRestEndpointPageResponse private constructor(builder: Builder) {
    /**
     * Displays the details of the product REST endpoint page that you update.
     */
    public val displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse? = builder.displayContent
    /**
     * The timestamp when the product REST endpoint page was updated.
     */
    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified
    /**
     * The Amazon Resource Name (ARN) of the product REST endpoint page that you update.
     */
    public val productRestEndpointPageArn: String? = builder.productRestEndpointPageArn
    /** The unique identifier for the product REST endpoint page that you update. */
    public val productRestEndpointPageId: String? = builder.productRestEndpointPageId
    /** The REST endpoint identifier included in the product REST endpoint page that you update. */
    public val restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = builder.restEndpointIdentifier
    /** Indicates the status of the product REST endpoint page that you update. */
    public val status: aws.sdk.kotlin.services.apigatewayv2.model.Status? = builder.status
    /** Indicates the status exception of the product REST endpoint page that you update. */
    public val statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = builder.statusException
    /** Indicates the Try It state of the product REST endpoint page that you update. */
    public val tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = builder.tryItState

    /**
     * Prints every field in declaration order, and unset fields print as null.
     */
    override fun toString(): String = buildString {
        append("UpdateProductRestEndpointPageResponse(")
        append("displayContent=$displayContent,")
        append("lastModified=$lastModified,")
        append("productRestEndpointPageArn=$productRestEndpointPageArn,")
        append("productRestEndpointPageId=$productRestEndpointPageId,")
        append("restEndpointIdentifier=$restEndpointIdentifier,")
        append("status=$status,")
        append("statusException=$statusException,")
        append("tryItState=$tryItState")
        append(")")
    }

    /**
     * This must cover the same eight fields as equals, or equal objects could hash differently. A
     * null field adds 0, so a response with every field null hashes to 0.
     */
    override fun hashCode(): Int {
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality is by value across all fields, and only between instances of exactly this
        // class.
        if (other == null || this::class != other::class) return false

        other as UpdateProductRestEndpointPageResponse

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
     * The builder starts pre-filled with this instance's values, so the block only overrides what
     * it sets. The original object is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateProductRestEndpointPageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Displays the details of the product REST endpoint page that you update.
         */
        public var displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse? = null
        /**
         * The timestamp when the product REST endpoint page was updated.
         */
        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The Amazon Resource Name (ARN) of the product REST endpoint page that you update.
         */
        public var productRestEndpointPageArn: String? = null
        /** The unique identifier for the product REST endpoint page that you update. */
        public var productRestEndpointPageId: String? = null
        /** The REST endpoint identifier included in the product REST endpoint page that you update. */
        public var restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = null
        /** Indicates the status of the product REST endpoint page that you update. */
        public var status: aws.sdk.kotlin.services.apigatewayv2.model.Status? = null
        /** Indicates the status exception of the product REST endpoint page that you update. */
        public var statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = null
        /** Indicates the Try It state of the product REST endpoint page that you update. */
        public var tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = null

        // @PublishedApi lets the public inline copy and companion invoke call this internal
        // constructor from callers' code.
        @PublishedApi
        internal constructor()

        // Fields are assigned by reference, so nested objects are shared with the source instance
        // rather than duplicated.
        @PublishedApi
        internal constructor(x: UpdateProductRestEndpointPageResponse) : this() {
            this.displayContent = x.displayContent
            this.lastModified = x.lastModified
            this.productRestEndpointPageArn = x.productRestEndpointPageArn
            this.productRestEndpointPageId = x.productRestEndpointPageId
            this.restEndpointIdentifier = x.restEndpointIdentifier
            this.status = x.status
            this.statusException = x.statusException
            this.tryItState = x.tryItState
        }

        // Internal but @PublishedApi for the same reason: inline copy and invoke call it.
        @PublishedApi
        internal fun build(): UpdateProductRestEndpointPageResponse = UpdateProductRestEndpointPageResponse(this)

        /**
         * construct an [aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse] inside the given [block]
         */
        public fun displayContent(block: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse.Builder.() -> kotlin.Unit) {
            // Replaces any earlier displayContent with a new object built only from the block.
            // Values set before are not merged in.
            this.displayContent = aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier] inside the given [block]
         */
        public fun restEndpointIdentifier(block: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier.Builder.() -> kotlin.Unit) {
            // Like displayContent, this overwrites the whole identifier and does not merge it.
            this.restEndpointIdentifier = aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier.invoke(block)
        }

        /**
         * construct an [aws.sdk.kotlin.services.apigatewayv2.model.StatusException] inside the given [block]
         */
        public fun statusException(block: aws.sdk.kotlin.services.apigatewayv2.model.StatusException.Builder.() -> kotlin.Unit) {
            // Overwrites the whole statusException and does not merge it.
            this.statusException = aws.sdk.kotlin.services.apigatewayv2.model.StatusException.invoke(block)
        }

        // No-op: build performs no check or defaulting, so a response with every field null is
        // accepted.
        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * Allows the UpdateProductRestEndpointPageResponse { ... } syntax, where each field the
         * block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdateProductRestEndpointPageResponse = Builder().apply(block).build()
    }
}
