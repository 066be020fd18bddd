/*
 * Closed set of authorizer kinds with wire strings "JWT" and "REQUEST"; any other string is kept
 * as SdkUnknown.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class AuthorizerType {
    public abstract val value: kotlin.String

    public object Jwt : AuthorizerType() {
        override val value: kotlin.String = "JWT"

        override fun toString(): kotlin.String = "Jwt"
    }

    public object Request : AuthorizerType() {
        override val value: kotlin.String = "REQUEST"

        override fun toString(): kotlin.String = "Request"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthorizerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<AuthorizerType> = listOf(
            Jwt,
            Request,
        )

        public fun values(): kotlin.collections.List<AuthorizerType> = values

        /**
         * Matches exactly and is case sensitive: "jwt" yields SdkUnknown("jwt"), not Jwt.
         */
        public fun fromValue(value: kotlin.String): AuthorizerType = when (value) {
            "JWT" -> Jwt
            "REQUEST" -> Request
            else -> SdkUnknown(value)
        }
    }
}
