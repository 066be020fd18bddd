/*
 * Immutable value holding two optional strings, copied out of a Builder at construction. The
 * companion's invoke and copy are the only public ways to get one, and both go through
 * Builder.build. Both fields may stay null.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class AccessLogSettings private constructor(builder: Builder) {
    public val destinationArn: kotlin.String? = builder.destinationArn

    public val format: kotlin.String? = builder.format

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccessLogSettings(")
        append("destinationArn=$destinationArn,")
        append("format=$format)")
    }

    /**
     * Computes 31 * hash(destinationArn) + hash(format), counting null as 0. With destinationArn
     * null and format "x" the result is 31*0 + 120 = 120; overflow wraps as Int arithmetic does.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationArn?.hashCode() ?: 0
        result = 31 * result + (format?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is AccessLogSettings) return false

        if (destinationArn != other.destinationArn) return false
        if (format != other.format) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so fields the block leaves alone carry over
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var destinationArn: kotlin.String? = null

        public var format: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings) : this() {
            this.destinationArn = x.destinationArn
            this.format = x.format
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings = AccessLogSettings(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
