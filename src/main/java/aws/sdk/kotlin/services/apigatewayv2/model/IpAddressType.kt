package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The IP address types that can invoke your API or domain name.
 */
public sealed class IpAddressType {
    /**
     * Wire values are lowercase, while toString returns the capitalized Kotlin name.
     */
    public abstract val value: kotlin.String

    public object Dualstack : IpAddressType() {
        override val value: kotlin.String = "dualstack"

        override fun toString(): kotlin.String = "Dualstack"
    }

    public object Ipv4 : IpAddressType() {
        override val value: kotlin.String = "ipv4"

        override fun toString(): kotlin.String = "Ipv4"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IpAddressType() {
        /**
         * As a data class, two SdkUnknown with the same string are equal. fromValue("IPV4") equals
         * another fromValue("IPV4") but not Ipv4.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<IpAddressType> = listOf(
            Dualstack,
            Ipv4,
        )

        public fun values(): kotlin.collections.List<IpAddressType> = values

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): IpAddressType = when (value) {
            "dualstack" -> Dualstack
            "ipv4" -> Ipv4
            else -> SdkUnknown(value)
        }
    }
}
