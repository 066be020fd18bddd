/*
 * Drives integrations and their integration responses under one API. The API, the two integrations
 * and the two responses are seeded through StandIn.post. The client then lists, updates and reads
 * them back, checking that values survive the round trip and that lists keep creation order.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class IntegrationsTest {
    private val client = StandIn.client

    @Test
    fun integrationsJob(): Unit = runBlocking {
        val apiId = StandIn.post("/v2/apis", """{"name":"shop"}""", "apiId")
        val web = StandIn.post("/v2/apis/$apiId/integrations", """{"integrationType":"HTTP_PROXY","integrationUri":"https://example.com"}""", "integrationId")
        val mock = StandIn.post("/v2/apis/$apiId/integrations", """{"integrationType":"MOCK"}""", "integrationId")
        // The list must come back in creation order: web, then mock.
        assertEquals(listOf(web, mock), client.getIntegrations(GetIntegrationsRequest { this.apiId = apiId }).items?.map { it.integrationId })

        // Only some members are sent. The read-back below checks that integrationType and
        // integrationUri from creation are kept.
        val updated = client.updateIntegration(UpdateIntegrationRequest {
            this.apiId = apiId
            integrationId = web
            connectionType = ConnectionType.VpcLink
            timeoutInMillis = 5000
            // A nested map from a status key to a map of parameter to value, which must round-trip
            // unchanged.
            responseParameters = mapOf("500" to mapOf("overwrite:statuscode" to "503"))
            tlsConfig = TlsConfigInput { serverNameToVerify = "example.com" }
        })
        assertEquals(IntegrationType.HttpProxy, updated.integrationType)
        assertEquals("example.com", updated.tlsConfig?.serverNameToVerify)
        // single fails if the web id is absent or appears more than once.
        val read = client.getIntegrations(GetIntegrationsRequest { this.apiId = apiId }).items!!.single { it.integrationId == web }
        assertEquals(ConnectionType.VpcLink, read.connectionType)
        assertEquals(5000, read.timeoutInMillis)
        assertEquals(mapOf("500" to mapOf("overwrite:statuscode" to "503")), read.responseParameters)
        assertEquals("https://example.com", read.integrationUri)

        val path = "/v2/apis/$apiId/integrations/$web/integrationresponses"
        val ok = StandIn.post(path, """{"integrationResponseKey":"/200/","contentHandlingStrategy":"CONVERT_TO_TEXT","responseTemplates":{"application/json":"{}"}}""", "integrationResponseId")
        val notFound = StandIn.post(path, """{"integrationResponseKey":"/404/"}""", "integrationResponseId")
        val got = client.getIntegrationResponse(GetIntegrationResponseRequest { this.apiId = apiId; integrationId = web; integrationResponseId = ok })
        assertEquals("/200/", got.integrationResponseKey)
        assertEquals(ContentHandlingStrategy.ConvertToText, got.contentHandlingStrategy)
        assertEquals(mapOf("application/json" to "{}"), got.responseTemplates)
        val listed = client.getIntegrationResponses(GetIntegrationResponsesRequest { this.apiId = apiId; integrationId = web }).items
        assertEquals(listOf("/200/", "/404/"), listed?.map { it.integrationResponseKey })
        assertEquals(listOf(ok, notFound), listed?.map { it.integrationResponseId })

        // ok was created under web, so asking for it under mock must fail with NotFoundException.
        // Responses are scoped to their integration.
        assertFailsWith<NotFoundException> {
            client.getIntegrationResponse(GetIntegrationResponseRequest { this.apiId = apiId; integrationId = mock; integrationResponseId = ok })
        }
    }
}
