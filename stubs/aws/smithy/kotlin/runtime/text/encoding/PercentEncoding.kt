// Stand-in for the runtime's percent encodings (aws.smithy.kotlin.runtime.text.encoding).
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Only encoding is offered here; the runtime's Encoding also decodes.
 */
public interface Encoding {
    public fun encode(decoded: String): String
}

/** Writes every character outside [kept] as `%XX` of its UTF-8 bytes. */
public class PercentEncoding private constructor(private val kept: Set<Char>) : Encoding {
    override fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (byte >= 0 && c in kept) append(c) else append('%').append(HEX[(byte.toInt() shr 4) and 0xf]).append(HEX[byte.toInt() and 0xf])
        }
    }

    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** A literal path segment: unreserved characters, sub-delimiters, ':' and '@' stay. */
        @JvmField public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())

        /** A URI label or query value: only unreserved characters stay, so "a/b" stays one segment. */
        @JvmField public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
