/*
 * Builds the DeleteModel request: a DELETE with no body whose path is
 * v2/apis/{apiId}/models/{modelId}, with both ids taken from the request.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteModelOperationSerializer : HttpSerializer.NonStreaming<DeleteModelRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both ids must be non-null; a missing one makes require throw
            // IllegalArgumentException before any path segment is added.
            require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
            require(input.modelId != null) { "modelId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                // The two ids are label-encoded while the fixed words are path-encoded; for apiId
                // "a1" and modelId "m2" the path becomes /v2/apis/a1/models/m2.
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("models"))
                add(PercentEncoding.SmithyLabel.encode(input.modelId))
            }
        }
        return builder
    }
}
