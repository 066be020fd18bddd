/*
 * Holds an optional body and title string as an immutable value. Instances are built through the
 * nested Builder, either via the companion invoke or via copy. copy prefills a Builder from an
 * existing instance before applying the caller's block, and build() then hands the Builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DisplayContent private constructor(builder: Builder) {
    public val body: kotlin.String? = builder.body

    public val title: kotlin.String? = builder.title

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.DisplayContent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisplayContent(")
        append("body=$body,")
        append("title=$title)")
    }

    override fun hashCode(): kotlin.Int {
        // body is multiplied by 31 and title is added last, so swapping the two strings generally
        // changes the hash. For example, body "a" (hash 97) with title null gives 31 * 97 = 3007.
        var result = body?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is DisplayContent) return false

        // Strings compare by content, and two nulls are equal.
        if (body != other.body) return false
        if (title != other.title) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.DisplayContent = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var body: kotlin.String? = null

        public var title: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.DisplayContent) : this() {
            this.body = x.body
            this.title = x.title
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.DisplayContent = DisplayContent(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
