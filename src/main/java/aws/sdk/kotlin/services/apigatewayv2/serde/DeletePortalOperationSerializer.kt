/*
 * Builds the DeletePortal request: a DELETE with no body sent to the path v2/portals/{portalId}.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeletePortalOperationSerializer : HttpSerializer.NonStreaming<DeletePortalRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePortalRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null portalId makes require throw IllegalArgumentException before any path segment
            // is added.
            require(input.portalId != null) { "portalId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portals"))
                // The id is label-encoded while the fixed words are path-encoded; portalId "p1"
                // gives the path /v2/portals/p1.
                add(PercentEncoding.SmithyLabel.encode(input.portalId))
            }
        }
        return builder
    }
}
