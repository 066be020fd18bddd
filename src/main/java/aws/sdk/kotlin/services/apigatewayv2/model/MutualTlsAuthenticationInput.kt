/*
 * Carries an optional truststore URI and version as an immutable value, built through the nested
 * Builder. A fresh Builder comes from the companion invoke, and copy seeds one from an existing
 * instance. Only these two fields take part in equality, hashing and the string form.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The mutual TLS authentication configuration for an HTTP API.
 * @param truststoreUri An Amazon S3 URL that specifies the truststore for mutual TLS authentication, for example, s3://bucket-name/key-name.
 * @param truststoreVersion The version of the S3 object that contains your truststore.
 */
class MutualTlsAuthenticationInput private constructor(builder: Builder) {
    val truststoreUri: String? = builder.truststoreUri
    val truststoreVersion: String? = builder.truststoreVersion

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MutualTlsAuthenticationInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MutualTlsAuthenticationInput(")
        append("truststoreUri=$truststoreUri,")
        append("truststoreVersion=$truststoreVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds truststoreUri and then truststoreVersion as 31 * result + hash, with null counted
        // as 0; for example, both null gives 0, and a null URI with a version whose hash is h
        // gives h.
        var result = truststoreUri?.hashCode() ?: 0
        result = 31 * result + (truststoreVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as MutualTlsAuthenticationInput

        if (truststoreUri != other.truststoreUri) return false
        if (truststoreVersion != other.truststoreVersion) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): MutualTlsAuthenticationInput = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var truststoreUri: String? = null
        var truststoreVersion: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MutualTlsAuthenticationInput) : this() {
            this.truststoreUri = x.truststoreUri
            this.truststoreVersion = x.truststoreVersion
        }
        @PublishedApi
        internal fun build(): MutualTlsAuthenticationInput = MutualTlsAuthenticationInput(this)

        internal fun correctErrors(): Builder = this
    }
}
