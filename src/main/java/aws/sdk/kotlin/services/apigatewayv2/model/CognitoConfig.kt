package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The configuration for using Amazon Cognito user pools to control access to your portal.
 */
public class CognitoConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CognitoConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CognitoConfig(")
        append(")")
    }

    // There are no fields, so every instance hashes alike, as equals treats them all as equal.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CognitoConfig

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CognitoConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CognitoConfig) : this() {
        }

        @PublishedApi
        internal fun build(): CognitoConfig = CognitoConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
