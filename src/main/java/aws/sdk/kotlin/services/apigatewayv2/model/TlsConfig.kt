/*
 * Holds one optional serverNameToVerify string as an immutable value, created through its Builder
 * by invoke or copy. build passes the Builder to the private constructor. equals and hashCode
 * depend only on that string, so null and equal strings compare as expected.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class TlsConfig private constructor(builder: Builder) {
    public val serverNameToVerify: kotlin.String? = builder.serverNameToVerify

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.TlsConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TlsConfig(")
        append("serverNameToVerify=$serverNameToVerify)")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0; otherwise the result is the string's own hash, for example 97
        // for "a".
        var result = serverNameToVerify?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // TlsConfig is a separate class from TlsConfigInput, so the two never compare equal even
        // when they carry the same name.
        if (other !is TlsConfig) return false

        if (serverNameToVerify != other.serverNameToVerify) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.TlsConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var serverNameToVerify: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.TlsConfig) : this() {
            this.serverNameToVerify = x.serverNameToVerify
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.TlsConfig = TlsConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
