/*
 * Immutable trio of optional strings describing a Cognito setup, set only through its Builder.
 * invoke builds a new value; copy rebuilds from an existing one with selected fields changed.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class CognitoConfig private constructor(builder: Builder) {
    public val appClientId: kotlin.String? = builder.appClientId

    public val userPoolArn: kotlin.String? = builder.userPoolArn

    public val userPoolDomain: kotlin.String? = builder.userPoolDomain

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CognitoConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CognitoConfig(")
        append("appClientId=$appClientId,")
        append("userPoolArn=$userPoolArn,")
        append("userPoolDomain=$userPoolDomain)")
    }

    /**
     * Folds the three fields in declaration order with factor 31, counting null as 0. Fields equal
     * but in a different order give different hashes: appClientId "a" alone gives 97*31*31 =
     * 93217, while userPoolDomain "a" alone gives 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = appClientId?.hashCode() ?: 0
        result = 31 * result + (userPoolArn?.hashCode() ?: 0)
        result = 31 * result + (userPoolDomain?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field with ==, so two nulls match and a null never matches a string.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CognitoConfig) return false

        if (appClientId != other.appClientId) return false
        if (userPoolArn != other.userPoolArn) return false
        if (userPoolDomain != other.userPoolDomain) return false

        return true
    }

    /**
     * For example, copy { userPoolDomain = null } keeps appClientId and userPoolArn and clears
     * only the domain.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CognitoConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appClientId: kotlin.String? = null

        public var userPoolArn: kotlin.String? = null

        public var userPoolDomain: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CognitoConfig) : this() {
            this.appClientId = x.appClientId
            this.userPoolArn = x.userPoolArn
            this.userPoolDomain = x.userPoolDomain
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CognitoConfig = CognitoConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
