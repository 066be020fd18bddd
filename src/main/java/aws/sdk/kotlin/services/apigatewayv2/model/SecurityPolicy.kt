package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The Transport Layer Security (TLS) version of the security policy for this domain name.
 */
public sealed class SecurityPolicy {
    public abstract val value: kotlin.String

    public object Tls10 : SecurityPolicy() {
        /**
         * Wire string. fromValue must return this object for exactly this text.
         */
        override val value: kotlin.String = "TLS_1_0"

        /**
         * Gives the Kotlin name, not the wire value. Use value when serializing.
         */
        override fun toString(): kotlin.String = "Tls10"
    }

    public object Tls12 : SecurityPolicy() {
        override val value: kotlin.String = "TLS_1_2"

        override fun toString(): kotlin.String = "Tls12"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SecurityPolicy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<SecurityPolicy> = listOf(
            Tls10,
            Tls12,
        )

        /**
         * Lists only the known policies, never SdkUnknown, and returns the same list on each call.
         */
        public fun values(): kotlin.collections.List<SecurityPolicy> = values

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SecurityPolicy = when (value) {
            "TLS_1_0" -> Tls10
            "TLS_1_2" -> Tls12
            else -> SdkUnknown(value)
        }
    }
}
