/*
 * Builds the GET request for one product page, putting both the portal product id and the product
 * page id into the path; nothing else is set.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetProductPageOperationSerializer : HttpSerializer.NonStreaming<GetProductPageRequest> {
    override fun serialize(context: ExecutionContext, input: GetProductPageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
            // Both ids are checked before any segment is added, so a null in either throws
            // IllegalArgumentException and no URL is built.
            require(input.productPageId != null) { "productPageId is bound to the URI and must not be null" }
            // The path is /v2/portalproducts/{portalProductId}/productpages/{productPageId}.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
                // The ids use label encoding and the literal segments use path encoding; for ids
                // "p1" and "pg2" the path is /v2/portalproducts/p1/productpages/pg2.
                add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
                add(PercentEncoding.Path.encode("productpages"))
                add(PercentEncoding.SmithyLabel.encode(input.productPageId))
            }
        }

        return builder
    }
}
