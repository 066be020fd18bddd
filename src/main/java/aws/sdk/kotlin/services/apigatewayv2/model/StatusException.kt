/*
 * Holds an optional exception name and message as an immutable value, built only through its
 * Builder by invoke or copy. build passes the Builder to the private constructor. The class
 * declares no supertype, so it is plain data and is never thrown. equals, hashCode and toString
 * each cover both fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class StatusException private constructor(builder: Builder) {
    public val exception: kotlin.String? = builder.exception

    public val message: kotlin.String? = builder.message

    public companion object {
        // Inline so that the inline DSL setters of other builders can pass their block on.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.StatusException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StatusException(")
        append("exception=$exception,")
        append("message=$message)")
    }

    override fun hashCode(): kotlin.Int {
        // With only exception set to "a" (hash 97), the result is 31*97 = 3007. With only message
        // set to "a", the result is 97.
        var result = exception?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so the type check accepts only StatusException; both strings must
        // then match exactly.
        if (other !is StatusException) return false

        if (exception != other.exception) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Returns a new instance; fields the block leaves alone keep this object's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.StatusException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var exception: kotlin.String? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.StatusException) : this() {
            this.exception = x.exception
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.StatusException = StatusException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
