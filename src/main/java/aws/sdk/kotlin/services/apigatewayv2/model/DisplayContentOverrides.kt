/*
 * Groups three optional strings, body, endpoint and operationName, into an immutable value built
 * only through its nested Builder. The companion invoke starts from an empty Builder, and copy
 * starts from one prefilled with an existing instance's values. Either way the caller's block runs
 * first and build() then constructs the object. equals, hashCode and toString each walk the three
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DisplayContentOverrides private constructor(builder: Builder) {
    public val body: kotlin.String? = builder.body

    public val endpoint: kotlin.String? = builder.endpoint

    public val operationName: kotlin.String? = builder.operationName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DisplayContentOverrides = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisplayContentOverrides(")
        append("body=$body,")
        append("endpoint=$endpoint,")
        append("operationName=$operationName)")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order with a factor of 31. With all three fields null
        // the result is 0, the same as for a default-built instance.
        var result = body?.hashCode() ?: 0
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (operationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DisplayContentOverrides) return false

        if (body != other.body) return false
        if (endpoint != other.endpoint) return false
        if (operationName != other.operationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DisplayContentOverrides = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var body: kotlin.String? = null

        public var endpoint: kotlin.String? = null

        public var operationName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DisplayContentOverrides) : this() {
            // Copies field by field. A property added to the class must also be added here, or
            // copy will reset it to null.
            this.body = x.body
            this.endpoint = x.endpoint
            this.operationName = x.operationName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DisplayContentOverrides = DisplayContentOverrides(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
