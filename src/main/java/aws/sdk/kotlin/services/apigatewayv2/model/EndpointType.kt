/*
 * Models the endpoint type as a closed set of two singleton cases, plus SdkUnknown for any other
 * string. fromValue picks the case for a string, and value gives the string back.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class EndpointType {
    public abstract val value: kotlin.String

    public object Edge : EndpointType() {
        /**
         * This is the exact string that fromValue matches; toString returns the Kotlin-side name
         * instead.
         */
        override val value: kotlin.String = "EDGE"

        override fun toString(): kotlin.String = "Edge"
    }

    public object Regional : EndpointType() {
        override val value: kotlin.String = "REGIONAL"

        override fun toString(): kotlin.String = "Regional"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EndpointType() {
        /**
         * As a data class it compares by value, so SdkUnknown("EDGE") is not equal to Edge; use
         * fromValue to get the singleton.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<EndpointType> = listOf(
            Edge,
            Regional,
        )

        /**
         * Lists only the known cases and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<EndpointType> = values

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): EndpointType = when (value) {
            "EDGE" -> Edge
            "REGIONAL" -> Regional
            else -> SdkUnknown(value)
        }
    }
}
