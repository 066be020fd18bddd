/*
 * Maps connection-type wire strings to typed values. The two known strings resolve to singleton
 * objects, and any other string is kept in an SdkUnknown wrapper so the original text is not lost.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class ConnectionType {
    public abstract val value: kotlin.String

    public object Internet : ConnectionType() {
        override val value: kotlin.String = "INTERNET"

        override fun toString(): kotlin.String = "Internet"
    }

    public object VpcLink : ConnectionType() {
        override val value: kotlin.String = "VPC_LINK"

        override fun toString(): kotlin.String = "VpcLink"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConnectionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ConnectionType> = listOf(
            Internet,
            VpcLink,
        )

        /**
         * Lists only the known objects; SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<ConnectionType> = values

        /**
         * Matching is exact and case-sensitive, so "internet" yields SdkUnknown("internet"), not
         * Internet.
         */
        public fun fromValue(value: kotlin.String): ConnectionType = when (value) {
            "INTERNET" -> Internet
            "VPC_LINK" -> VpcLink
            else -> SdkUnknown(value)
        }
    }
}
