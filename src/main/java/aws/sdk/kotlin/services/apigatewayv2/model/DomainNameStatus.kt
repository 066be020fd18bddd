/*
 * Models the domain name status as a closed set of singleton values plus a fallback for
 * unrecognized strings. Each known object pairs its wire string in value with a readable toString
 * name, and fromValue maps strings back to objects, wrapping anything else in SdkUnknown so that
 * parsing never throws.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public sealed class DomainNameStatus {
    public abstract val value: kotlin.String

    public object Available : DomainNameStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    public object PendingCertificateReimport : DomainNameStatus() {
        override val value: kotlin.String = "PENDING_CERTIFICATE_REIMPORT"

        override fun toString(): kotlin.String = "PendingCertificateReimport"
    }

    public object PendingOwnershipVerification : DomainNameStatus() {
        override val value: kotlin.String = "PENDING_OWNERSHIP_VERIFICATION"

        override fun toString(): kotlin.String = "PendingOwnershipVerification"
    }

    public object Updating : DomainNameStatus() {
        override val value: kotlin.String = "UPDATING"

        override fun toString(): kotlin.String = "Updating"
    }

    /**
     * Represents a value that is not currently known to the SDK.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DomainNameStatus() {
        /**
         * As a data class, instances with the same string compare equal, so fromValue("X") ==
         * SdkUnknown("X").
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * SdkUnknown is excluded, and any new known object must be added both here and in
         * fromValue.
         */
        private val values: kotlin.collections.List<DomainNameStatus> = listOf(
            Available,
            PendingCertificateReimport,
            PendingOwnershipVerification,
            Updating,
        )

        public fun values(): kotlin.collections.List<DomainNameStatus> = values

        /**
         * Matching is exact and case-sensitive, so "available" yields SdkUnknown("available"), not
         * Available.
         */
        public fun fromValue(value: kotlin.String): DomainNameStatus = when (value) {
            "AVAILABLE" -> Available
            "PENDING_CERTIFICATE_REIMPORT" -> PendingCertificateReimport
            "PENDING_OWNERSHIP_VERIFICATION" -> PendingOwnershipVerification
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
