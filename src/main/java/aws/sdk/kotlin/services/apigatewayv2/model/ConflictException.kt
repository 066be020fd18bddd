/*
 * Models a conflict error as an exception whose only state is its message. Instances are made
 * through a builder, either fresh from the companion invoke or seeded from an existing exception
 * by copy. Equality, hashing and the text form all derive from that one message.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The builder's message goes straight to the superclass constructor, so the message read by the
 * members below is the inherited property.
 */
public class ConflictException private constructor(builder: Builder) : ApiGatewayV2Exception(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.apigatewayv2.model.ConflictException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=$message)")
    }

    /**
     * A null message hashes to 0.
     */
    override fun hashCode(): kotlin.Int = message?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ConflictException) return false

        // Only the message is compared, so two instances with equal messages are equal even if
        // they were created or thrown in different places.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ConflictException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
