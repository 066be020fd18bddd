/*
 * Holds an ordered list of Section values, an optional overviewPageArn string and a
 * productPageArns string list as an immutable value. invoke or copy runs the caller's block on a
 * Builder, and build() creates the instance, reusing the list references the Builder holds.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class DisplayOrder private constructor(builder: Builder) {
    public val contents: List<Section>? = builder.contents

    public val overviewPageArn: String? = builder.overviewPageArn

    public val productPageArns: List<String>? = builder.productPageArns

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisplayOrder = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisplayOrder(")
        append("contents=$contents,")
        append("overviewPageArn=$overviewPageArn,")
        append("productPageArns=$productPageArns")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contents?.hashCode() ?: 0
        result = 31 * result + (overviewPageArn?.hashCode() ?: 0)
        result = 31 * result + (productPageArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using an is-check. Since the class is final the
        // outcome is the same, and null returns false here.
        if (other == null || this::class != other::class) return false

        other as DisplayOrder

        // List equality goes element by element in order, so [a, b] and [b, a] are not equal.
        if (contents != other.contents) return false
        if (overviewPageArn != other.overviewPageArn) return false
        if (productPageArns != other.productPageArns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DisplayOrder = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var contents: List<Section>? = null

        public var overviewPageArn: String? = null

        public var productPageArns: List<String>? = null

        @PublishedApi
        internal constructor()

        // Assigns the list references without copying them, so the built instance and the source
        // share the same list objects.
        @PublishedApi
        internal constructor(x: DisplayOrder) : this() {
            this.contents = x.contents
            this.overviewPageArn = x.overviewPageArn
            this.productPageArns = x.productPageArns
        }

        @PublishedApi
        internal fun build(): DisplayOrder = DisplayOrder(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
