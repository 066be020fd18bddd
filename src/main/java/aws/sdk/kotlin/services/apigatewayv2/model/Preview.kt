/*
 * Holds an immutable preview record with its status, URL and exception status, and creates it only
 * through its Builder. Callers get one from the companion invoke with a DSL block, or from copy,
 * which fills a Builder from an existing instance before running the block. The private
 * constructor reads each Builder field once, so later changes to that Builder do not reach a built
 * Preview. equals, hashCode and toString all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>An object that represents a preview.</p>
 */
public class Preview private constructor(builder: Builder) {
    /**
     * <p>The status of a preview.</p>
     */
    public val previewStatus: PreviewStatus? = builder.previewStatus

    /**
     * <p>The preview URL.</p>
     */
    public val previewUrl: String? = builder.previewUrl

    /**
     * <p>An object that represents the status of an exception.</p>
     */
    public val statusException: StatusException? = builder.statusException

    public companion object {
        /**
         * The block runs on a new Builder whose fields all start as null, so any field the block
         * leaves unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): Preview = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Preview(")
        append("""previewStatus=${ previewStatus },""")
        append("""previewUrl=${ previewUrl },""")
        append("""statusException=${ statusException }""")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each field into the result with the multiplier 31 in field order, and a null field
        // adds 0, so a Preview with all three fields null hashes to 0.
        var result = previewStatus?.hashCode() ?: 0
        result = 31 * result + (previewUrl?.hashCode() ?: 0)
        result = 31 * result + (statusException?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as Preview

        if (previewStatus != other.previewStatus) return false
        if (previewUrl != other.previewUrl) return false
        if (statusException != other.statusException) return false

        return true
    }

    /**
     * Copies every field into a Builder first, so the block only overrides what it assigns, and an
     * empty block gives a Preview equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): Preview = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The status of a preview.</p>
         */
        public var previewStatus: PreviewStatus? = null

        /**
         * <p>The preview URL.</p>
         */
        public var previewUrl: String? = null

        /**
         * <p>An object that represents the status of an exception.</p>
         */
        public var statusException: StatusException? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Preview) : this() {
            this.previewStatus = x.previewStatus
            this.previewUrl = x.previewUrl
            this.statusException = x.statusException
        }

        @PublishedApi
        internal fun build(): Preview = Preview(this)

        /**
         * <p>An object that represents the status of an exception.</p>
         */
        public inline fun statusException(block: StatusException.Builder.() -> Unit) {
            // Builds the nested StatusException by handing the block to its companion invoke
            // through the reference declared at the end of this file.
            this.statusException = awsSdkKotlinServicesApigatewayv2ModelStatusExceptionDslBuilderRef.invoke(block)
        }

        // Has no fields to adjust and returns this same Builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

/**
 * Published alias of the StatusException companion, so the public inline statusException function
 * can still reach it once inlined into caller code.
 */
@PublishedApi
internal val awsSdkKotlinServicesApigatewayv2ModelStatusExceptionDslBuilderRef = StatusException.Companion
