// Stand-in for the runtime's timestamp types (aws.smithy.kotlin.runtime.time.Instant and
// TimestampFormat), over java.time.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromIso8601(text: String): Instant = Instant(java.time.OffsetDateTime.parse(text).toInstant())
    }
}

public enum class TimestampFormat { ISO_8601 }
