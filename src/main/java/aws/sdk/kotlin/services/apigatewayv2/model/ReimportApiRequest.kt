/*
 * Carries the input for reimporting an API: its id, a basepath, the definition body as a string
 * and a failOnWarnings flag. Instances come only from the Builder, through invoke or copy. equals,
 * hashCode and toString all go over these four fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class ReimportApiRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val basepath: kotlin.String? = builder.basepath

    public val body: kotlin.String? = builder.body

    /**
     * A nullable Boolean, so it has three states: true, false and unset (null). equals treats
     * unset as different from false.
     */
    public val failOnWarnings: kotlin.Boolean? = builder.failOnWarnings

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ReimportApiRequest(")
        append("apiId=$apiId,")
        append("basepath=$basepath,")
        // Prints the whole body string, so toString output grows with the size of the definition.
        append("body=$body,")
        append("failOnWarnings=$failOnWarnings)")
    }

    /**
     * With only failOnWarnings = true set, the first three steps stay 0 and the result is 31 * 0 +
     * 1231 = 1231, the JVM hash of true.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (basepath?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (failOnWarnings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ReimportApiRequest) return false

        if (apiId != other.apiId) return false
        if (basepath != other.basepath) return false
        if (body != other.body) return false
        if (failOnWarnings != other.failOnWarnings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var basepath: kotlin.String? = null

        public var body: kotlin.String? = null

        public var failOnWarnings: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiRequest) : this() {
            this.apiId = x.apiId
            this.basepath = x.basepath
            this.body = x.body
            this.failOnWarnings = x.failOnWarnings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiRequest = ReimportApiRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
