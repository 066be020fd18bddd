package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateStageOperationSerializer : HttpSerializer.NonStreaming<CreateStageRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // apiId forms part of the path, so a null value fails here, before any body is
            // serialized.
            if (input.apiId == null) throw kotlin.IllegalArgumentException("apiId is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                // The label encoder is used for apiId so characters such as '/' are escaped and
                // cannot add extra path segments; the result is /v2/apis/{apiId}/stages.
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("stages"))
            }
        }
        val payload = serializeCreateStageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when there is a body, and setMissing keeps any value already
        // set by the caller.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
