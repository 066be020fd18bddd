/*
 * Exercises portal products and their sharing policies in one ordered job. Two products are
 * created, one is updated, both are listed, and policies are put, read and deleted. The last steps
 * depend on the earlier ones: deleting the Pets product must also make its policy unreadable, and
 * the final list must hold only Owners.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class PortalProductsTest {
    private val client = StandIn.client

    @Test
    fun portalProductsJob(): Unit = runBlocking {
        val pets = client.createPortalProduct(CreatePortalProductRequest { displayName = "Pets"; description = "pet APIs" })
        // assertNotNull returns its argument as non-null, so petsId can be passed as a String to
        // later requests.
        val petsId = assertNotNull(pets.portalProductId)
        assertEquals("Pets", pets.displayName)
        assertEquals("pet APIs", pets.description)
        val owners = client.createPortalProduct(CreatePortalProductRequest { displayName = "Owners" })
        val ownersId = assertNotNull(owners.portalProductId)

        val updated = client.updatePortalProduct(UpdatePortalProductRequest {
            portalProductId = petsId
            description = "all about pets"
            // displayOrder is filled through its builder lambda. All three of its members are
            // checked after the update.
            displayOrder {
                overviewPageArn = "arn:overview"
                productPageArns = listOf("arn:page1", "arn:page2")
                contents = listOf(Section { sectionName = "Cats"; productRestEndpointPageArns = listOf("arn:rest1") })
            }
        })
        assertEquals(petsId, updated.portalProductId)
        // displayName was not sent, so this value must come from the stored product.
        assertEquals("Pets", updated.displayName)
        assertEquals("all about pets", updated.description)
        assertEquals("arn:overview", updated.displayOrder?.overviewPageArn)
        assertEquals(listOf("arn:page1", "arn:page2"), updated.displayOrder?.productPageArns)
        assertEquals(listOf(Section { sectionName = "Cats"; productRestEndpointPageArns = listOf("arn:rest1") }), updated.displayOrder?.contents)

        // maxResults is a String in this request model.
        val listed = client.listPortalProducts(ListPortalProductsRequest { maxResults = "10" }).items
        // The list keeps creation order, and Owners never had a description, so it pairs with
        // null.
        assertEquals(listOf(petsId to "all about pets", ownersId to null), listed?.map { it.portalProductId to it.description })

        val policy = """{"Version":"2012-10-17","Statement":[]}"""
        client.putPortalProductSharingPolicy(PutPortalProductSharingPolicyRequest { portalProductId = ownersId; policyDocument = policy })
        assertEquals(policy, client.getPortalProductSharingPolicy(GetPortalProductSharingPolicyRequest { portalProductId = ownersId }).policyDocument)
        client.deletePortalProductSharingPolicy(DeletePortalProductSharingPolicyRequest { portalProductId = ownersId })
        assertFailsWith<NotFoundException> { client.getPortalProductSharingPolicy(GetPortalProductSharingPolicyRequest { portalProductId = ownersId }) }

        client.putPortalProductSharingPolicy(PutPortalProductSharingPolicyRequest { portalProductId = petsId; policyDocument = policy })
        client.deletePortalProduct(DeletePortalProductRequest { portalProductId = petsId })
        // After the product is deleted, reading its policy gives NotFoundException with status
        // 404.
        val missing = assertFailsWith<NotFoundException> { client.getPortalProductSharingPolicy(GetPortalProductSharingPolicyRequest { portalProductId = petsId }) }
        assertEquals(404, missing.response?.status?.value)
        // An empty request lists only the product that remains.
        assertEquals(listOf(ownersId), client.listPortalProducts(ListPortalProductsRequest {}).items?.map { it.portalProductId })
    }
}
