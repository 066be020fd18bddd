package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateStageOperationSerializer : HttpSerializer.NonStreaming<UpdateStageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both labels are checked before any segment is added, so a null one fails with
            // IllegalArgumentException and no partial path is built.
            require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
            require(input.stageName != null) { "stageName is bound to the URI and must not be null" }
            // Resulting path: /v2/apis/{apiId}/stages/{stageName}
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                // Label values use SmithyLabel encoding, while the fixed segments use Path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("stages"))
                add(PercentEncoding.SmithyLabel.encode(input.stageName))
            }
        }
        val body = serializeUpdateStageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
