// Stand-in for the runtime's request builder (aws.smithy.kotlin.runtime.http.request): method,
// headers, body and the URL's encoded path and query.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.Encoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public var body: HttpBody = HttpBody.Empty
    public val headers: HeadersBuilder = HeadersBuilder()
    public val url: UrlBuilder = UrlBuilder()
}

public class HeadersBuilder {
    private val values = LinkedHashMap<String, String>()

    /** Adds the header only when no header of that name (in any case) is set. */
    public fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
    }

    public fun entries(): Map<String, String> = values
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    /** The encoded path followed by the encoded query, if any. */
    public fun encodedPathAndQuery(): String = path.encoded + parameters.encoded().let { if (it.isEmpty()) "" else "?$it" }
}

public class PathBuilder {
    private val segments = mutableListOf<String>()

    /** Appends segments that are already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }

    /** The whole encoded path: "/" followed by the segments joined with "/". */
    public var encoded: String
        get() = segments.joinToString("/", prefix = "/")
        set(value) {
            segments.clear()
            segments.addAll(value.removePrefix("/").split('/').filter { it.isNotEmpty() })
        }
}

public class QueryParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    /** Takes decoded names and values; each is sent encoded with [encoding]. */
    public fun decodedParameters(encoding: Encoding, block: QueryMap.() -> Unit) {
        QueryMap { key, value -> pairs.add(encoding.encode(key) to encoding.encode(value)) }.block()
    }

    public fun encoded(): String = pairs.joinToString("&") { "${it.first}=${it.second}" }
}

public class QueryMap internal constructor(private val sink: (String, String) -> Unit) {
    public fun add(key: String, value: String) {
        sink(key, value)
    }
}

/** Receiver of [url]: the older code sets [path] as a string, the newer one edits its segments. */
public class UrlScope internal constructor(private val builder: UrlBuilder) {
    public var path: String
        get() = builder.path.encoded
        set(value) {
            builder.path.encoded = value
        }

    public val parameters: QueryParametersBuilder get() = builder.parameters

    public fun String.encodedSegments(block: MutableList<String>.() -> Unit) {
        builder.path.encodedSegments(block)
    }

    public var String.encoded: String
        get() = builder.path.encoded
        set(value) {
            builder.path.encoded = value
        }
}

public fun HttpRequestBuilder.url(block: UrlScope.() -> Unit) {
    UrlScope(url).block()
}
