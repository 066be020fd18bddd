/*
 * Maps a string to one of two known states, or keeps it unchanged in SdkUnknown so that an
 * unrecognised string is kept rather than rejected. fromValue and value are inverses:
 * fromValue(s).value equals s for any s.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class TryItState {
    public abstract val value: kotlin.String

    public object Disabled : TryItState() {
        override val value: kotlin.String = "DISABLED"

        /**
         * Prints the object name, not value. Disabled prints as Disabled but its value is
         * DISABLED, so use value when the string must go back through fromValue.
         */
        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : TryItState() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TryItState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds only the two known objects. No SdkUnknown instance is ever listed here.
         */
        private val values: kotlin.collections.List<TryItState> = listOf(
            Disabled,
            Enabled,
        )

        public fun values(): kotlin.collections.List<TryItState> = values

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): TryItState = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }
    }
}
