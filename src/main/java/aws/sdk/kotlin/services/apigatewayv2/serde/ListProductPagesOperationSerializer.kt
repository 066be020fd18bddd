/*
 * Builds the GET request that lists the pages of one portal product. The product id goes into the
 * URL path, and the optional paging and owner fields become query parameters.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListProductPagesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProductPagesOperationSerializer : HttpSerializer.NonStreaming<ListProductPagesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProductPagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url

        // Kotlin's require throws IllegalArgumentException here, before any URL part is set,
        // because the path cannot be formed without the id.
        require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
        // For example, an id of "p1" gives the path /v2/portalproducts/p1/productpages. Only the
        // id uses label encoding; the fixed segments use path encoding.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("portalproducts"))
            add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
            add(PercentEncoding.Path.encode("productpages"))
        }
        // Each field is added only when it is non-null, so a request with none of them set sends
        // no query string.
        url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it) }
            input.nextToken?.let { add("nextToken", it) }
            input.resourceOwnerAccountId?.let { add("resourceOwnerAccountId", it) }
        }
        return builder
    }
}
