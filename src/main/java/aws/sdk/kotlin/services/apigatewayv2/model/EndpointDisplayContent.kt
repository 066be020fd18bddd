package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Builder refs used by the DSL block setters.
private val awsSdkKotlinServicesApigatewayv2ModelNoneDslBuilderRef = None
/**
 * Holds the DisplayContentOverrides companion object, which the overrides block setter uses to
 * build a fresh instance.
 */
private val awsSdkKotlinServicesApigatewayv2ModelDisplayContentOverridesDslBuilderRef = DisplayContentOverrides

/**
 * specifies the display content for the endpoint from the portal.
 */
public class EndpointDisplayContent private constructor(builder: EndpointDisplayContent.Builder) {
    /**
     * specifies that no specific display content is used.
     */
    public val none: None? = builder.none

    /**
     * specifies the display content overrides for the endpoint from the portal.
     */
    public val overrides: DisplayContentOverrides? = builder.overrides

    public companion object {
        /**
         * Nothing stops both none and overrides being set at once, or neither.
         */
        public operator fun invoke(block: EndpointDisplayContent.Builder.() -> Unit): EndpointDisplayContent = EndpointDisplayContent.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointDisplayContent(")
        append("none=$none,")
        append("overrides=$overrides")
        append(")")
    }

    /**
     * For example, none null and overrides hashing to h gives h. None hashing to n and overrides
     * null gives 31 * n.
     */
    override fun hashCode(): Int {
        var result = none?.hashCode() ?: 0
        result = 31 * result + (overrides?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointDisplayContent

        if (none != other.none) return false
        if (overrides != other.overrides) return false

        return true
    }

    /**
     * Nested None and DisplayContentOverrides values are carried over by reference unless the
     * block replaces them.
     */
    public fun copy(block: EndpointDisplayContent.Builder.() -> Unit = {}): EndpointDisplayContent = EndpointDisplayContent.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * specifies that no specific display content is used.
         */
        public var none: None? = null

        /**
         * specifies the display content overrides for the endpoint from the portal.
         */
        public var overrides: DisplayContentOverrides? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointDisplayContent) : this() {
            this.none = x.none
            this.overrides = x.overrides
        }

        @PublishedApi
        internal fun build(): EndpointDisplayContent = EndpointDisplayContent(this)

        /**
         * specifies that no specific display content is used.
         */
        public fun none(block: None.Builder.() -> Unit) {
            // Overwrites any previous none value rather than merging fields into it.
            this.none = awsSdkKotlinServicesApigatewayv2ModelNoneDslBuilderRef.invoke(block)
        }

        /**
         * specifies the display content overrides for the endpoint from the portal.
         */
        public fun overrides(block: DisplayContentOverrides.Builder.() -> Unit) {
            // Builds a new DisplayContentOverrides from the block alone, so earlier overrides
            // content is discarded.
            this.overrides = awsSdkKotlinServicesApigatewayv2ModelDisplayContentOverridesDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged, since neither field needs a default before build.
        internal fun correctErrors(): EndpointDisplayContent.Builder = this
    }
}
