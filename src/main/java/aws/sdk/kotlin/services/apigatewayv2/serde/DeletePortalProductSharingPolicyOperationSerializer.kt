/*
 * Turns a DeletePortalProductSharingPolicyRequest into an HTTP request builder that holds only the
 * method and the encoded path; no query string, headers or body are set here.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductSharingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds DELETE /v2/portalproducts/{portalProductId}/sharingpolicy.
 */
internal class DeletePortalProductSharingPolicyOperationSerializer : HttpSerializer.NonStreaming<DeletePortalProductSharingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePortalProductSharingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // This check runs inside the url block, so a null portalProductId throws
            // IllegalArgumentException before any path segment is added, and no request is
            // returned.
            require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
                // The id is encoded with the label rules, while the fixed segments around it use
                // plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
                add(PercentEncoding.Path.encode("sharingpolicy"))
            }
        }
        return builder
    }
}
