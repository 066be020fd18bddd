/*
 * Builds the HTTP request for DeleteModel: a DELETE with no body whose path is assembled from the
 * request's API and model identifiers.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteModelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteModelOperationSerializer : HttpSerialize<DeleteModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url { 
            // Identifiers are label-encoded so reserved characters cannot split a segment; apiId
            // "abc" and modelId "m1" give "/v2/apis/abc/models/m1" after the join below.
            val pathSegments = listOf(
                "v2",
                "apis",
                "${input.apiId}".encodeLabel(),
                "models",
                "${input.modelId}".encodeLabel(),
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
