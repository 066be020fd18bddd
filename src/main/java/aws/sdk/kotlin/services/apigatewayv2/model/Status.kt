/*
 * Maps the three known status strings to singleton objects and keeps any other string in
 * SdkUnknown, so the original string is always available through value. The value property, not
 * toString, holds the wire string; toString returns the Kotlin-style name.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class Status {
    public abstract val value: kotlin.String

    public object Available : Status() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    public object Failed : Status() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : Status() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Status() {
        /**
         * Because this is a data class, two SdkUnknown instances holding the same string are equal
         * and hash alike.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists only the three known singletons in declaration order; SdkUnknown values never
         * appear here.
         */
        private val values: kotlin.collections.List<Status> = listOf(
            Available,
            Failed,
            InProgress,
        )

        public fun values(): kotlin.collections.List<Status> = values

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): Status = when (value) {
            "AVAILABLE" -> Available
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            else -> SdkUnknown(value)
        }
    }
}
