/*
 * Holds the inputs for updating a portal as seven nullable fields, set through a mutable Builder
 * and frozen at build. invoke starts from an all-null Builder; copy starts from an existing
 * request's values; both then apply a lambda and call build. Nothing is validated at build, so a
 * field the caller never sets reaches the request as null. equals and hashCode cover all seven
 * fields, so two requests match only if every field matches.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The private constructor limits creation to Builder.build, which reads each builder field once.
 */
public class UpdatePortalRequest private constructor(builder: Builder) {
    public val authorization: aws.sdk.kotlin.services.apigatewayv2.model.Authorization? = builder.authorization

    public val endpointConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.EndpointConfigurationRequest? = builder.endpointConfiguration

    /**
     * Keeps the list reference given to the builder. Under the List contract, equals depends on
     * order, so [a, b] and [b, a] make two requests unequal.
     */
    public val includedPortalProductArns: List<kotlin.String>? = builder.includedPortalProductArns

    public val logoUri: kotlin.String? = builder.logoUri

    public val portalContent: aws.sdk.kotlin.services.apigatewayv2.model.PortalContent? = builder.portalContent

    public val portalId: kotlin.String? = builder.portalId

    public val rumAppMonitorName: kotlin.String? = builder.rumAppMonitorName

    public companion object {
        /**
         * Enables UpdatePortalRequest { portalId = "x" }. Fields the block does not touch remain
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalRequest = Builder().apply(block).build()
    }

    /**
     * Prints all seven fields in order, showing null for unset ones.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdatePortalRequest(")
        append("authorization=$authorization,")
        append("endpointConfiguration=$endpointConfiguration,")
        append("includedPortalProductArns=$includedPortalProductArns,")
        append("logoUri=$logoUri,")
        append("portalContent=$portalContent,")
        append("portalId=$portalId,")
        append("rumAppMonitorName=$rumAppMonitorName)")
    }

    /**
     * Folds the seven fields with multiplier 31. The first field ends up multiplied by 31^6 =
     * 887,503,681. With only logoUri = "x" set (hash 120), the result is 120 × 31^3 = 3,574,920.
     */
    override fun hashCode(): kotlin.Int {
        var result = authorization?.hashCode() ?: 0
        result = 31 * result + (endpointConfiguration?.hashCode() ?: 0)
        result = 31 * result + (includedPortalProductArns?.hashCode() ?: 0)
        result = 31 * result + (logoUri?.hashCode() ?: 0)
        result = 31 * result + (portalContent?.hashCode() ?: 0)
        result = 31 * result + (portalId?.hashCode() ?: 0)
        result = 31 * result + (rumAppMonitorName?.hashCode() ?: 0)
        return result
    }

    /**
     * Short-circuits on identity and on a different type, then compares the fields in declaration
     * order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is UpdatePortalRequest) return false

        if (authorization != other.authorization) return false
        if (endpointConfiguration != other.endpointConfiguration) return false
        if (includedPortalProductArns != other.includedPortalProductArns) return false
        if (logoUri != other.logoUri) return false
        if (portalContent != other.portalContent) return false
        if (portalId != other.portalId) return false
        if (rumAppMonitorName != other.rumAppMonitorName) return false

        return true
    }

    /**
     * Makes a changed copy through a Builder seeded from this request; this request itself is not
     * modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var authorization: aws.sdk.kotlin.services.apigatewayv2.model.Authorization? = null

        public var endpointConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.EndpointConfigurationRequest? = null

        public var includedPortalProductArns: List<kotlin.String>? = null

        public var logoUri: kotlin.String? = null

        public var portalContent: aws.sdk.kotlin.services.apigatewayv2.model.PortalContent? = null

        public var portalId: kotlin.String? = null

        public var rumAppMonitorName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies every field from x; a field skipped here would be lost in every copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalRequest) : this() {
            this.authorization = x.authorization
            this.endpointConfiguration = x.endpointConfiguration
            this.includedPortalProductArns = x.includedPortalProductArns
            this.logoUri = x.logoUri
            this.portalContent = x.portalContent
            this.portalId = x.portalId
            this.rumAppMonitorName = x.rumAppMonitorName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalRequest = UpdatePortalRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
