/*
 * Holds the result of fetching one integration response. All six fields are optional: a
 * ContentHandlingStrategy, the response's id and key strings, two string-to-string maps and a
 * templateSelectionExpression string. Values move from the nested Builder into the private
 * constructor through build(), which the companion invoke and copy both call after running the
 * caller's block. equals and hashCode cover all six fields in the same order, so two instances are
 * equal only when every field compares equal.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetIntegrationResponseResponse private constructor(builder: Builder) {
    public val contentHandlingStrategy: aws.sdk.kotlin.services.apigatewayv2.model.ContentHandlingStrategy? = builder.contentHandlingStrategy

    public val integrationResponseId: kotlin.String? = builder.integrationResponseId

    public val integrationResponseKey: kotlin.String? = builder.integrationResponseKey

    /**
     * The map is held as given and nothing here copies it, so it is shared with the Builder that
     * set it.
     */
    public val responseParameters: Map<kotlin.String, kotlin.String>? = builder.responseParameters

    public val responseTemplates: Map<kotlin.String, kotlin.String>? = builder.responseTemplates

    public val templateSelectionExpression: kotlin.String? = builder.templateSelectionExpression

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetIntegrationResponseResponse(")
        append("contentHandlingStrategy=$contentHandlingStrategy,")
        append("integrationResponseId=$integrationResponseId,")
        append("integrationResponseKey=$integrationResponseKey,")
        append("responseParameters=$responseParameters,")
        append("responseTemplates=$responseTemplates,")
        append("templateSelectionExpression=$templateSelectionExpression)")
    }

    override fun hashCode(): kotlin.Int {
        // A null strategy contributes 0; a non-null one uses that type's own hashCode.
        var result = contentHandlingStrategy?.hashCode() ?: 0
        result = 31 * result + (integrationResponseId?.hashCode() ?: 0)
        result = 31 * result + (integrationResponseKey?.hashCode() ?: 0)
        // Map hashes follow the Map contract, which depends on the entries and not on insertion
        // order. Maps holding the same pairs added in different orders therefore hash the same.
        result = 31 * result + (responseParameters?.hashCode() ?: 0)
        result = 31 * result + (responseTemplates?.hashCode() ?: 0)
        result = 31 * result + (templateSelectionExpression?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetIntegrationResponseResponse) return false

        if (contentHandlingStrategy != other.contentHandlingStrategy) return false
        if (integrationResponseId != other.integrationResponseId) return false
        if (integrationResponseKey != other.integrationResponseKey) return false
        // Map equality compares key-value pairs, so a map holding "a" to "1" equals any other map
        // holding just that pair. An empty map is not equal to null.
        if (responseParameters != other.responseParameters) return false
        if (responseTemplates != other.responseTemplates) return false
        if (templateSelectionExpression != other.templateSelectionExpression) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var contentHandlingStrategy: aws.sdk.kotlin.services.apigatewayv2.model.ContentHandlingStrategy? = null

        public var integrationResponseId: kotlin.String? = null

        public var integrationResponseKey: kotlin.String? = null

        public var responseParameters: Map<kotlin.String, kotlin.String>? = null

        public var responseTemplates: Map<kotlin.String, kotlin.String>? = null

        public var templateSelectionExpression: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all six values by reference, so the new Builder and the source instance share the
        // same map objects.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseResponse) : this() {
            this.contentHandlingStrategy = x.contentHandlingStrategy
            this.integrationResponseId = x.integrationResponseId
            this.integrationResponseKey = x.integrationResponseKey
            this.responseParameters = x.responseParameters
            this.responseTemplates = x.responseTemplates
            this.templateSelectionExpression = x.templateSelectionExpression
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseResponse = GetIntegrationResponseResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
