/*
 * Runs three end-to-end jobs through the shared StandIn client: authorizers created under one API,
 * an API reimport, and VPC link create and update. Each job sets up its parent resources first,
 * then checks that the values sent come back in the responses. A change to the serializer or
 * deserializer for any of these operations therefore shows up as a mismatch here. The reimport job
 * also builds the request itself with ReimportApiOperationSerializer and reads the stored API back
 * with a plain java.net.http GET.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import aws.sdk.kotlin.services.apigatewayv2.serde.ReimportApiOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class AuthorizersApisVpcLinksTest {
    private val client = StandIn.client

    @Test
    fun authorizersJob(): Unit = runBlocking {
        // StandIn.post seeds the API from raw JSON, and its result is used as apiId for each call
        // below.
        val apiId = StandIn.post("/v2/apis", """{"name":"secured"}""", "apiId")
        val created = listOf("users", "admins").map { who ->
            client.createAuthorizer(CreateAuthorizerRequest {
                this.apiId = apiId
                name = "$who-jwt"
                authorizerType = AuthorizerType.Jwt
                // The backslash stops Kotlin from reading $request as a string template, so the
                // literal identity source text is sent.
                identitySource = listOf("\$request.header.Authorization")
                jwtConfiguration = JwtConfiguration { audience = listOf(who, "api"); issuer = "https://issuer.example/$who" }
            })
        }
        // Distinct ids for the two authorizers, together with created[0] keeping the users
        // audience, show that each call got its own response.
        assertNotEquals(created[0].authorizerId, created[1].authorizerId)
        assertEquals("admins-jwt", created[1].name)
        assertEquals(AuthorizerType.Jwt, created[1].authorizerType)
        assertEquals(listOf("\$request.header.Authorization"), created[1].identitySource)
        assertEquals(JwtConfiguration { audience = listOf("users", "api"); issuer = "https://issuer.example/users" }, created[0].jwtConfiguration)
    }

    @Test
    fun reimportApiJob(): Unit = runBlocking {
        val apiId = StandIn.post("/v2/apis", """{"name":"old"}""", "apiId")
        val request = ReimportApiRequest { this.apiId = apiId; basepath = "/v1"; failOnWarnings = true; body = """{"openapi":"3.0.1"}""" }
        // The stand-in ignores the query, so the query the serializer builds is checked here.
        assertEquals("/v2/apis/$apiId?basepath=%2Fv1&failOnWarnings=true", ReimportApiOperationSerializer().serialize(ExecutionContext(), request).url.encodedPathAndQuery())

        // The raw GET reads the stored API JSON directly, so the check below sees the body field
        // as the server kept it, not a value parsed by the client.
        assertEquals(apiId, client.reimportApi(request).apiId)
        val get = HttpRequest.newBuilder(URI.create("${StandIn.service.endpoint}/v2/apis/$apiId")).build()
        val stored = ObjectMapper().readTree(HttpClient.newHttpClient().send(get, HttpResponse.BodyHandlers.ofString()).body())
        assertEquals("""{"openapi":"3.0.1"}""", stored.get("body").asText())
    }

    @Test
    fun vpcLinksJob(): Unit = runBlocking {
        val first = client.createVpcLink(CreateVpcLinkRequest { name = "link-a"; subnetIds = listOf("subnet-1", "subnet-2"); securityGroupIds = listOf("sg-1"); tags = mapOf("team" to "a") })
        val second = client.createVpcLink(CreateVpcLinkRequest { name = "link-b"; subnetIds = listOf("subnet-3") })
        assertNotEquals(first.vpcLinkId, second.vpcLinkId)
        assertEquals(listOf("subnet-1", "subnet-2"), first.subnetIds)
        assertEquals(mapOf("team" to "a"), first.tags)

        // Only name goes in the body. securityGroupIds still matching the created list shows that
        // the update leaves other members intact.
        val updated = client.updateVpcLink(UpdateVpcLinkRequest { vpcLinkId = first.vpcLinkId; name = "link-a2" })
        assertEquals("link-a2", updated.name)
        assertEquals(first.vpcLinkId, updated.vpcLinkId)
        assertEquals(listOf("sg-1"), updated.securityGroupIds)
        // An unknown id must surface as the typed NotFoundException, not the base exception.
        assertFailsWith<NotFoundException> { client.updateVpcLink(UpdateVpcLinkRequest { vpcLinkId = "missing"; name = "x" }) }
    }
}
