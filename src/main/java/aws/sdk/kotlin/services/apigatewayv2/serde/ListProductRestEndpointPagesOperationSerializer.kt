/*
 * Builds the GET request that lists the REST endpoint pages of one portal product. The required
 * product id is placed in the URL path, and the optional paging and owner fields are sent as query
 * parameters.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListProductRestEndpointPagesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProductRestEndpointPagesOperationSerializer : HttpSerializer.NonStreaming<ListProductRestEndpointPagesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProductRestEndpointPagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url

        // Kotlin's require throws IllegalArgumentException before the URL is touched, since the id
        // segment cannot be left out.
        require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
        // For example, an id of "p1" yields /v2/portalproducts/p1/productrestendpointpages. The id
        // alone is encoded as a label; the other segments use path encoding.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("portalproducts"))
            add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
            add(PercentEncoding.Path.encode("productrestendpointpages"))
        }
        // Only non-null fields are added. For example, maxResults set with the other two null
        // sends just the maxResults parameter.
        url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it) }
            input.nextToken?.let { add("nextToken", it) }
            input.resourceOwnerAccountId?.let { add("resourceOwnerAccountId", it) }
        }
        return builder
    }
}
