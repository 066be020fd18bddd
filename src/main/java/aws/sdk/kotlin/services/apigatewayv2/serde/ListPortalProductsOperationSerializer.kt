/*
 * Turns a ListPortalProductsRequest into an HTTP request builder with no body. Only the method and
 * URL are set, and the caller gets the builder back to send.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListPortalProductsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /v2/portalproducts; maxResults, nextToken and resourceOwner go in the query when set.
 */
internal class ListPortalProductsOperationSerializer : HttpSerializer.NonStreaming<ListPortalProductsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPortalProductsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                // Each literal segment is path-encoded first and then added as an already encoded
                // segment, so the path comes out as /v2/portalproducts.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
            }
            // Values are given in decoded form and encoded with SmithyLabel. A null member adds no
            // key at all, so a request with all three unset sends no query string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it) }
                input.nextToken?.let { add("nextToken", it) }
                input.resourceOwner?.let { add("resourceOwner", it) }
            }
        }
        return builder
    }
}
