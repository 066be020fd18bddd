/*
 * Models a portal's publishing state as four singleton objects, plus SdkUnknown for any other
 * string, which still round-trips through value. Because the sealed class allows SdkUnknown, code
 * that branches on a status with when must handle it as well as the four named states.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class PublishStatus {
    public abstract val value: kotlin.String

    public object Disabled : PublishStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object PublishFailed : PublishStatus() {
        override val value: kotlin.String = "PUBLISH_FAILED"

        override fun toString(): kotlin.String = "PublishFailed"
    }

    public object PublishInProgress : PublishStatus() {
        override val value: kotlin.String = "PUBLISH_IN_PROGRESS"

        override fun toString(): kotlin.String = "PublishInProgress"
    }

    public object Published : PublishStatus() {
        override val value: kotlin.String = "PUBLISHED"

        override fun toString(): kotlin.String = "Published"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PublishStatus() {
        /**
         * Wraps the raw string. Since SdkUnknown is a data class, SdkUnknown("X") ==
         * SdkUnknown("X") even though they are distinct objects, and toString shows it as
         * SdkUnknown(X).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<PublishStatus> = listOf(
            Disabled,
            PublishFailed,
            PublishInProgress,
            Published,
        )

        /**
         * Lists only the four named states, in declaration order.
         */
        public fun values(): kotlin.collections.List<PublishStatus> = values

        /**
         * Matching is exact and case-sensitive; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PublishStatus = when (value) {
            "DISABLED" -> Disabled
            "PUBLISH_FAILED" -> PublishFailed
            "PUBLISH_IN_PROGRESS" -> PublishInProgress
            "PUBLISHED" -> Published
            else -> SdkUnknown(value)
        }
    }
}
