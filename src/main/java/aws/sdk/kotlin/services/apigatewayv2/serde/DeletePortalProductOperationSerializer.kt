/*
 * Builds the DeletePortalProduct request: a DELETE with no body to the path
 * v2/portalproducts/{portalProductId}.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeletePortalProductOperationSerializer : HttpSerializer.NonStreaming<DeletePortalProductRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePortalProductRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null portalProductId makes require throw IllegalArgumentException before the path
            // is built.
            require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
                // The id is label-encoded after the fixed path words; portalProductId "pp1" yields
                // /v2/portalproducts/pp1.
                add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
            }
        }
        return builder
    }
}
