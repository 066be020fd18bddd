package aws.sdk.kotlin.services.apigatewayv2

import com.fasterxml.jackson.databind.ObjectMapper
import standin.StandInService
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** One stand-in service for the test run, started in-process on a free port, and a client for it. */
internal object StandIn {
    /**
     * The service starts once, on first use, and every test class in the run shares it, so stored
     * data is kept between tests.
     */
    val service: StandInService by lazy { StandInService.start() }
    /**
     * The client is built from the service's endpoint, so reading it first starts the service.
     */
    val client: ApiGatewayV2Client by lazy { ApiGatewayV2Client(service.endpoint) }

    /**
     * Puts an object into the stand-in with a plain POST (for operations the client does not
     * hold) and returns the value of [idField] in the stored object.
     */
    fun post(path: String, json: String, idField: String): String {
        val request = HttpRequest.newBuilder(URI.create(service.endpoint + path)).POST(HttpRequest.BodyPublishers.ofString(json)).build()
        // The response status is not checked. A failed POST shows up only when the id field is
        // looked up.
        val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        // Jackson's get returns null for an absent field, so asText then throws
        // NullPointerException.
        return ObjectMapper().readTree(body).get(idField).asText()
    }
}
