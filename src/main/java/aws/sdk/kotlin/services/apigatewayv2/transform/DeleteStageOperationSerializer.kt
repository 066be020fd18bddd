/*
 * Turns a DeleteStageRequest into an HTTP DELETE request with no body. The path is
 * /v2/apis/{apiId}/stages/{stageName}, built from the request's apiId and stageName.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteStageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteStageOperationSerializer : HttpSerialize<DeleteStageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteStageRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            path = buildString {
                append("/v2")
                append("/apis")
                append("/")
                // encodeLabel escapes characters not allowed in a path segment, so each value
                // stays within its own segment.
                append("${input.apiId}".encodeLabel())
                append("/stages")
                append("/")
                append("${input.stageName}".encodeLabel())
            }
        }
    }
}
