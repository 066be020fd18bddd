/*
 * A plain in-memory stand-in of the API gateway REST service, for tests, the example and local
 * runs. It is NOT the service: it only stores the JSON objects it is sent, by path, and computes
 * every answer from the requests it received. There is no canned data, no validation of field
 * contents, no authentication and no persistence. It listens on 127.0.0.1 only.
 *
 * Start it by hand with: mvn -B -q exec:java -Dexec.mainClass=standin.StandInServiceKt -Dexec.args=18080
 */
package standin

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets.UTF_8

/**
 * Keeps every object in one map keyed by its path, with each segment decoded and then re-encoded;
 * handle runs route under a lock on that map and turns the Reply it returns, or a Fail it throws,
 * into a JSON response.
 */
class StandInService private constructor(private val server: HttpServer) {
    /**
     * Reads the bound port from the server, so after start(0) it gives the port that was actually
     * assigned.
     */
    val port: Int get() = server.address.port
    val endpoint: String get() = "http://127.0.0.1:$port"

    /**
     * FAIL_ON_TRAILING_TOKENS makes readTree reject a body such as "{} {}" instead of reading only
     * the first value.
     */
    private val mapper = ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)

    /** Normalized path (e.g. "/v2/apis/id1/models/id2") to stored object, in insertion order. */
    private val store = LinkedHashMap<String, ObjectNode>()
    /**
     * Numbers generated ids across all collections; it only grows.
     */
    private var counter = 0

    companion object {
        /** Collection name (a path segment) to the field that holds an element's id. */
        private val ID_FIELDS = mapOf(
            "apis" to "apiId", "routes" to "routeId", "routeresponses" to "routeResponseId",
            "models" to "modelId", "stages" to "stageName", "vpclinks" to "vpcLinkId",
            "portals" to "portalId", "portalproducts" to "portalProductId",
            "productrestendpointpages" to "productRestEndpointPageId", "productpages" to "productPageId",
            "routingrules" to "routingRuleId", "authorizers" to "authorizerId",
            "integrations" to "integrationId", "integrationresponses" to "integrationResponseId",
            "domainnames" to "domainName",
        )
        /**
         * Only these collections may sit directly under "v2"; any other collection needs its
         * parent object to be stored first.
         */
        private val TOP_LEVEL = setOf("apis", "vpclinks", "portals", "portalproducts", "domainnames")

        /**
         * Port 0 lets the system pick a free port; backlog 0 uses the system default, and the
         * single context at "/" sends every path to handle.
         */
        fun start(port: Int = 0): StandInService {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val service = StandInService(server)
            server.createContext("/") { service.handle(it) }
            server.start()
            return service
        }

        /** Canonical encoding of one decoded path segment, so "a b" and "a%20b" give the same key. */
        private fun enc(segment: String) = URLEncoder.encode(segment, UTF_8).replace("+", "%20")
    }

    fun stop() = server.stop(0)

    /**
     * A null body sends no response bytes; errorType, when set, goes into the X-Amzn-Errortype
     * header.
     */
    private class Reply(val status: Int, val body: JsonNode? = null, val errorType: String? = null)
    private class Fail(val status: Int, val type: String, message: String) : Exception(message)

    /**
     * Any exception other than Fail becomes a 500 carrying its text, so the client always gets a
     * JSON reply.
     */
    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val body = exchange.requestBody.readBytes()
            // The lock serializes requests, because route reads and changes store and counter and
            // mutates stored ObjectNodes in place.
            synchronized(store) { route(exchange.requestMethod, exchange.requestURI.rawPath, body) }
        } catch (e: Fail) {
            error(e.status, e.type, e.message ?: "")
        } catch (e: Exception) {
            error(500, "InternalServerException", "Stand-in failure: $e")
        }
        exchange.use {
            val bytes = reply.body?.let { mapper.writeValueAsBytes(it) }
            it.responseHeaders.set("Content-Type", "application/json")
            reply.errorType?.let { type -> it.responseHeaders.set("X-Amzn-Errortype", type) }
            // A length of -1 tells HttpServer there is no body, as a 204 needs.
            it.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
            bytes?.let { b -> it.responseBody.write(b) }
        }
    }

    private fun error(status: Int, type: String, message: String) =
        Reply(status, mapper.createObjectNode().put("message", message), type)

    private fun parse(body: ByteArray): ObjectNode {
        // An empty or whitespace-only body counts as an empty object, so a POST with no body
        // stores an object that holds only its id.
        if (String(body, UTF_8).isBlank()) return mapper.createObjectNode()
        val node = try { mapper.readTree(body) } catch (e: JsonProcessingException) {
            throw Fail(400, "BadRequestException", "Request body is not valid JSON: ${e.originalMessage}")
        }
        // Valid JSON that is not an object, such as [1], is rejected with 400.
        return node as? ObjectNode ?: throw Fail(400, "BadRequestException", "Request body must be a JSON object")
    }

    private fun route(method: String, rawPath: String, body: ByteArray): Reply {
        val segs = try {
            // '+' becomes %2B before decoding, so a literal plus does not turn into a space; a bad
            // escape such as "%zz" throws and gives 400, and the empty segments from "//" are
            // dropped.
            rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), UTF_8) }
        } catch (e: IllegalArgumentException) {
            throw Fail(400, "BadRequestException", "Malformed path: $rawPath")
        }
        val n = segs.size
        // Segments ["v2","apis","a b"] give the key "/v2/apis/a%20b", whichever way the space was
        // written in the request.
        fun key(count: Int) = "/" + segs.take(count).joinToString("/") { enc(it) }
        val path = key(n)
        fun notFound(what: String = "No resource at $method $path"): Nothing = throw Fail(404, "NotFoundException", what)
        fun obj(count: Int) = store[key(count)] ?: notFound("No resource at ${key(count)}")
        // "*" matches any one segment, and the segment counts must be equal.
        fun matches(template: String) = template.split('/').let { t ->
            t.size == n && t.indices.all { t[it] == "*" || t[it] == segs[it] }
        }
        val empty = mapper.createObjectNode()

        // Paths below a stored object that name a part of it.
        when {
            // Removes one key from the stage's routeSettings object and gives 404 when that object
            // or key is absent.
            method == "DELETE" && matches("v2/apis/*/stages/*/routesettings/*") -> {
                val settings = obj(5).get("routeSettings") as? ObjectNode
                if (settings?.remove(segs[6]) == null) notFound("No route settings for '${segs[6]}' at ${key(5)}")
                return Reply(204)
            }
            // Only checks that the stage exists; nothing is cached, so nothing changes.
            method == "DELETE" && matches("v2/apis/*/stages/*/cache/authorizers") -> { obj(5); return Reply(204) }
            // Answers {"value": schema} from the model's schema field, or {} when the model has
            // none.
            method == "GET" && matches("v2/apis/*/models/*/template") ->
                return Reply(200, empty.also { r -> obj(5).get("schema")?.let { r.set<JsonNode>("value", it) } })
            (method == "POST" || method == "PUT") && matches("v2/portals/*/preview") -> {
                obj(3).set<JsonNode>("preview", mapper.createObjectNode().put("previewStatus", "PREVIEW_IN_PROGRESS"))
                return Reply(202, empty)
            }
            // Any other method falls through to the plain-path check, where "sharingpolicy" is not
            // a collection name, so it gets 404.
            matches("v2/portalproducts/*/sharingpolicy") -> {
                val product = obj(3)
                when (method) {
                    "PUT" -> { product.set<JsonNode>("sharingPolicy", parse(body)); return Reply(200, empty) }
                    "GET" -> return Reply(200, product.get("sharingPolicy") ?: notFound("No sharing policy at ${key(3)}"))
                    "DELETE" -> {
                        product.remove("sharingPolicy") ?: notFound("No sharing policy at ${key(3)}")
                        return Reply(204)
                    }
                }
            }
        }

        // Plain paths: "v2", then alternating collection names and ids.
        if (n < 2 || segs[0] != "v2" || !(1 until n step 2).all { segs[it] in ID_FIELDS }) notFound()
        // "/v2/apis/x/models" exists only when "/v2/apis/x" is stored, while a top-level
        // collection exists by its name alone.
        fun collectionExists(count: Int) = if (count == 2) segs[1] in TOP_LEVEL else store.containsKey(key(count - 1))

        // An even count ends on a collection name, as in ["v2","apis"]; an odd count ends on an
        // id.
        if (n % 2 == 0) { // a collection
            if (!collectionExists(n)) notFound()
            when (method) {
                "GET" -> {
                    // Keeps direct children only: for "/v2/apis", "/v2/apis/a" is listed but
                    // "/v2/apis/a/models/m" is not, since its key has a further '/'.
                    val items = store.filterKeys { it.startsWith("$path/") && it.indexOf('/', path.length + 1) < 0 }
                    return Reply(200, empty.set<JsonNode>("items", mapper.createArrayNode().addAll(items.values)))
                }
                "POST" -> {
                    val item = parse(body)
                    val field = ID_FIELDS.getValue(segs[n - 1])
                    // A missing, null or empty id field counts as absent; a numeric id such as 5
                    // is taken as the text "5".
                    var id = item.get(field)?.takeUnless { it.isNull }?.asText()?.takeIf { it.isNotEmpty() }
                    if (id == null) {
                        // Skips a generated id that a client already supplied, such as "id3".
                        do { id = "id${++counter}" } while (store.containsKey("$path/${enc(id!!)}"))
                    } else if (store.containsKey("$path/${enc(id)}")) {
                        throw Fail(409, "ConflictException", "$field '$id' already exists at $path")
                    }
                    // Writes the id back as text, so both the stored object and the reply carry
                    // it.
                    item.put(field, id)
                    store["$path/${enc(id!!)}"] = item
                    return Reply(201, item)
                }
            }
            // Other methods on a collection, such as DELETE, give 404.
            notFound()
        }

        // a single object
        val field = ID_FIELDS.getValue(segs[n - 2])
        when (method) {
            "GET" -> return Reply(200, store[path] ?: notFound())
            "PATCH" -> {
                val item = store[path] ?: notFound()
                // The merge is shallow: top-level fields in the body replace stored ones and the
                // rest stay, and then the id is reset from the path.
                item.setAll<JsonNode>(parse(body))
                item.put(field, segs[n - 1])
                return Reply(200, item)
            }
            "PUT" -> {
                // Creates or replaces; the object need not exist, but its collection must.
                if (!store.containsKey(path) && !collectionExists(n - 1)) notFound()
                // Replaces the whole object with the body, unlike PATCH.
                val item = parse(body).put(field, segs[n - 1])
                store[path] = item
                return Reply(200, item)
            }
            "DELETE" -> {
                // Also drops every object stored below it, such as an api's routes and models.
                store.remove(path) ?: notFound()
                store.keys.removeIf { it.startsWith("$path/") }
                return Reply(204)
            }
        }
        notFound()
    }
}

fun main(args: Array<String>) {
    // Uses port 8080 when no argument is given.
    val service = StandInService.start(args.firstOrNull()?.toInt() ?: 8080)
    println(service.endpoint)
    Thread.currentThread().join() // keeps running until the process is stopped
}
