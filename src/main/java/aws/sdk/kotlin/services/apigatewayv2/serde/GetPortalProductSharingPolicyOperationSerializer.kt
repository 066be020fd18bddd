/*
 * Builds the HTTP GET request that reads a portal product's sharing policy, with the product id
 * placed in the URL path. For an id of abc the path becomes /v2/portalproducts/abc/sharingpolicy.
 * The request has no body.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetPortalProductSharingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetPortalProductSharingPolicyOperationSerializer : HttpSerializer.NonStreaming<GetPortalProductSharingPolicyRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetPortalProductSharingPolicyRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null id fails here with an IllegalArgumentException before any path segment is
            // added. The check also lets the call below pass the id as non-null.
            require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
                // Only this value from the caller gets label encoding. The fixed segments around
                // it use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
                add(PercentEncoding.Path.encode("sharingpolicy"))
            }
        }
        
        return builder
    }
}
