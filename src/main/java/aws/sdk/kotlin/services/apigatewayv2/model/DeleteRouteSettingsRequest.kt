/*
 * Holds the three optional string inputs for deleting route settings as an immutable value.
 * Instances come only from the nested Builder. The companion invoke and copy both fill a Builder,
 * then build() passes it to the private constructor, which reads each field once. equals, hashCode
 * and toString all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DeleteRouteSettingsRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val stageName: kotlin.String? = builder.stageName

    public val routeKey: kotlin.String? = builder.routeKey

    public companion object {
        /**
         * Lets callers write DeleteRouteSettingsRequest { apiId = "a1" }; any field the block
         * leaves untouched stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteRouteSettingsRequest(")
        append("apiId=$apiId,")
        append("stageName=$stageName,")
        append("routeKey=$routeKey)")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0. With all three fields null the hash is 0, and with only
        // routeKey set it equals routeKey.hashCode().
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (routeKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DeleteRouteSettingsRequest) return false

        if (apiId != other.apiId) return false
        if (stageName != other.stageName) return false
        if (routeKey != other.routeKey) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this object's values, so the block only overrides what
     * it sets; the original instance is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var stageName: kotlin.String? = null

        public var routeKey: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsRequest) : this() {
            this.apiId = x.apiId
            this.stageName = x.stageName
            this.routeKey = x.routeKey
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsRequest = DeleteRouteSettingsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
