/*
 * Builds the HTTP request for creating a VPC link: a POST to a fixed path whose body holds the
 * bytes returned by the body serializer, with a JSON content type added when the body is not
 * empty.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkRequest
import aws.sdk.kotlin.services.apigatewayv2.transform.serializeCreateVpcLinkOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVpcLinkOperationSerializer : HttpSerializer.NonStreaming<CreateVpcLinkRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVpcLinkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v2/vpclinks"
        }
        val payload = serializeCreateVpcLinkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The content type is set only when a body exists, and setMissing keeps any Content-Type
        // already present instead of overwriting it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
