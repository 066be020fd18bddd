// Stand-in for the runtime's HTTP types (aws.smithy.kotlin.runtime.http): methods, status,
// headers, bodies, the response and the call that pairs them.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Response headers; names are matched without regard to case. */
public class Headers(entries: Map<String, List<String>>) {
    private val values = entries.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public abstract class HttpBody {
    /** The bytes of the body, or null when it has none. */
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = aws.smithy.kotlin.runtime.http.content.ByteArrayContent(bytes)
    }
}

public suspend fun HttpBody.readAll(): ByteArray? = bytes()

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val response: HttpResponse)
