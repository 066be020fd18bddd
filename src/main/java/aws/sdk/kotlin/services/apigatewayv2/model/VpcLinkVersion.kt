/*
 * Models a VPC link version as a closed set with one known object, V2, plus an SdkUnknown fallback
 * that keeps any other string. fromValue maps "V2" to V2 and anything else to SdkUnknown, and
 * values lists only V2.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class VpcLinkVersion {
    public abstract val value: kotlin.String

    public object V2 : VpcLinkVersion() {
        override val value: kotlin.String = "V2"

        override fun toString(): kotlin.String = "V2"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : VpcLinkVersion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<VpcLinkVersion> = listOf(
            V2,
        )

        public fun values(): kotlin.collections.List<VpcLinkVersion> = values

        /**
         * Example: "v2" does not equal "V2", so it becomes SdkUnknown("v2").
         */
        public fun fromValue(value: kotlin.String): VpcLinkVersion = when (value) {
            "V2" -> V2
            else -> SdkUnknown(value)
        }
    }
}
