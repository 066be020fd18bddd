/*
 * Immutable pair of optional strings, built only through Builder, with invoke for new values and
 * copy for changed ones. Equality, hashing and toString all cover both fields, in the same order.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class AcmManaged private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn

    public val domainName: String? = builder.domainName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AcmManaged = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AcmManaged(")
        append("certificateArn=$certificateArn,")
        append("domainName=$domainName")
        append(")")
    }

    /**
     * Same 31-based fold as the other models: a null certificateArn contributes 0 before the
     * multiply.
     */
    override fun hashCode(): Int {
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (domainName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes. AcmManaged is final, so this accepts the same objects an
        // is-check would, and the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as AcmManaged

        if (certificateArn != other.certificateArn) return false
        if (domainName != other.domainName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AcmManaged = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var certificateArn: String? = null

        public var domainName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AcmManaged) : this() {
            this.certificateArn = x.certificateArn
            this.domainName = x.domainName
        }

        @PublishedApi
        internal fun build(): AcmManaged = AcmManaged(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
