package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The domain name configuration.
 */
public class DomainNameConfiguration private constructor(builder: Builder) {
    /**
     * A domain name for the API.
     */
    public val apiGatewayDomainName: kotlin.String? = builder.apiGatewayDomainName
    /**
     * An AWS-managed certificate that will be used by the edge-optimized endpoint for the domain name.
     */
    public val certificateArn: kotlin.String? = builder.certificateArn
    /**
     * A user-friendly name for the certificate that will be used by the edge-optimized endpoint for this domain name.
     */
    public val certificateName: kotlin.String? = builder.certificateName
    /**
     * The timestamp when the certificate that was used by edge-optimized endpoint for this domain name was uploaded.
     */
    public val certificateUploadDate: aws.smithy.kotlin.runtime.time.Instant? = builder.certificateUploadDate
    /**
     * The status of the domain name migration.
     */
    public val domainNameStatus: DomainNameStatus? = builder.domainNameStatus
    /**
     * An optional text message containing detailed information about status of the domain name migration.
     */
    public val domainNameStatusMessage: kotlin.String? = builder.domainNameStatusMessage
    /**
     * The endpoint type.
     */
    public val endpointType: EndpointType? = builder.endpointType
    /**
     * The Amazon Route 53 Hosted Zone ID of the endpoint.
     */
    public val hostedZoneId: kotlin.String? = builder.hostedZoneId
    /**
     * The IP address types that can invoke your API or domain name.
     */
    public val ipAddressType: IpAddressType? = builder.ipAddressType
    /**
     * The Amazon Resource Name (ARN) of the public certificate issued by ACM to validate ownership of your custom domain.
     */
    public val ownershipVerificationCertificateArn: kotlin.String? = builder.ownershipVerificationCertificateArn
    /**
     * The Transport Layer Security (TLS) version of the security policy for this domain name.
     */
    public val securityPolicy: SecurityPolicy? = builder.securityPolicy

    public companion object {
        /**
         * Entry point for the DSL form DomainNameConfiguration { ... }: a fresh builder starts
         * with every field null, so unset properties stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DomainNameConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints every field, nulls as "null"; the last entry has no trailing comma before the closing
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("DomainNameConfiguration(")
        append("apiGatewayDomainName=$apiGatewayDomainName,")
        append("certificateArn=$certificateArn,")
        append("certificateName=$certificateName,")
        append("certificateUploadDate=$certificateUploadDate,")
        append("domainNameStatus=$domainNameStatus,")
        append("domainNameStatusMessage=$domainNameStatusMessage,")
        append("endpointType=$endpointType,")
        append("hostedZoneId=$hostedZoneId,")
        append("ipAddressType=$ipAddressType,")
        append("ownershipVerificationCertificateArn=$ownershipVerificationCertificateArn,")
        append("securityPolicy=$securityPolicy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Standard 31-multiplier combination over the same eleven fields that equals compares, in
        // the same order, with null counted as 0. Adding a field means adding it here and in
        // equals, or equal objects could hash differently.
        var result = apiGatewayDomainName?.hashCode() ?: 0
        result = 31 * result + (certificateArn?.hashCode() ?: 0)
        result = 31 * result + (certificateName?.hashCode() ?: 0)
        result = 31 * result + (certificateUploadDate?.hashCode() ?: 0)
        result = 31 * result + (domainNameStatus?.hashCode() ?: 0)
        result = 31 * result + (domainNameStatusMessage?.hashCode() ?: 0)
        result = 31 * result + (endpointType?.hashCode() ?: 0)
        result = 31 * result + (hostedZoneId?.hashCode() ?: 0)
        result = 31 * result + (ipAddressType?.hashCode() ?: 0)
        result = 31 * result + (ownershipVerificationCertificateArn?.hashCode() ?: 0)
        result = 31 * result + (securityPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, not an is-check, so equality stays symmetric and an instance
        // of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as DomainNameConfiguration

        // Every field takes part in equality, including status message and upload date, so two
        // configurations for the same domain differ whenever any one of them differs.
        if (apiGatewayDomainName != other.apiGatewayDomainName) return false
        if (certificateArn != other.certificateArn) return false
        if (certificateName != other.certificateName) return false
        if (certificateUploadDate != other.certificateUploadDate) return false
        if (domainNameStatus != other.domainNameStatus) return false
        if (domainNameStatusMessage != other.domainNameStatusMessage) return false
        if (endpointType != other.endpointType) return false
        if (hostedZoneId != other.hostedZoneId) return false
        if (ipAddressType != other.ipAddressType) return false
        if (ownershipVerificationCertificateArn != other.ownershipVerificationCertificateArn) return false
        if (securityPolicy != other.securityPolicy) return false

        return true
    }

    /**
     * Returns a new instance and leaves this one unchanged. The builder starts from every current
     * field, so any property the block does not set keeps its value, and the default empty block
     * yields an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DomainNameConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A domain name for the API.
         */
        public var apiGatewayDomainName: kotlin.String? = null
        /**
         * An AWS-managed certificate that will be used by the edge-optimized endpoint for the domain name.
         */
        public var certificateArn: kotlin.String? = null
        /**
         * A user-friendly name for the certificate that will be used by the edge-optimized endpoint for this domain name.
         */
        public var certificateName: kotlin.String? = null
        /**
         * The timestamp when the certificate that was used by edge-optimized endpoint for this domain name was uploaded.
         */
        public var certificateUploadDate: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The status of the domain name migration.
         */
        public var domainNameStatus: DomainNameStatus? = null
        /**
         * An optional text message containing detailed information about status of the domain name migration.
         */
        public var domainNameStatusMessage: kotlin.String? = null
        /**
         * The endpoint type.
         */
        public var endpointType: EndpointType? = null
        /**
         * The Amazon Route 53 Hosted Zone ID of the endpoint.
         */
        public var hostedZoneId: kotlin.String? = null
        /**
         * The IP address types that can invoke your API or domain name.
         */
        public var ipAddressType: IpAddressType? = null
        /**
         * The Amazon Resource Name (ARN) of the public certificate issued by ACM to validate ownership of your custom domain.
         */
        public var ownershipVerificationCertificateArn: kotlin.String? = null
        /**
         * The Transport Layer Security (TLS) version of the security policy for this domain name.
         */
        public var securityPolicy: SecurityPolicy? = null

        // Published so the inline copy function and the companion can reach it from outside the
        // module while it stays hidden from public use.
        @PublishedApi
        internal constructor()

        // Copies all eleven fields from an existing instance; a field added to the class must also
        // be copied here, or copy() would silently reset it to null.
        @PublishedApi
        internal constructor(x: DomainNameConfiguration) : this() {
            this.apiGatewayDomainName = x.apiGatewayDomainName
            this.certificateArn = x.certificateArn
            this.certificateName = x.certificateName
            this.certificateUploadDate = x.certificateUploadDate
            this.domainNameStatus = x.domainNameStatus
            this.domainNameStatusMessage = x.domainNameStatusMessage
            this.endpointType = x.endpointType
            this.hostedZoneId = x.hostedZoneId
            this.ipAddressType = x.ipAddressType
            this.ownershipVerificationCertificateArn = x.ownershipVerificationCertificateArn
            this.securityPolicy = x.securityPolicy
        }

        // Performs no validation, so any combination of nulls builds successfully.
        @PublishedApi
        internal fun build(): DomainNameConfiguration = DomainNameConfiguration(this)

        // Returns the builder unchanged; no field is filled in or repaired here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
