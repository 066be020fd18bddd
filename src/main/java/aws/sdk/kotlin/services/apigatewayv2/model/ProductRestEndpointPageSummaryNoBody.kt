package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a summary of a product rest endpoint page.
 */
public class ProductRestEndpointPageSummaryNoBody private constructor(builder: Builder) {
    /**
     * The rest api endpoint of the product page.
     */
    public val endpoint: kotlin.String? = builder.endpoint

    /**
     * The last updated timestamp of the product rest endpoint page.
     */
    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified

    /**
     * The rest api operation name.
     */
    public val operationName: kotlin.String? = builder.operationName

    /**
     * The amazon resource name (arn) of the product rest endpoint page.
     */
    public val productRestEndpointPageArn: kotlin.String? = builder.productRestEndpointPageArn

    /**
     * The unique identifier for this product rest endpoint page.
     */
    public val productRestEndpointPageId: kotlin.String? = builder.productRestEndpointPageId

    /**
     * The rest api endpoint identifier.
     */
    public val restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = builder.restEndpointIdentifier

    /**
     * The publish status of the product rest endpoint page.
     */
    public val status: aws.sdk.kotlin.services.apigatewayv2.model.Status? = builder.status

    /**
     * Details about the publish status of the product rest endpoint page.
     */
    public val statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = builder.statusException

    /**
     * Indicates whether the rest endpoint operation supports the try it feature.
     */
    public val tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = builder.tryItState

    /**
     * Builder().apply(block).build() runs the block on an empty builder, so any field the block
     * does not set stays null in the result.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProductRestEndpointPageSummaryNoBody(")
        append("endpoint=$endpoint,")
        append("lastModified=$lastModified,")
        append("operationName=$operationName,")
        append("productRestEndpointPageArn=$productRestEndpointPageArn,")
        append("productRestEndpointPageId=$productRestEndpointPageId,")
        append("restEndpointIdentifier=$restEndpointIdentifier,")
        append("status=$status,")
        append("statusException=$statusException,")
        append("tryItState=$tryItState")
        append(")")
    }

    /**
     * Same 31-multiplier scheme as in ProductPageSummaryNoBody: each step multiplies the running
     * total by 31 and adds the next field's hash, with 0 for null. With two fields, for example, a
     * first hash of 2 and a second of 5 give 31*2+5 = 67. Adding, removing or reordering fields
     * changes every hash, so this list must stay in step with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (operationName?.hashCode() ?: 0)
        result = 31 * result + (productRestEndpointPageArn?.hashCode() ?: 0)
        result = 31 * result + (productRestEndpointPageId?.hashCode() ?: 0)
        result = 31 * result + (restEndpointIdentifier?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusException?.hashCode() ?: 0)
        result = 31 * result + (tryItState?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all nine fields; nested values such as restEndpointIdentifier and statusException
     * compare through their own equals, so equality here is only as deep as theirs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProductRestEndpointPageSummaryNoBody

        if (endpoint != other.endpoint) return false
        if (lastModified != other.lastModified) return false
        if (operationName != other.operationName) return false
        if (productRestEndpointPageArn != other.productRestEndpointPageArn) return false
        if (productRestEndpointPageId != other.productRestEndpointPageId) return false
        if (restEndpointIdentifier != other.restEndpointIdentifier) return false
        if (status != other.status) return false
        if (statusException != other.statusException) return false
        if (tryItState != other.tryItState) return false

        return true
    }

    /**
     * The block runs after every field has been copied, so assignments inside it override the
     * copied values. Nested objects are shared with the original rather than deep-copied unless
     * the block replaces them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The rest api endpoint of the product page.
         */
        public var endpoint: kotlin.String? = null

        /**
         * The last updated timestamp of the product rest endpoint page.
         */
        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The rest api operation name.
         */
        public var operationName: kotlin.String? = null

        /**
         * The amazon resource name (arn) of the product rest endpoint page.
         */
        public var productRestEndpointPageArn: kotlin.String? = null

        /**
         * The unique identifier for this product rest endpoint page.
         */
        public var productRestEndpointPageId: kotlin.String? = null

        /**
         * The rest api endpoint identifier.
         */
        public var restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = null

        /**
         * The publish status of the product rest endpoint page.
         */
        public var status: aws.sdk.kotlin.services.apigatewayv2.model.Status? = null

        /**
         * Details about the publish status of the product rest endpoint page.
         */
        public var statusException: aws.sdk.kotlin.services.apigatewayv2.model.StatusException? = null

        /**
         * Indicates whether the rest endpoint operation supports the try it feature.
         */
        public var tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = null

        @kotlin.PublishedApi
        internal constructor()

        // Field-by-field copy used by copy(); a field added to the class but not assigned here
        // would silently reset to null on every copy.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody) : this() {
            this.endpoint = x.endpoint
            this.lastModified = x.lastModified
            this.operationName = x.operationName
            this.productRestEndpointPageArn = x.productRestEndpointPageArn
            this.productRestEndpointPageId = x.productRestEndpointPageId
            this.restEndpointIdentifier = x.restEndpointIdentifier
            this.status = x.status
            this.statusException = x.statusException
            this.tryItState = x.tryItState
        }

        /**
         * The rest api endpoint identifier.
         */
        public fun restEndpointIdentifier(block: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier.Builder.() -> kotlin.Unit) {
            // Builds a new RestEndpointIdentifier from the block and replaces any previous value
            // outright; earlier settings on the old value are not merged.
            this.restEndpointIdentifier = aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier.invoke(block)
        }

        /**
         * Details about the publish status of the product rest endpoint page.
         */
        public fun statusException(block: aws.sdk.kotlin.services.apigatewayv2.model.StatusException.Builder.() -> kotlin.Unit) {
            // Replaces any existing statusException with one built only from this block; calling
            // it twice keeps just the second result.
            this.statusException = aws.sdk.kotlin.services.apigatewayv2.model.StatusException.invoke(block)
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody = ProductRestEndpointPageSummaryNoBody(this)

        // Identity pass: none of these fields is required, so no defaults are substituted before
        // building.
        internal fun correctErrors(): Builder = this
    }
}
