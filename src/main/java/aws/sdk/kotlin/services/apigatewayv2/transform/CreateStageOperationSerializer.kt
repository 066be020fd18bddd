/*
 * Builds the HTTP POST request for creating a stage under an API, with the JSON body from
 * serializeCreateStageOperationBody.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.CreateStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateStageOperationSerializer : HttpSerialize<CreateStageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // encodeLabel escapes the id so it stays one path segment; for apiId "abc" the path is
            // "/v2/apis/abc/stages".
            val segments = listOf("v2", "apis", input.apiId.toString().encodeLabel(), "stages")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeCreateStageOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the request unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
