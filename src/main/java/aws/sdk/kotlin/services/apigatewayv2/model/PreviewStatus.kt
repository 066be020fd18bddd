/*
 * Maps a preview state to its wire string, with three fixed states and SdkUnknown, which keeps any
 * other string as it is. fromValue turns a string into a state, and values lists only the fixed
 * states.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class PreviewStatus {
    public abstract val value: kotlin.String

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PreviewStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object PreviewFailed : PreviewStatus() {
        override val value: kotlin.String = "PREVIEW_FAILED"

        override fun toString(): kotlin.String = "PreviewFailed"
    }

    public object PreviewInProgress : PreviewStatus() {
        override val value: kotlin.String = "PREVIEW_IN_PROGRESS"

        override fun toString(): kotlin.String = "PreviewInProgress"
    }

    public object PreviewReady : PreviewStatus() {
        override val value: kotlin.String = "PREVIEW_READY"

        override fun toString(): kotlin.String = "PreviewReady"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "PREVIEW_READY" gives PreviewReady while
         * "preview_ready" gives SdkUnknown("preview_ready").
         */
        public fun fromValue(value: kotlin.String): PreviewStatus = when (value) {
            "PREVIEW_FAILED" -> PreviewFailed
            "PREVIEW_IN_PROGRESS" -> PreviewInProgress
            "PREVIEW_READY" -> PreviewReady
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is left out because it has no fixed value.
         */
        private val values: List<PreviewStatus> = listOf(
            PreviewFailed,
            PreviewInProgress,
            PreviewReady,
        )

        public fun values(): List<PreviewStatus> = values
    }
}
