package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Builder refs used by the DSL block setters.
private val awsSdkKotlinServicesApigatewayv2ModelAcmManagedDslBuilderRef = AcmManaged
/**
 * Holds the None companion object. Invoking it builds a fresh None from a DSL block, in the same
 * way as the AcmManaged ref above.
 */
private val awsSdkKotlinServicesApigatewayv2ModelNoneDslBuilderRef = None

/**
 * specifies the endpoint configuration for a portal or API.
 */
public class EndpointConfigurationRequest private constructor(builder: EndpointConfigurationRequest.Builder) {
    /**
     * specifies the ACM managed endpoint configuration.
     */
    public val acmManaged: AcmManaged? = builder.acmManaged

    /**
     * specifies that no specific endpoint configuration is used.
     */
    public val none: None? = builder.none

    public companion object {
        /**
         * Nothing checks that exactly one of acmManaged or none is set. Both, or neither, build
         * without error.
         */
        public operator fun invoke(block: EndpointConfigurationRequest.Builder.() -> Unit): EndpointConfigurationRequest = EndpointConfigurationRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointConfigurationRequest(")
        append("acmManaged=$acmManaged,")
        append("none=$none")
        append(")")
    }

    /**
     * Each null field counts as 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = acmManaged?.hashCode() ?: 0
        result = 31 * result + (none?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointConfigurationRequest

        if (acmManaged != other.acmManaged) return false
        if (none != other.none) return false

        return true
    }

    /**
     * The builder starts from this instance's values and the block overrides them. Nested objects
     * are shared by reference, not rebuilt.
     */
    public fun copy(block: EndpointConfigurationRequest.Builder.() -> Unit = {}): EndpointConfigurationRequest = EndpointConfigurationRequest.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * specifies the ACM managed endpoint configuration.
         */
        public var acmManaged: AcmManaged? = null

        /**
         * specifies that no specific endpoint configuration is used.
         */
        public var none: None? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointConfigurationRequest) : this() {
            this.acmManaged = x.acmManaged
            this.none = x.none
        }

        @PublishedApi
        internal fun build(): EndpointConfigurationRequest = EndpointConfigurationRequest(this)

        /**
         * specifies the ACM managed endpoint configuration.
         */
        public fun acmManaged(block: AcmManaged.Builder.() -> Unit) {
            // Replaces any earlier acmManaged value whole. A second call does not merge with the
            // first.
            this.acmManaged = awsSdkKotlinServicesApigatewayv2ModelAcmManagedDslBuilderRef.invoke(block)
        }

        /**
         * specifies that no specific endpoint configuration is used.
         */
        public fun none(block: None.Builder.() -> Unit) {
            this.none = awsSdkKotlinServicesApigatewayv2ModelNoneDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged, since no field here needs a default before build.
        internal fun correctErrors(): EndpointConfigurationRequest.Builder = this
    }
}
