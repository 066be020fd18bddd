/*
 * Holds an optional list of audience strings and an optional issuer as an immutable value. The
 * value is built through a Builder from the companion invoke or from copy. equals and hashCode
 * compare both fields by content, and the list keeps its order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class JwtConfiguration private constructor(builder: Builder) {
    /**
     * Stored as the given list reference; List equality is ordered, so ["a","b"] and ["b","a"]
     * make unequal configurations.
     */
    public val audience: List<kotlin.String>? = builder.audience

    public val issuer: kotlin.String? = builder.issuer

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JwtConfiguration(")
        append("audience=$audience,")
        append("issuer=$issuer)")
    }

    override fun hashCode(): kotlin.Int {
        // With audience ["a"] and issuer null, the result is 31 * hash of the list, and the list's
        // own hash is 31 + "a".hashCode() under the standard List rule.
        var result = audience?.hashCode() ?: 0
        result = 31 * result + (issuer?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is JwtConfiguration) return false

        if (audience != other.audience) return false
        if (issuer != other.issuer) return false

        return true
    }

    /**
     * Any field the block leaves alone keeps its current value in the new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var audience: List<kotlin.String>? = null

        public var issuer: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration) : this() {
            this.audience = x.audience
            this.issuer = x.issuer
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration = JwtConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
