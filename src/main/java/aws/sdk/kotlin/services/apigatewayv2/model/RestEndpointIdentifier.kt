/*
 * Holds one optional IdentifierParts value as an immutable object that can only be made through
 * its Builder. The companion invoke and copy both run a caller block against a Builder and then
 * call build. build passes that Builder to the private constructor, which reads the field once.
 * Later changes to the Builder therefore do not reach instances that were already built.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class RestEndpointIdentifier private constructor(builder: Builder) {
    public val identifierParts: IdentifierParts? = builder.identifierParts

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RestEndpointIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RestEndpointIdentifier(")
        append("identifierParts=$identifierParts")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identifierParts?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RestEndpointIdentifier

        if (identifierParts != other.identifierParts) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's value, so an empty block yields an equal but separate
     * object. Because the function is inline, it can only reach the Builder constructor and build
     * because they are PublishedApi.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RestEndpointIdentifier = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var identifierParts: IdentifierParts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RestEndpointIdentifier) : this() {
            this.identifierParts = x.identifierParts
        }

        @PublishedApi
        internal fun build(): RestEndpointIdentifier = RestEndpointIdentifier(this)

        // Replaces any identifierParts already assigned with a newly built one, rather than
        // editing the existing value.
        public fun identifierParts(block: IdentifierParts.Builder.() -> Unit) {
            this.identifierParts = IdentifierParts.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
