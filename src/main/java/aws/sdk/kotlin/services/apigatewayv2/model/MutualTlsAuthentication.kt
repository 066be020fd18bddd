package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the mutual TLS authentication for a WebSocket API or an HTTP API.
 * @param truststoreUri An Amazon S3 URL that specifies the truststore for mutual TLS authentication, for example, s3://bucket-name/key-name.
 * @param truststoreVersion The version of the S3 object that contains your truststore.
 * @param truststoreWarnings A list of warnings that API Gateway returns while processing your truststore.
 */
class MutualTlsAuthentication private constructor(builder: Builder) {
    val truststoreUri: String? = builder.truststoreUri
    val truststoreVersion: String? = builder.truststoreVersion
    /**
     * Keeps the list reference the builder held, without copying it here. Changing that list later
     * would change this object's equality and hash.
     */
    val truststoreWarnings: List<String>? = builder.truststoreWarnings

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MutualTlsAuthentication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MutualTlsAuthentication(")
        append("truststoreUri=$truststoreUri,")
        append("truststoreVersion=$truststoreVersion,")
        append("truststoreWarnings=$truststoreWarnings")
        append(")")
    }

    override fun hashCode(): Int {
        var result = truststoreUri?.hashCode() ?: 0
        result = 31 * result + (truststoreVersion?.hashCode() ?: 0)
        // A list's hash depends on its elements in order. So [a, b] and [b, a] usually hash
        // differently and are never equal.
        result = 31 * result + (truststoreWarnings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class. Fields are then compared one by one, and the list
        // is compared element by element.
        if (other == null || this::class != other::class) return false

        other as MutualTlsAuthentication

        if (truststoreUri != other.truststoreUri) return false
        if (truststoreVersion != other.truststoreVersion) return false
        if (truststoreWarnings != other.truststoreWarnings) return false

        return true
    }

    /**
     * The copy starts with the same warnings list reference as this instance, unless the block
     * assigns a new list.
     */
    inline fun copy(block: Builder.() -> Unit = {}): MutualTlsAuthentication = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var truststoreUri: String? = null
        var truststoreVersion: String? = null
        var truststoreWarnings: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MutualTlsAuthentication) : this() {
            this.truststoreUri = x.truststoreUri
            this.truststoreVersion = x.truststoreVersion
            this.truststoreWarnings = x.truststoreWarnings
        }
        @PublishedApi
        internal fun build(): MutualTlsAuthentication = MutualTlsAuthentication(this)

        // Returns the builder unchanged. Null fields are left null.
        internal fun correctErrors(): Builder = this
    }
}
