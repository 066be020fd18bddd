/*
 * Wraps a single optional Boolean as an immutable value with the usual Builder, companion invoke
 * and copy. equals and hashCode depend only on that flag.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ParameterConstraints private constructor(builder: Builder) {
    /**
     * Has three distinct states: true, false and null when never set; null is not treated as
     * false.
     */
    public val required: kotlin.Boolean? = builder.required

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ParameterConstraints(")
        append("required=$required)")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the JVM Boolean hash, so true gives 1231, false gives 1237 and null gives 0, which
        // keeps all three states apart.
        var result = required?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ParameterConstraints) return false

        if (required != other.required) return false

        return true
    }

    /**
     * copy { required = null } returns an instance back in the unset state, while the original
     * keeps its value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var required: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints) : this() {
            this.required = x.required
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints = ParameterConstraints(this)

        // Returns the same builder unchanged; build() does not call it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
