/*
 * Maps wire strings to a closed set of singleton integration kinds, with SdkUnknown carrying any
 * string not in that set. Each known object pairs an upper-case value with a CamelCase toString.
 * fromValue parses strings and values() lists only the known objects.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class IntegrationType {
    public abstract val value: kotlin.String

    public object Aws : IntegrationType() {
        override val value: kotlin.String = "AWS"

        override fun toString(): kotlin.String = "Aws"
    }

    public object AwsProxy : IntegrationType() {
        override val value: kotlin.String = "AWS_PROXY"

        override fun toString(): kotlin.String = "AwsProxy"
    }

    public object Http : IntegrationType() {
        override val value: kotlin.String = "HTTP"

        override fun toString(): kotlin.String = "Http"
    }

    public object HttpProxy : IntegrationType() {
        override val value: kotlin.String = "HTTP_PROXY"

        override fun toString(): kotlin.String = "HttpProxy"
    }

    public object Mock : IntegrationType() {
        override val value: kotlin.String = "MOCK"

        override fun toString(): kotlin.String = "Mock"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IntegrationType() {
        /**
         * Prints SdkUnknown(x) so an unrecognized input stays visible in logs, for example
         * SdkUnknown(LAMBDA).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds the five known objects in a fixed order; SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<IntegrationType> = listOf(
            Aws,
            AwsProxy,
            Http,
            HttpProxy,
            Mock,
        )

        public fun values(): kotlin.collections.List<IntegrationType> = values

        /**
         * Matching is exact and case-sensitive: fromValue("HTTP") returns Http, while
         * fromValue("http") returns SdkUnknown("http"), whose value still round-trips the original
         * string.
         */
        public fun fromValue(value: kotlin.String): IntegrationType = when (value) {
            "AWS" -> Aws
            "AWS_PROXY" -> AwsProxy
            "HTTP" -> Http
            "HTTP_PROXY" -> HttpProxy
            "MOCK" -> Mock
            else -> SdkUnknown(value)
        }
    }
}
