/*
 * Covers routes and route responses, each under its own freshly seeded API. routesJob creates one
 * route with many optional members and one with few, then checks that getRoutes returns both in
 * creation order with those members intact. routeResponsesJob creates two responses on one route,
 * reads one back, lists both and updates the second. It ends by looking up an unknown id, which
 * must fail as NotFoundException with status 404.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RoutesTest {
    private val client = StandIn.client

    @Test
    fun routesJob(): Unit = runBlocking {
        val apiId = StandIn.post("/v2/apis", """{"name":"chat"}""", "apiId")
        val connect = client.createRoute(CreateRouteRequest {
            this.apiId = apiId
            // The escaped dollar sends the literal $connect key rather than a Kotlin string
            // template.
            routeKey = "\$connect"
            authorizationType = AuthorizationType.Jwt
            authorizationScopes = listOf("read", "write")
            apiKeyRequired = true
            requestModels = mapOf("application/json" to "Message")
            // ParameterConstraints values are compared by equality below, so the required flag
            // must survive the round trip.
            requestParameters = mapOf("route.request.header.Auth" to ParameterConstraints { required = true })
            target = "integrations/i1"
        })
        assertEquals("\$connect", connect.routeKey)
        assertEquals(AuthorizationType.Jwt, connect.authorizationType)
        assertEquals(mapOf("route.request.header.Auth" to ParameterConstraints { required = true }), connect.requestParameters)
        val send = client.createRoute(CreateRouteRequest { this.apiId = apiId; routeKey = "sendMessage"; operationName = "Send" })

        val routes = client.getRoutes(GetRoutesRequest { this.apiId = apiId }).items!!
        // The index checks below rely on this order: routes[0] is $connect and routes[1] is
        // sendMessage.
        assertEquals(listOf(connect.routeId, send.routeId), routes.map { it.routeId })
        assertEquals(listOf("read", "write"), routes[0].authorizationScopes)
        assertEquals(true, routes[0].apiKeyRequired)
        assertEquals(mapOf("application/json" to "Message"), routes[0].requestModels)
        assertEquals("integrations/i1", routes[0].target)
        assertEquals("Send", routes[1].operationName)
    }

    @Test
    fun routeResponsesJob(): Unit = runBlocking {
        val apiId = StandIn.post("/v2/apis", """{"name":"ws"}""", "apiId")
        // !! fails the test at once if no id comes back, since every call below needs it.
        val routeId = client.createRoute(CreateRouteRequest { this.apiId = apiId; routeKey = "echo" }).routeId!!

        // default is a plain Kotlin name here. The backslashes in the keys keep the literal
        // $default and $request text.
        val default = client.createRouteResponse(CreateRouteResponseRequest {
            this.apiId = apiId; this.routeId = routeId
            routeResponseKey = "\$default"
            modelSelectionExpression = "\$request.body.type"
            responseModels = mapOf("\$default" to "Echo")
            responseParameters = mapOf("route.response.header.X-Id" to ParameterConstraints { required = true })
        })
        val error = client.createRouteResponse(CreateRouteResponseRequest {
            this.apiId = apiId; this.routeId = routeId
            routeResponseKey = "error"
            responseParameters = mapOf("route.response.header.X-Err" to ParameterConstraints { required = false })
        })

        val got = client.getRouteResponse(GetRouteResponseRequest { this.apiId = apiId; this.routeId = routeId; routeResponseId = default.routeResponseId })
        assertEquals(default.routeResponseId, got.routeResponseId)
        assertEquals("\$request.body.type", got.modelSelectionExpression)
        assertEquals(mapOf("\$default" to "Echo"), got.responseModels)
        assertEquals(mapOf("route.response.header.X-Id" to ParameterConstraints { required = true }), got.responseParameters)

        val listed = client.getRouteResponses(GetRouteResponsesRequest { this.apiId = apiId; this.routeId = routeId }).items!!
        assertEquals(listOf("\$default", "error"), listed.map { it.routeResponseKey })
        // listed[1] is the error response because listing keeps creation order, and its required =
        // false value must come back as given.
        assertEquals(mapOf("route.response.header.X-Err" to ParameterConstraints { required = false }), listed[1].responseParameters)

        val updated = client.updateRouteResponse(UpdateRouteResponseRequest {
            this.apiId = apiId; this.routeId = routeId; routeResponseId = error.routeResponseId
            modelSelectionExpression = "\$request.body.kind"
            responseParameters = mapOf("route.response.header.X-Err" to ParameterConstraints { required = true })
        })
        assertEquals(error.routeResponseId, updated.routeResponseId)
        // routeResponseKey was not in the update, so the value from creation is kept.
        assertEquals("error", updated.routeResponseKey)
        assertEquals("\$request.body.kind", updated.modelSelectionExpression)
        assertEquals(mapOf("route.response.header.X-Err" to ParameterConstraints { required = true }), updated.responseParameters)

        val missing = assertFailsWith<NotFoundException> {
            client.getRouteResponse(GetRouteResponseRequest { this.apiId = apiId; this.routeId = routeId; routeResponseId = "nope" })
        }
        assertEquals(404, missing.response?.status?.value)
    }
}
