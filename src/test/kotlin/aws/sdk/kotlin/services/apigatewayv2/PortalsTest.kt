/*
 * Exercises portals in a fixed order: two are created with different authorization choices, then
 * read, updated, listed, previewed and deleted. Later checks depend on earlier steps, for example
 * the preview status and the final NotFoundException.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class PortalsTest {
    private val client = StandIn.client

    @Test
    fun portalsJob(): Unit = runBlocking {
        val pets = client.createPortal(CreatePortalRequest {
            portalContent = PortalContent { displayName = "Pets"; description = "All about pets" }
            authorization = Authorization { cognitoConfig = CognitoConfig { appClientId = "client1"; userPoolArn = "arn:pool" } }
            // None {} is an empty object used to pick the none choice of endpointConfiguration.
            endpointConfiguration = EndpointConfigurationRequest { none = None {} }
            includedPortalProductArns = listOf("arn:product1")
            tags = mapOf("team" to "pets")
        })
        val owners = client.createPortal(CreatePortalRequest {
            portalContent = PortalContent { displayName = "Owners" }
            authorization = Authorization { none = None {} }
        })
        assertEquals("Pets", pets.portalContent?.displayName)

        val got = client.getPortal(GetPortalRequest { portalId = pets.portalId })
        assertEquals(pets.portalId, got.portalId)
        assertEquals(PortalContent { displayName = "Pets"; description = "All about pets" }, got.portalContent)
        assertEquals("client1", got.authorization?.cognitoConfig?.appClientId)
        assertEquals(listOf("arn:product1"), got.includedPortalProductArns)
        assertEquals(mapOf("team" to "pets"), got.tags)

        val updated = client.updatePortal(UpdatePortalRequest {
            portalId = owners.portalId
            portalContent = PortalContent { displayName = "Pet owners" }
            includedPortalProductArns = listOf("arn:product2")
        })
        assertEquals("Pet owners", updated.portalContent?.displayName)
        assertEquals(listOf("arn:product2"), updated.includedPortalProductArns)
        // authorization was not part of the update, so the None {} given when owners was created
        // must still be there.
        assertEquals(None {}, updated.authorization?.none)

        val listed = client.listPortals(ListPortalsRequest {}).items.orEmpty().map { it.portalId to it.portalContent?.displayName }
        // The listing can include portals created by other tests on the shared client, so it is
        // filtered to these two ids. Their order must still match creation order.
        assertEquals(listOf(pets.portalId to "Pets", owners.portalId to "Pet owners"), listed.filter { it.first in setOf(pets.portalId, owners.portalId) })

        client.previewPortal(PreviewPortalRequest { portalId = owners.portalId })
        // The preview call's result is not checked. Its effect shows in a later getPortal as
        // PreviewInProgress.
        assertEquals(PreviewStatus.PreviewInProgress, client.getPortal(GetPortalRequest { portalId = owners.portalId }).preview?.previewStatus)

        client.deletePortal(DeletePortalRequest { portalId = pets.portalId })
        assertFailsWith<NotFoundException> { client.getPortal(GetPortalRequest { portalId = pets.portalId }) }
    }
}
