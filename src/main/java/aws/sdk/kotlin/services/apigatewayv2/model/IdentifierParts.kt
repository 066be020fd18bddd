/*
 * Holds four optional strings as an immutable value, built through a mutable Builder. Callers use
 * either the companion invoke with a configuration block or copy on an existing instance, and both
 * paths end in build(). build() hands the builder to the private constructor, which reads each
 * property once. equals, hashCode and toString all cover the same four fields, so two instances
 * built from equal strings behave as the same map key.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class IdentifierParts private constructor(builder: Builder) {
    public val method: kotlin.String? = builder.method

    public val path: kotlin.String? = builder.path

    public val restApiId: kotlin.String? = builder.restApiId

    public val stage: kotlin.String? = builder.stage

    public companion object {
        /**
         * Lets callers write IdentifierParts { stage = "prod" }; any field the block does not set
         * stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.IdentifierParts = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IdentifierParts(")
        append("method=$method,")
        append("path=$path,")
        append("restApiId=$restApiId,")
        append("stage=$stage)")
    }

    override fun hashCode(): kotlin.Int {
        // Uses the Java-style multiplier 31 with null counted as 0, so an instance with every
        // field null hashes to 0, and Int overflow simply wraps around.
        var result = method?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (restApiId?.hashCode() ?: 0)
        result = 31 * result + (stage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is IdentifierParts) return false

        if (method != other.method) return false
        if (path != other.path) return false
        if (restApiId != other.restApiId) return false
        if (stage != other.stage) return false

        return true
    }

    /**
     * Builder(this) preloads every current field and the block overrides only what it sets, so
     * copy { path = null } clears just path and leaves the original untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.IdentifierParts = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var method: kotlin.String? = null

        public var path: kotlin.String? = null

        public var restApiId: kotlin.String? = null

        public var stage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.IdentifierParts) : this() {
            this.method = x.method
            this.path = x.path
            this.restApiId = x.restApiId
            this.stage = x.stage
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.IdentifierParts = IdentifierParts(this)

        // Returns the same builder with nothing changed; build() does not call it.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
