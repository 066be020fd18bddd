/*
 * Immutable request value built only through its nested Builder. The companion invoke runs the
 * caller's block on an empty Builder, and build passes that Builder to the private constructor,
 * which reads apiId, maxResults and nextToken once. copy seeds a Builder from an existing request
 * instead, so later edits leave the original untouched.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetRoutesRequest private constructor(builder: Builder) {
    public val apiId: String? = builder.apiId

    public val maxResults: String? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Any field the block leaves unset stays null, because a new Builder starts with all three
         * fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRoutesRequest(")
        append("apiId=$apiId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    /**
     * Folds the fields in declaration order with factor 31 and treats null as 0, matching the
     * fields equals compares. For example, with only apiId set the result is apiId's hash times
     * 961.
     */
    override fun hashCode(): Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetRoutesRequest) return false

        if (apiId != other.apiId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block this returns a separate instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: String? = null

        public var maxResults: String? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesRequest) : this() {
            this.apiId = x.apiId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesRequest = GetRoutesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
