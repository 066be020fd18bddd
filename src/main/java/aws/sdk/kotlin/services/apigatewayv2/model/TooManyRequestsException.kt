/*
 * Represents a too-many-requests error whose only data is a message. The message is passed to the
 * ApiGatewayV2Exception constructor, and toString, hashCode and equals all read it back from
 * there. It is created through its Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The Builder's message is read once, here, and handed to the superclass. Later edits to the
 * Builder do not affect a built exception.
 */
public class TooManyRequestsException private constructor(builder: Builder) : ApiGatewayV2Exception(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.apigatewayv2.model.TooManyRequestsException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TooManyRequestsException(")
        append("message=$message)")
    }

    /**
     * A null message hashes to 0; otherwise the result is the message string's hash.
     */
    override fun hashCode(): kotlin.Int = message?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TooManyRequestsException) return false

        // Only the message is compared, so two separately built exceptions with the same message
        // are equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.TooManyRequestsException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.TooManyRequestsException) : this() {
            // Reads the message back from the built exception, so copy keeps it unless the block
            // reassigns it.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.TooManyRequestsException = TooManyRequestsException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
