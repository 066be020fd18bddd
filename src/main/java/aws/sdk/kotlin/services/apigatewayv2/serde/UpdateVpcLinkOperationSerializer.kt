package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a PATCH to /v2/vpclinks/{vpcLinkId} with a JSON body.
 */
internal class UpdateVpcLinkOperationSerializer : HttpSerializer.NonStreaming<UpdateVpcLinkRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateVpcLinkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        require(input.vpcLinkId != null) { "vpcLinkId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("vpclinks"))
            add(PercentEncoding.SmithyLabel.encode(input.vpcLinkId))
        }
        val payload = serializeUpdateVpcLinkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
