/*
 * Maps content-handling wire strings to typed values in the same way: the two known strings become
 * singleton objects and any other string is wrapped in SdkUnknown. value returns the wire string,
 * while toString returns the Kotlin-style name.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class ContentHandlingStrategy {
    public abstract val value: kotlin.String

    public object ConvertToBinary : ContentHandlingStrategy() {
        override val value: kotlin.String = "CONVERT_TO_BINARY"

        override fun toString(): kotlin.String = "ConvertToBinary"
    }

    public object ConvertToText : ContentHandlingStrategy() {
        override val value: kotlin.String = "CONVERT_TO_TEXT"

        override fun toString(): kotlin.String = "ConvertToText"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ContentHandlingStrategy() {
        /**
         * As a data class, SdkUnknown compares by its value. SdkUnknown("CONVERT_TO_TEXT") built
         * directly is still not equal to ConvertToText, so use fromValue to get the object.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ContentHandlingStrategy> = listOf(
            ConvertToBinary,
            ConvertToText,
        )

        public fun values(): kotlin.collections.List<ContentHandlingStrategy> = values

        public fun fromValue(value: kotlin.String): ContentHandlingStrategy = when (value) {
            "CONVERT_TO_BINARY" -> ConvertToBinary
            "CONVERT_TO_TEXT" -> ConvertToText
            else -> SdkUnknown(value)
        }
    }
}
