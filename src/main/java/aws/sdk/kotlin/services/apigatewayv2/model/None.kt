/*
 * Represents an empty value type with no fields, built through the same Builder pattern as the
 * other models, and any two instances compare equal.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.SdkDsl

class None private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): None = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("None(")
        append(")")
    }

    override fun hashCode(): Int {
        // With no fields to hash, hashing the class gives every instance the same hash, matching
        // equals, which treats all instances as equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: None) : this() {
        }
        @PublishedApi
        internal fun build(): None = None(this)

        internal fun correctErrors(): Builder = this
    }
}
