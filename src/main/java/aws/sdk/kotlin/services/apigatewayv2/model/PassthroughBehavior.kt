/*
 * Maps the service's passthrough-behavior strings to a closed set of singleton objects. SdkUnknown
 * keeps any string outside that set, so reading an unexpected value loses nothing. fromValue turns
 * a wire string into an instance, value turns it back, and values lists only the three named
 * objects.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class PassthroughBehavior {
    public abstract val value: kotlin.String

    public object Never : PassthroughBehavior() {
        override val value: kotlin.String = "NEVER"

        override fun toString(): kotlin.String = "Never"
    }

    public object WhenNoMatch : PassthroughBehavior() {
        override val value: kotlin.String = "WHEN_NO_MATCH"

        override fun toString(): kotlin.String = "WhenNoMatch"
    }

    public object WhenNoTemplates : PassthroughBehavior() {
        override val value: kotlin.String = "WHEN_NO_TEMPLATES"

        override fun toString(): kotlin.String = "WhenNoTemplates"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PassthroughBehavior() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<PassthroughBehavior> = listOf(
            Never,
            WhenNoMatch,
            WhenNoTemplates,
        )

        public fun values(): kotlin.collections.List<PassthroughBehavior> = values

        /**
         * For example, fromValue("WHEN_NO_MATCH") returns the WhenNoMatch object, while
         * "when_no_match" falls through to SdkUnknown. Because SdkUnknown compares by its string,
         * fromValue(x.value) equals x for every instance.
         */
        public fun fromValue(value: kotlin.String): PassthroughBehavior = when (value) {
            "NEVER" -> Never
            "WHEN_NO_MATCH" -> WhenNoMatch
            "WHEN_NO_TEMPLATES" -> WhenNoTemplates
            else -> SdkUnknown(value)
        }
    }
}
