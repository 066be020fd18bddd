/*
 * Covers the model lifecycle under one API. Two models are seeded with StandIn.post, then read,
 * listed, updated, deleted and looked up again. The order matters, because the final list and the
 * NotFoundException depend on the delete.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ModelsTest {
    private val client = StandIn.client

    @Test
    fun modelsJob(): Unit = runBlocking {
        val apiId = StandIn.post("/v2/apis", """{"name":"pets"}""", "apiId")
        val pet = StandIn.post("/v2/apis/$apiId/models", """{"name":"Pet","contentType":"application/json","schema":"{\"type\":\"object\"}"}""", "modelId")
        val owner = StandIn.post("/v2/apis/$apiId/models", """{"name":"Owner","schema":"{}"}""", "modelId")

        val got = client.getModel(GetModelRequest { this.apiId = apiId; modelId = pet })
        assertEquals("Pet", got.name)
        assertEquals("application/json", got.contentType)
        assertEquals(listOf("Pet", "Owner"), client.getModels(GetModelsRequest { this.apiId = apiId }).items?.map { it.name })
        // The template's value equals the schema string given when pet was seeded.
        assertEquals("{\"type\":\"object\"}", client.getModelTemplate(GetModelTemplateRequest { this.apiId = apiId; modelId = pet }).value)

        // Only description is sent. name staying "Owner" shows that the update leaves other
        // members as they were.
        val updated = client.updateModel(UpdateModelRequest { this.apiId = apiId; modelId = owner; description = "who owns a pet" })
        assertEquals("who owns a pet", updated.description)
        assertEquals("Owner", updated.name)

        client.deleteModel(DeleteModelRequest { this.apiId = apiId; modelId = pet })
        val missing = assertFailsWith<NotFoundException> { client.getModel(GetModelRequest { this.apiId = apiId; modelId = pet }) }
        // The typed exception still carries the raw response, here with status 404.
        assertEquals(404, missing.response?.status?.value)
        assertEquals(listOf(owner), client.getModels(GetModelsRequest { this.apiId = apiId }).items?.map { it.modelId })
    }
}
