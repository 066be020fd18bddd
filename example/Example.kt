// Runs a few operations of several jobs against the service at the endpoint given as the first
// argument (for example the stand-in: http://127.0.0.1:8080) and prints each response.
import aws.sdk.kotlin.services.apigatewayv2.ApiGatewayV2Client
import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Puts an object into the service with a plain POST, for operations this client does not hold,
 * and returns the value of [idField] in the answer.
 */
fun post(endpoint: String, path: String, json: String, idField: String): String {
    // The URL is endpoint and path joined as given, with no slash trimming. json is sent verbatim
    // as the body.
    val request = HttpRequest.newBuilder(URI.create(endpoint + path)).POST(HttpRequest.BodyPublishers.ofString(json)).build()
    // A new JDK client is made on every call. send blocks this thread until the whole reply is
    // read as a string, and the body is returned whatever the status.
    val body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    // Takes the first string value keyed by idField anywhere in the body. With idField "apiId" and
    // body {"apiId":"a1b2","name":"x"} the result is "a1b2". A missing key or a non-string value
    // makes find return null, and !! then throws.
    return Regex("\"$idField\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
}

/**
 * runBlocking lets main call the client's suspend operations one after another on this thread.
 */
fun main(args: Array<String>) = runBlocking {
    // Without an argument, the loopback address on port 8080 is used.
    val endpoint = args.firstOrNull() ?: "http://127.0.0.1:8080"
    // One client serves every typed call below, and post targets the same endpoint.
    val client = ApiGatewayV2Client(endpoint)
    // The apiId read here scopes every later API-bound call, so this step must come first.
    val apiId = post(endpoint, "/v2/apis", """{"name":"example"}""", "apiId")

    // Models
    val modelId = post(endpoint, "/v2/apis/$apiId/models", """{"name":"Pet","schema":"{}"}""", "modelId")
    // Updates the model just created by post; only description is set on the update.
    println(client.updateModel(UpdateModelRequest { this.apiId = apiId; this.modelId = modelId; description = "A pet" }))
    println(client.getModels(GetModelsRequest { this.apiId = apiId }))

    // Stages
    println(client.createStage(CreateStageRequest { this.apiId = apiId; stageName = "beta"; accessLogSettings = AccessLogSettings { format = "\$context.requestId" }; routeSettings = mapOf("GET /pets" to RouteSettings { loggingLevel = LoggingLevel.Info; throttlingRateLimit = 5.0 }) }))
    // Addresses the stage by apiId and the name "beta" given to createStage just above.
    println(client.updateStage(UpdateStageRequest { this.apiId = apiId; stageName = "beta"; description = "beta stage" }))

    // Routes and route responses
    val route = client.createRoute(CreateRouteRequest { this.apiId = apiId; routeKey = "\$connect"; authorizationType = AuthorizationType.None })
    println(route)
    // The routeId from the createRoute result ties this route response to that route.
    println(client.createRouteResponse(CreateRouteResponseRequest { this.apiId = apiId; routeId = route.routeId; routeResponseKey = "\$default" }))

    // Integrations
    val integrationId = post(endpoint, "/v2/apis/$apiId/integrations", """{"integrationType":"HTTP_PROXY","integrationUri":"https://example.com"}""", "integrationId")
    // The integration comes from post; the update sets only its timeout, 5000 milliseconds.
    println(client.updateIntegration(UpdateIntegrationRequest { this.apiId = apiId; this.integrationId = integrationId; timeoutInMillis = 5000 }))
    println(client.getIntegrations(GetIntegrationsRequest { this.apiId = apiId }))

    // Authorizers, APIs and VPC links
    val vpcLink = client.createVpcLink(CreateVpcLinkRequest { name = "example-link"; subnetIds = listOf("subnet-1", "subnet-2"); tags = mapOf("team" to "pets") })
    println(vpcLink)
    // The link is addressed by the vpcLinkId taken from the create result.
    println(client.updateVpcLink(UpdateVpcLinkRequest { vpcLinkId = vpcLink.vpcLinkId; name = "renamed-link" }))

    // Routing rules
    val domain = "example.com"
    // The domain is created first and the echoed name is ignored, since domain already holds it.
    // The rules below refer to it by that name.
    post(endpoint, "/v2/domainnames", """{"domainName":"$domain"}""", "domainName")
    println(client.createRoutingRule(CreateRoutingRuleRequest {
        // priority is a Long, hence the L suffix.
        domainName = domain; priority = 1L
        // The condition's matchBasePaths is filled through its nested builder, with anyOf holding
        // the single path "pets".
        conditions = listOf(RoutingRuleCondition { matchBasePaths { anyOf = listOf("pets") } })
        // The action's invokeApi target names the same apiId created at the start.
        actions = listOf(RoutingRuleAction { invokeApi { this.apiId = apiId; stage = "prod" } })
    }))
    println(client.listRoutingRules(ListRoutingRulesRequest { domainName = domain }))

    // Portals
    val portal = client.createPortal(CreatePortalRequest { portalContent = PortalContent { displayName = "Pets portal" }; authorization = Authorization { none = None {} } })
    println(portal)
    // portalContent is built anew, so displayName is passed again next to the new description.
    println(client.updatePortal(UpdatePortalRequest { portalId = portal.portalId; portalContent = PortalContent { displayName = "Pets portal"; description = "All about pets" } }))

    // Portal products
    val product = client.createPortalProduct(CreatePortalProductRequest { displayName = "Pets"; description = "Pet APIs" })
    println(product)
    // displayOrder is set through its nested builder, with only overviewPageArn given.
    println(client.updatePortalProduct(UpdatePortalProductRequest { portalProductId = product.portalProductId; displayOrder { overviewPageArn = "arn:overview" } }))

    // Product pages
    run {
        // A second product is made by post, and its id, not product's, scopes the pages below.
        val productId = post(endpoint, "/v2/portalproducts", """{"displayName":"Pets"}""", "portalProductId")
        println(client.createProductRestEndpointPage(CreateProductRestEndpointPageRequest {
            portalProductId = productId
            // identifierParts names the REST endpoint by API id, stage, HTTP method and path.
            restEndpointIdentifier = RestEndpointIdentifier { identifierParts { restApiId = apiId; stage = "prod"; method = "GET"; path = "/pets" } }
            tryItState = TryItState.Enabled
        }))
        // The pageId from this answer, together with productId, addresses the page for
        // getProductPage.
        val pageId = post(endpoint, "/v2/portalproducts/$productId/productpages", """{"displayContent":{"title":"Intro","body":"# Pets"}}""", "productPageId")
        println(client.getProductPage(GetProductPageRequest { portalProductId = productId; productPageId = pageId }))
    }
}
