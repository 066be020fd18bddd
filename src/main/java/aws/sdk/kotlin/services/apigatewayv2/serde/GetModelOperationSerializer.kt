/*
 * Builds the HTTP GET request for one model: path /v2/apis/{apiId}/models/{modelId}, with both ids
 * label-encoded and no query string or body.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetModelOperationSerializer : HttpSerializer.NonStreaming<GetModelRequest> {
    override fun serialize(context: ExecutionContext, input: GetModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // The model is named entirely by the path, so nothing else is set on the request.
        builder.method = HttpMethod.GET
        builder.url {
            // Both ids fill path segments, so either being null throws IllegalArgumentException;
            // apiId is checked first, so its message is the one seen when both are missing.
            require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
            require(input.modelId != null) { "modelId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("models"))
                add(PercentEncoding.SmithyLabel.encode(input.modelId))
            }
        }

        return builder
    }
}
