/*
 * Holds a section name and an optional list of page ARN strings as an immutable value. It is
 * created only through its Builder, either by invoke with a block or by copy from an existing
 * instance, and build passes the Builder to the private constructor. equals, hashCode and toString
 * each cover both fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class Section private constructor(builder: Builder) {
    public val productRestEndpointPageArns: List<kotlin.String>? = builder.productRestEndpointPageArns

    public val sectionName: kotlin.String? = builder.sectionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.Section = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Section(")
        append("productRestEndpointPageArns=$productRestEndpointPageArns,")
        append("sectionName=$sectionName)")
    }

    override fun hashCode(): kotlin.Int {
        // With only sectionName set to "a" (hash 97), the result is 97. With only the list set,
        // the result is 31 times the list's hash, because the last step multiplies it.
        var result = productRestEndpointPageArns?.hashCode() ?: 0
        result = 31 * result + (sectionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The list compares element by element in order, so the same ARNs in a different order are
        // not equal.
        if (other !is Section) return false

        if (productRestEndpointPageArns != other.productRestEndpointPageArns) return false
        if (sectionName != other.sectionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.Section = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var productRestEndpointPageArns: List<kotlin.String>? = null

        public var sectionName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.Section) : this() {
            // The ARN list is shared with the source Section, not duplicated.
            this.productRestEndpointPageArns = x.productRestEndpointPageArns
            this.sectionName = x.sectionName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.Section = Section(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
