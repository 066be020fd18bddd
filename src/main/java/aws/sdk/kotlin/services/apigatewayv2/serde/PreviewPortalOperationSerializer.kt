/*
 * Builds the request for the preview-portal call: a POST whose path comes from portalId. No
 * headers or body are set here.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.PreviewPortalRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class PreviewPortalOperationSerializer : HttpSerializer.NonStreaming<PreviewPortalRequest> {
    override fun serialize(context: ExecutionContext, input: PreviewPortalRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null portalId throws IllegalArgumentException before any path segment is added.
            // The check also lets portalId be used as non-null below.
            require(input.portalId != null) { "portalId is bound to the URI and must not be null" }
            // POST /v2/portals/{portalId}/preview, with no body.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portals"))
                // Only portalId is encoded as a label. For portalId abc the path is
                // /v2/portals/abc/preview.
                add(PercentEncoding.SmithyLabel.encode(input.portalId))
                add(PercentEncoding.Path.encode("preview"))
            }
        }
        return builder
    }
}
