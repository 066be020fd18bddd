/*
 * Covers two kinds of page under one portal product. REST endpoint pages are created, updated and
 * listed through the client. Product pages are seeded with StandIn.post and read through the
 * client. endpoint builds the identifier for each endpoint page, varying only the path.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ProductPagesTest {
    private val client = StandIn.client

    /**
     * Every identifier part except path is fixed, so the pages here differ only by path, for
     * example /pets and /owners.
     */
    private fun endpoint(path: String) = RestEndpointIdentifier {
        // this.path is required: inside the lambda, a bare path names the function parameter, so
        // the builder property has to be addressed through this.
        identifierParts { restApiId = "r1"; stage = "prod"; method = "GET"; this.path = path }
    }

    @Test
    fun productPagesJob(): Unit = runBlocking {
        val productId = StandIn.post("/v2/portalproducts", """{"displayName":"Pets"}""", "portalProductId")

        val pets = client.createProductRestEndpointPage(CreateProductRestEndpointPageRequest {
            portalProductId = productId
            restEndpointIdentifier = endpoint("/pets")
            tryItState = TryItState.Enabled
            // Only pets gets display overrides. owners below is created without displayContent.
            displayContent = EndpointDisplayContent { overrides { body = "Lists pets" } }
        })
        assertEquals(IdentifierParts { restApiId = "r1"; stage = "prod"; method = "GET"; path = "/pets" }, pets.restEndpointIdentifier?.identifierParts)
        assertEquals(TryItState.Enabled, pets.tryItState)
        val owners = client.createProductRestEndpointPage(CreateProductRestEndpointPageRequest {
            portalProductId = productId
            restEndpointIdentifier = endpoint("/owners")
            tryItState = TryItState.Enabled
        })

        val updated = client.updateProductRestEndpointPage(UpdateProductRestEndpointPageRequest {
            portalProductId = productId
            productRestEndpointPageId = owners.productRestEndpointPageId
            tryItState = TryItState.Disabled
            // none { } sets the display content to its empty choice.
            displayContent = EndpointDisplayContent { none { } }
        })
        assertEquals(owners.productRestEndpointPageId, updated.productRestEndpointPageId)
        assertEquals(TryItState.Disabled, updated.tryItState)
        // The path was not sent in the update, so it must come from the stored page.
        assertEquals("/owners", updated.restEndpointIdentifier?.identifierParts?.path)

        val pages = client.listProductRestEndpointPages(ListProductRestEndpointPagesRequest { portalProductId = productId }).items.orEmpty()
        assertEquals(listOf(pets.productRestEndpointPageId, owners.productRestEndpointPageId), pages.map { it.productRestEndpointPageId })
        // The listing keeps creation order and shows the tryItState change made to owners.
        assertEquals(listOf(TryItState.Enabled, TryItState.Disabled), pages.map { it.tryItState })
        assertEquals(listOf("/pets", "/owners"), pages.map { it.restEndpointIdentifier?.identifierParts?.path })
        assertFailsWith<NotFoundException> {
            // Creating a page under an unknown product id must fail with NotFoundException.
            client.createProductRestEndpointPage(CreateProductRestEndpointPageRequest { portalProductId = "missing"; restEndpointIdentifier = endpoint("/pets") })
        }

        val intro = StandIn.post("/v2/portalproducts/$productId/productpages", """{"displayContent":{"title":"Intro","body":"# Pets"}}""", "productPageId")
        val faq = StandIn.post("/v2/portalproducts/$productId/productpages", """{"displayContent":{"title":"FAQ","body":"Ask away"}}""", "productPageId")
        // Product pages are listed in the order they were seeded: intro, then faq.
        assertEquals(listOf(intro, faq), client.listProductPages(ListProductPagesRequest { portalProductId = productId }).items?.map { it.productPageId })
        val got = client.getProductPage(GetProductPageRequest { portalProductId = productId; productPageId = faq })
        assertEquals(faq, got.productPageId)
        assertEquals(DisplayContent { title = "FAQ"; body = "Ask away" }, got.displayContent)
        assertFailsWith<NotFoundException> { client.getProductPage(GetProductPageRequest { portalProductId = productId; productPageId = "missing" }) }
    }
}
