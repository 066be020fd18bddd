/*
 * Turns a DeleteApiRequest into an HTTP DELETE request that names the API to remove in its URL
 * path. Only the method and path are set, so the request has no body and no extra headers.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteApiRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApiOperationSerializer : HttpSerialize<DeleteApiRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteApiRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("v2")
            segments.add("apis")
            segments.add(input.apiId.toString().encodeLabel())
            // Joining with a leading slash gives a path such as /v2/apis/abc for apiId abc. The id
            // passes through encodeLabel before it becomes a segment.
            path = segments.joinToString("/", prefix = "/")
        }
        return builder
    }
}
