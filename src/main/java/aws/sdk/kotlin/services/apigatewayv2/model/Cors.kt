/*
 * Holds a CORS configuration as a read-only snapshot of six optional fields, filled through a
 * Builder inside a lambda. The private constructor reads each builder field once, so later builder
 * changes do not reach an instance that is already built. copy seeds a new Builder from an
 * existing instance, applies overrides and builds a separate object. equals, hashCode and toString
 * all cover the same six fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class Cors private constructor(builder: Builder) {
    /**
     * Every property is nullable and the builder defaults it to null, so an unset field and one
     * explicitly set to null cannot be told apart.
     */
    public val allowCredentials: kotlin.Boolean? = builder.allowCredentials

    public val allowHeaders: List<kotlin.String>? = builder.allowHeaders

    public val allowMethods: List<kotlin.String>? = builder.allowMethods

    public val allowOrigins: List<kotlin.String>? = builder.allowOrigins

    public val exposeHeaders: List<kotlin.String>? = builder.exposeHeaders

    public val maxAge: kotlin.Int? = builder.maxAge

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.Cors = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Cors(")
        append("allowCredentials=$allowCredentials,")
        append("allowHeaders=$allowHeaders,")
        append("allowMethods=$allowMethods,")
        append("allowOrigins=$allowOrigins,")
        append("exposeHeaders=$exposeHeaders,")
        append("maxAge=$maxAge)")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counting as 0. For an instance with only maxAge = 5 set, every step before the last yields
     * 0, and the result is 31 * 0 + 5 = 5. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = allowCredentials?.hashCode() ?: 0
        result = 31 * result + (allowHeaders?.hashCode() ?: 0)
        result = 31 * result + (allowMethods?.hashCode() ?: 0)
        result = 31 * result + (allowOrigins?.hashCode() ?: 0)
        result = 31 * result + (exposeHeaders?.hashCode() ?: 0)
        result = 31 * result + (maxAge?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Cors) return false

        if (allowCredentials != other.allowCredentials) return false
        // Lists compare with Kotlin ==, which checks elements in order, so the same headers in a
        // different order make two instances unequal.
        if (allowHeaders != other.allowHeaders) return false
        if (allowMethods != other.allowMethods) return false
        if (allowOrigins != other.allowOrigins) return false
        if (exposeHeaders != other.exposeHeaders) return false
        if (maxAge != other.maxAge) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.Cors = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var allowCredentials: kotlin.Boolean? = null

        public var allowHeaders: List<kotlin.String>? = null

        public var allowMethods: List<kotlin.String>? = null

        public var allowOrigins: List<kotlin.String>? = null

        public var exposeHeaders: List<kotlin.String>? = null

        public var maxAge: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.Cors) : this() {
            this.allowCredentials = x.allowCredentials
            this.allowHeaders = x.allowHeaders
            this.allowMethods = x.allowMethods
            this.allowOrigins = x.allowOrigins
            this.exposeHeaders = x.exposeHeaders
            this.maxAge = x.maxAge
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.Cors = Cors(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
