// Runs a few operations of several jobs against the service at the endpoint given as the first
// argument (for example the stand-in: http://127.0.0.1:8080) and prints each response.
import aws.sdk.kotlin.services.apigatewayv2.ApiGatewayV2Client
import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Puts an object into the service with a plain POST, for operations this client does not hold. */
fun post(endpoint: String, path: String, json: String): String {
    val request = HttpRequest.newBuilder(URI.create(endpoint + path)).POST(HttpRequest.BodyPublishers.ofString(json)).build()
    return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
}

fun main(args: Array<String>) = runBlocking {
    val endpoint = args.firstOrNull() ?: "http://127.0.0.1:8080"
    val client = ApiGatewayV2Client(endpoint)
    val apiId = Regex("\"apiId\"\\s*:\\s*\"([^\"]+)\"").find(post(endpoint, "/v2/apis", """{"name":"example"}"""))!!.groupValues[1]

    // Models
    val modelId = Regex("\"modelId\"\\s*:\\s*\"([^\"]+)\"").find(post(endpoint, "/v2/apis/$apiId/models", """{"name":"Pet","schema":"{}"}"""))!!.groupValues[1]
    println(client.updateModel(UpdateModelRequest { this.apiId = apiId; this.modelId = modelId; description = "A pet" }))
    println(client.getModels(GetModelsRequest { this.apiId = apiId }))

    // Stages

    // Routes and route responses

    // Integrations

    // Authorizers, APIs and VPC links

    // Routing rules

    // Portals

    // Portal products

    // Product pages
    run {
        val productId = Regex("\"portalProductId\"\\s*:\\s*\"([^\"]+)\"").find(post(endpoint, "/v2/portalproducts", """{"displayName":"Pets"}"""))!!.groupValues[1]
        println(client.createProductRestEndpointPage(CreateProductRestEndpointPageRequest {
            portalProductId = productId
            restEndpointIdentifier = RestEndpointIdentifier { identifierParts { restApiId = apiId; stage = "prod"; method = "GET"; path = "/pets" } }
            tryItState = TryItState.Enabled
        }))
        val pageId = Regex("\"productPageId\"\\s*:\\s*\"([^\"]+)\"").find(post(endpoint, "/v2/portalproducts/$productId/productpages", """{"displayContent":{"title":"Intro","body":"# Pets"}}"""))!!.groupValues[1]
        println(client.getProductPage(GetProductPageRequest { portalProductId = productId; productPageId = pageId }))
    }
}
