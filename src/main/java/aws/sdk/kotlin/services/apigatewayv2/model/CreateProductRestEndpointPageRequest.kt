/*
 * Holds the inputs for creating a product REST endpoint page as an immutable value that can only
 * be made through the nested Builder. A caller fills the Builder inside a lambda, through either
 * the companion invoke or copy. build() then passes the Builder to the private constructor, which
 * reads each of the four fields once. Nothing is checked on the way, so any field, or all of them,
 * may be null. equals, hashCode and toString each cover all four fields in the same declaration
 * order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CreateProductRestEndpointPageRequest private constructor(builder: Builder) {
    public val displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContent? = builder.displayContent

    public val portalProductId: kotlin.String? = builder.portalProductId

    public val restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = builder.restEndpointIdentifier

    public val tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = builder.tryItState

    public companion object {
        /**
         * Lets callers write CreateProductRestEndpointPageRequest { portalProductId = ... }: a
         * fresh Builder starts with every field null, the block sets what it needs, and build()
         * freezes the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateProductRestEndpointPageRequest(")
        append("displayContent=$displayContent,")
        append("portalProductId=$portalProductId,")
        append("restEndpointIdentifier=$restEndpointIdentifier,")
        append("tryItState=$tryItState)")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + h, counting null as 0, and
     * Int overflow wraps silently. For example, only displayContent set with hash 2 gives 2 * 31 *
     * 31 * 31 = 59582, while only tryItState set with hash 2 gives just 2.
     */
    override fun hashCode(): kotlin.Int {
        var result = displayContent?.hashCode() ?: 0
        result = 31 * result + (portalProductId?.hashCode() ?: 0)
        result = 31 * result + (restEndpointIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tryItState?.hashCode() ?: 0)
        return result
    }

    /**
     * Identity is checked first as a shortcut. Then any non-instance, null included, is rejected,
     * and the fields are compared with == so that two nulls count as equal. The method returns
     * false at the first field that differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateProductRestEndpointPageRequest) return false

        if (displayContent != other.displayContent) return false
        if (portalProductId != other.portalProductId) return false
        if (restEndpointIdentifier != other.restEndpointIdentifier) return false
        if (tryItState != other.tryItState) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values, lets block overwrite any of them and builds a new
     * instance. With the default empty block the result equals this object but is a separate
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var displayContent: aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContent? = null

        public var portalProductId: kotlin.String? = null

        public var restEndpointIdentifier: aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier? = null

        public var tryItState: aws.sdk.kotlin.services.apigatewayv2.model.TryItState? = null

        // These constructors are internal but marked @PublishedApi because the public inline copy
        // is expanded into callers' code, and that code must still be able to reach them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageRequest) : this() {
            this.displayContent = x.displayContent
            this.portalProductId = x.portalProductId
            this.restEndpointIdentifier = x.restEndpointIdentifier
            this.tryItState = x.tryItState
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageRequest = CreateProductRestEndpointPageRequest(this)

        // Returns this Builder with no field changed; because apply returns its receiver, the call
        // can be chained before build().
        internal fun correctErrors(): Builder = apply {
        }
    }
}
