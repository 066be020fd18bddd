/*
 * Holds a portal's description and display name as a read-only value that can only be made through
 * the nested mutable Builder. Callers fill the builder inside a lambda passed to invoke or copy.
 * build then hands the builder to the private constructor, which reads each property once. equals,
 * hashCode and toString all cover the same two fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class PortalContent private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description

    public val displayName: kotlin.String? = builder.displayName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.PortalContent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PortalContent(")
        append("description=$description,")
        append("displayName=$displayName)")
    }

    /**
     * Folds the fields in declaration order as 31 * result + field hash, with null counting as 0.
     * With description null and displayName "a", the result is 31 * 0 + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is PortalContent) return false

        if (description != other.description) return false
        if (displayName != other.displayName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.PortalContent = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var description: kotlin.String? = null

        public var displayName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.PortalContent) : this() {
            this.description = x.description
            this.displayName = x.displayName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.PortalContent = PortalContent(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
