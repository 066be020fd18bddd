/*
 * Closed set of authorization kinds, each carrying its wire string in value, while toString gives
 * the Kotlin name ("AwsIam" for "AWS_IAM"). Strings outside the known four are kept in SdkUnknown
 * rather than rejected. For every listed object, fromValue(x.value) returns x.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class AuthorizationType {
    public abstract val value: kotlin.String

    public object AwsIam : AuthorizationType() {
        override val value: kotlin.String = "AWS_IAM"

        override fun toString(): kotlin.String = "AwsIam"
    }

    public object Custom : AuthorizationType() {
        override val value: kotlin.String = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    public object Jwt : AuthorizationType() {
        override val value: kotlin.String = "JWT"

        override fun toString(): kotlin.String = "Jwt"
    }

    public object None : AuthorizationType() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthorizationType() {
        /**
         * A data class, so two SdkUnknown values with the same string are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<AuthorizationType> = listOf(
            AwsIam,
            Custom,
            Jwt,
            None,
        )

        /**
         * Returns only the four known objects; SdkUnknown never appears in the list.
         */
        public fun values(): kotlin.collections.List<AuthorizationType> = values

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AuthorizationType = when (value) {
            "AWS_IAM" -> AwsIam
            "CUSTOM" -> Custom
            "JWT" -> Jwt
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}
