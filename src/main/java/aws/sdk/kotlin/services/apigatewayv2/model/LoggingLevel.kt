/*
 * Maps upper-case wire strings to three singleton logging levels, with SdkUnknown for any other
 * string. values() lists only the known objects, and fromValue does the exact-match parse.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class LoggingLevel {
    public abstract val value: kotlin.String

    public object Error : LoggingLevel() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    public object Info : LoggingLevel() {
        override val value: kotlin.String = "INFO"

        override fun toString(): kotlin.String = "Info"
    }

    public object Off : LoggingLevel() {
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LoggingLevel() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Fixed order Error, Info, Off; SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<LoggingLevel> = listOf(
            Error,
            Info,
            Off,
        )

        public fun values(): kotlin.collections.List<LoggingLevel> = values

        /**
         * Case-sensitive: fromValue("INFO") gives Info, but fromValue("info") gives
         * SdkUnknown("info"), which keeps the raw text as its value.
         */
        public fun fromValue(value: kotlin.String): LoggingLevel = when (value) {
            "ERROR" -> Error
            "INFO" -> Info
            "OFF" -> Off
            else -> SdkUnknown(value)
        }
    }
}
