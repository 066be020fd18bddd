/*
 * Checks the client's stage operations against the in-process service from StandIn. Each test
 * posts its own API, and that apiId scopes every call. The first test creates two stages, updates
 * one, deletes route settings, resets the authorizer cache and deletes a stage, then checks the
 * NotFound errors. The second test checks that a repeated stage name conflicts.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class StagesTest {
    private val client = StandIn.client

    @Test
    fun stagesJob(): Unit = runBlocking {
        val apiId = StandIn.post("/v2/apis", """{"name":"stages"}""", "apiId")
        val pets = RouteSettings { loggingLevel = LoggingLevel.Info; throttlingBurstLimit = 10; throttlingRateLimit = 2.5 }
        val owners = RouteSettings { dataTraceEnabled = true; loggingLevel = LoggingLevel.Error }
        val created = client.createStage(CreateStageRequest {
            this.apiId = apiId
            stageName = "beta"
            // The backslash stops Kotlin from treating the text as a template, so the literal
            // $context.requestId is sent as the log format.
            accessLogSettings = AccessLogSettings { destinationArn = "arn:aws:logs:beta"; format = "\$context.requestId" }
            routeSettings = mapOf("GET /pets" to pets, "GET /owners" to owners)
            stageVariables = mapOf("color" to "blue")
        })
        assertEquals("beta", created.stageName)
        assertEquals("arn:aws:logs:beta", created.accessLogSettings?.destinationArn)
        assertEquals(mapOf("GET /pets" to pets, "GET /owners" to owners), created.routeSettings)
        assertEquals(mapOf("color" to "blue"), created.stageVariables)
        client.createStage(CreateStageRequest {
            this.apiId = apiId
            stageName = "prod"
            accessLogSettings = AccessLogSettings { destinationArn = "arn:aws:logs:prod" }
            routeSettings = mapOf("GET /pets" to pets)
        })

        // Only the description and default route settings are sent. The later assertions show that
        // the access log and both route settings survive, so fields left unset are not cleared.
        val updated = client.updateStage(UpdateStageRequest {
            this.apiId = apiId
            stageName = "beta"
            description = "the beta stage"
            defaultRouteSettings = RouteSettings { detailedMetricsEnabled = true; loggingLevel = LoggingLevel.Off }
        })
        assertEquals("the beta stage", updated.description)
        assertEquals(LoggingLevel.Off, updated.defaultRouteSettings?.loggingLevel)
        assertEquals("arn:aws:logs:beta", updated.accessLogSettings?.destinationArn)
        assertEquals(setOf("GET /pets", "GET /owners"), updated.routeSettings?.keys)

        // Removes only GET /pets from beta. The next updateStage sends just a deploymentId and is
        // used to read back the route settings that remain.
        client.deleteRouteSettings(DeleteRouteSettingsRequest { this.apiId = apiId; stageName = "beta"; routeKey = "GET /pets" })
        val afterDelete = client.updateStage(UpdateStageRequest { this.apiId = apiId; stageName = "beta"; deploymentId = "d1" })
        assertEquals(mapOf("GET /owners" to owners), afterDelete.routeSettings)
        // A second delete of the same route key finds nothing and throws.
        assertFailsWith<NotFoundException> {
            client.deleteRouteSettings(DeleteRouteSettingsRequest { this.apiId = apiId; stageName = "beta"; routeKey = "GET /pets" })
        }

        // The reset works while prod exists. Once prod is deleted, another delete (status 404) and
        // another reset both give NotFoundException.
        client.resetAuthorizersCache(ResetAuthorizersCacheRequest { this.apiId = apiId; stageName = "prod" })
        client.deleteStage(DeleteStageRequest { this.apiId = apiId; stageName = "prod" })
        val missing = assertFailsWith<NotFoundException> { client.deleteStage(DeleteStageRequest { this.apiId = apiId; stageName = "prod" }) }
        assertEquals(404, missing.response?.status?.value)
        assertFailsWith<NotFoundException> { client.resetAuthorizersCache(ResetAuthorizersCacheRequest { this.apiId = apiId; stageName = "prod" }) }
    }

    @Test
    fun creatingAStageWhoseNameExistsGivesConflict(): Unit = runBlocking {
        val apiId = StandIn.post("/v2/apis", """{"name":"conflict"}""", "apiId")
        client.createStage(CreateStageRequest { this.apiId = apiId; stageName = "dev" })
        // Reusing the stage name dev on the same API gives ConflictException with status 409.
        val ex = assertFailsWith<ConflictException> { client.createStage(CreateStageRequest { this.apiId = apiId; stageName = "dev" }) }
        assertEquals(409, ex.response?.status?.value)
    }
}
