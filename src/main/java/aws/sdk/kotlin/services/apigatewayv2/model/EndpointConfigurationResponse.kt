package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * specifies the endpoint configuration for a portal.
 */
public class EndpointConfigurationResponse private constructor(builder: EndpointConfigurationResponse.Builder) {
    /**
     * represents an Amazon Resource Name (ARN) for a certificate.
     */
    public val certificateArn: String? = builder.certificateArn

    /**
     * represents the base domain name of the portal.
     */
    public val domainName: String? = builder.domainName

    /**
     * represents the default domain name of the portal.
     */
    public val portalDefaultDomainName: String? = builder.portalDefaultDomainName

    /**
     * represents the hosted zone ID for the portal domain.
     */
    public val portalDomainHostedZoneId: String? = builder.portalDomainHostedZoneId

    public companion object {
        /**
         * No field is required, so an empty block yields an instance whose four properties are all
         * null.
         */
        public operator fun invoke(block: EndpointConfigurationResponse.Builder.() -> Unit): EndpointConfigurationResponse = EndpointConfigurationResponse.Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with null fields shown as "null".
     */
    override fun toString(): String = buildString {
        append("EndpointConfigurationResponse(")
        append("certificateArn=$certificateArn,")
        append("domainName=$domainName,")
        append("portalDefaultDomainName=$portalDefaultDomainName,")
        append("portalDomainHostedZoneId=$portalDomainHostedZoneId")
        append(")")
    }

    /**
     * Each step multiplies by 31, and a null field counts as 0. With only certificateArn set to
     * hash h, the result is 29791 * h (31 cubed), wrapping on Int overflow. With only
     * portalDomainHostedZoneId set, it is h.
     */
    override fun hashCode(): Int {
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (portalDefaultDomainName?.hashCode() ?: 0)
        result = 31 * result + (portalDomainHostedZoneId?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires an exact class match, then compares the four strings field by field, so the
     * comparison is case-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointConfigurationResponse

        if (certificateArn != other.certificateArn) return false
        if (domainName != other.domainName) return false
        if (portalDefaultDomainName != other.portalDefaultDomainName) return false
        if (portalDomainHostedZoneId != other.portalDomainHostedZoneId) return false

        return true
    }

    /**
     * Starts from this instance's four values. The default empty block returns an equal but
     * separate instance.
     */
    public fun copy(block: EndpointConfigurationResponse.Builder.() -> Unit = {}): EndpointConfigurationResponse = EndpointConfigurationResponse.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * represents an Amazon Resource Name (ARN) for a certificate.
         */
        public var certificateArn: String? = null

        /**
         * represents the base domain name of the portal.
         */
        public var domainName: String? = null

        /**
         * represents the default domain name of the portal.
         */
        public var portalDefaultDomainName: String? = null

        /**
         * represents the hosted zone ID for the portal domain.
         */
        public var portalDomainHostedZoneId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointConfigurationResponse) : this() {
            this.certificateArn = x.certificateArn
            this.domainName = x.domainName
            this.portalDefaultDomainName = x.portalDefaultDomainName
            this.portalDomainHostedZoneId = x.portalDomainHostedZoneId
        }

        @PublishedApi
        internal fun build(): EndpointConfigurationResponse = EndpointConfigurationResponse(this)

        // Returns the builder unchanged, and all four fields may stay null.
        internal fun correctErrors(): EndpointConfigurationResponse.Builder = this
    }
}
