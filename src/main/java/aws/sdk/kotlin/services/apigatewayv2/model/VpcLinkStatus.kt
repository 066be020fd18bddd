/*
 * Models a string-valued VPC link status as a closed set of singleton objects plus an SdkUnknown
 * fallback that keeps any unrecognised string. fromValue maps a string to its object, and each
 * known object's value returns that exact string, so known values round-trip. values lists only
 * the five known objects, never SdkUnknown.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class VpcLinkStatus {
    public abstract val value: kotlin.String

    public object Available : VpcLinkStatus() {
        override val value: kotlin.String = "AVAILABLE"

        /**
         * Returns the readable name, which differs from value, so serialisation code should use
         * value rather than toString.
         */
        override fun toString(): kotlin.String = "Available"
    }

    public object Deleting : VpcLinkStatus() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : VpcLinkStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Inactive : VpcLinkStatus() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    public object Pending : VpcLinkStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : VpcLinkStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<VpcLinkStatus> = listOf(
            Available,
            Deleting,
            Failed,
            Inactive,
            Pending,
        )

        public fun values(): kotlin.collections.List<VpcLinkStatus> = values

        /**
         * Matching is exact and case-sensitive, so "available" gives SdkUnknown("available")
         * instead of Available, and no input throws.
         */
        public fun fromValue(value: kotlin.String): VpcLinkStatus = when (value) {
            "AVAILABLE" -> Available
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "INACTIVE" -> Inactive
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }
    }
}
