/*
 * Immutable response value holding a list of Route items and a nextToken, created only through its
 * Builder. invoke runs the caller's block on a fresh Builder, and build hands it to the private
 * constructor, which reads each field once. copy seeds a Builder from this instance, applies the
 * block, and builds a new object. equals, hashCode and toString all read the same two fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class GetRoutesResponse private constructor(builder: Builder) {
    /**
     * The list reference is taken from the Builder as is, and equals and hashCode compare it
     * through List equality.
     */
    public val items: List<aws.sdk.kotlin.services.apigatewayv2.model.Route>? = builder.items

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRoutesResponse(")
        append("items=$items,")
        append("nextToken=$nextToken)")
    }

    /**
     * Null items and a null nextToken both count as 0, so a response with neither field set hashes
     * to 0.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetRoutesResponse) return false

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var items: List<aws.sdk.kotlin.services.apigatewayv2.model.Route>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesResponse = GetRoutesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
