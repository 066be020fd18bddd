/*
 * Represents an API's protocol as one of two singleton objects, Http and Websocket, with
 * SdkUnknown carrying any other string. value gives the wire string, while toString gives the
 * Kotlin-style name.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class ProtocolType {
    public abstract val value: kotlin.String

    public object Http : ProtocolType() {
        override val value: kotlin.String = "HTTP"

        override fun toString(): kotlin.String = "Http"
    }

    public object Websocket : ProtocolType() {
        override val value: kotlin.String = "WEBSOCKET"

        override fun toString(): kotlin.String = "Websocket"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ProtocolType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ProtocolType> = listOf(
            Http,
            Websocket,
        )

        /**
         * Returns the shared list of the two named objects; no SdkUnknown instance is ever in it.
         */
        public fun values(): kotlin.collections.List<ProtocolType> = values

        /**
         * fromValue("WEBSOCKET") returns Websocket, but "WebSocket" differs in case and becomes
         * SdkUnknown("WebSocket").
         */
        public fun fromValue(value: kotlin.String): ProtocolType = when (value) {
            "HTTP" -> Http
            "WEBSOCKET" -> Websocket
            else -> SdkUnknown(value)
        }
    }
}
