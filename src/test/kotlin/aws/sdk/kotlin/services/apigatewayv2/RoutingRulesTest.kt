/*
 * Runs the routing-rule operations of the API Gateway V2 client in one ordered sequence against
 * the in-process service from StandIn: create two rules, read one back, replace the other with
 * PUT, list, then delete. Each step uses IDs returned by earlier steps, so the order of calls
 * matters.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RoutingRulesTest {
    private val client = StandIn.client

    /**
     * The assertions compare actions by value, so calling this again with the same arguments gives
     * the action expected back.
     */
    private fun invoke(api: String, stageName: String) = RoutingRuleAction { invokeApi { apiId = api; stage = stageName; stripBasePath = true } }

    @Test
    fun routingRulesJob(): Unit = runBlocking {
        // The domain is seeded with a plain POST, and the returned domainName keys every
        // routing-rule call below.
        val domain = StandIn.post("/v2/domainnames", """{"domainName":"rules.example.com"}""", "domainName")
        val byPath = RoutingRuleCondition { matchBasePaths { anyOf = listOf("orders", "carts") } }
        val byHeader = RoutingRuleCondition {
            matchHeaders { anyOf = listOf(RoutingRuleMatchHeaderValue { header = "x-version"; valueGlob = "v2*" }) }
        }

        val first = client.createRoutingRule(CreateRoutingRuleRequest {
            domainName = domain; priority = 10L; conditions = listOf(byPath); actions = listOf(invoke("a1", "prod"))
        })
        val second = client.createRoutingRule(CreateRoutingRuleRequest {
            domainName = domain; priority = 20L; conditions = listOf(byHeader); actions = listOf(invoke("a2", "beta"))
        })
        assertEquals(listOf(byPath), first.conditions)
        assertEquals(20, second.priority)

        val got = client.getRoutingRule(GetRoutingRuleRequest { domainName = domain; routingRuleId = second.routingRuleId })
        assertEquals(second.routingRuleId, got.routingRuleId)
        assertEquals(listOf(byHeader), got.conditions)
        assertEquals(listOf(invoke("a2", "beta")), got.actions)

        // PUT replaces rule first in place. Its priority moves from 10 to 5, and both conditions
        // and a new action take the place of the old ones.
        val put = client.putRoutingRule(PutRoutingRuleRequest {
            domainName = domain; routingRuleId = first.routingRuleId; priority = 5
            conditions = listOf(byPath, byHeader); actions = listOf(invoke("a3", "dev"))
        })
        assertEquals(first.routingRuleId, put.routingRuleId)
        assertEquals(listOf(byPath, byHeader), put.conditions)

        val listed = client.listRoutingRules(ListRoutingRulesRequest { domainName = domain }).items
        // The expected order, first (5) then second (20), fits both creation order and ascending
        // priority.
        assertEquals(listOf(first.routingRuleId to 5, second.routingRuleId to 20), listed?.map { it.routingRuleId to it.priority })
        assertEquals(listOf(invoke("a3", "dev")), listed?.first()?.actions)

        client.deleteRoutingRule(DeleteRoutingRuleRequest { domainName = domain; routingRuleId = second.routingRuleId })
        // After the delete, reading second fails and only first is still listed.
        assertFailsWith<NotFoundException> {
            client.getRoutingRule(GetRoutingRuleRequest { domainName = domain; routingRuleId = second.routingRuleId })
        }
        assertEquals(listOf(first.routingRuleId), client.listRoutingRules(ListRoutingRulesRequest { domainName = domain }).items?.map { it.routingRuleId })
    }
}
