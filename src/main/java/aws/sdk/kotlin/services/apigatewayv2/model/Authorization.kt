/*
 * Holds the two authorization choices, cognitoConfig and none, as nullable fields filled from a
 * Builder. Nothing here requires exactly one of them to be set: both may be null, or both present.
 * Nested values can be assigned directly or built in place through the Builder's block helpers.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class Authorization private constructor(builder: Builder) {
    public val cognitoConfig: CognitoConfig? = builder.cognitoConfig

    public val none: None? = builder.none

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Authorization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Authorization(")
        append("cognitoConfig=$cognitoConfig,")
        append("none=$none")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cognitoConfig?.hashCode() ?: 0
        result = 31 * result + (none?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Authorization

        if (cognitoConfig != other.cognitoConfig) return false
        if (none != other.none) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Authorization = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var cognitoConfig: CognitoConfig? = null

        public var none: None? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Authorization) : this() {
            this.cognitoConfig = x.cognitoConfig
            this.none = x.none
        }

        @PublishedApi
        internal fun build(): Authorization = Authorization(this)

        // Builds a CognitoConfig from block through its invoke and stores it, replacing any
        // earlier value, so a later call wins.
        public fun cognitoConfig(block: CognitoConfig.Builder.() -> Unit) {
            this.cognitoConfig = CognitoConfig.invoke(block)
        }

        // Same for none: the nested value is built from the block and stored, overwriting what was
        // there.
        public fun none(block: None.Builder.() -> Unit) {
            this.none = None.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
