/*
 * Builds the GET request for a single portal, putting the portal id into the path; no query
 * string, headers or body are set.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetPortalRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetPortalOperationSerializer : HttpSerializer.NonStreaming<GetPortalRequest> {
    override fun serialize(context: ExecutionContext, input: GetPortalRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null portalId throws IllegalArgumentException inside the url block, before any
            // segment is added.
            require(input.portalId != null) { "portalId is bound to the URI and must not be null" }
            // GET /v2/portals/{portalId}
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portals"))
                // The id uses label encoding, while the two literal segments before it use path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.portalId))
            }
        }
        return builder
    }
}
