/*
 * Turns an UpdateStageRequest into a PATCH request. It builds a label-encoded path from apiId and
 * stageName and attaches the JSON body from serializeUpdateStageOperationBody. Content-Type
 * defaults to application/json.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStageOperationSerializer : HttpSerialize<UpdateStageRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.PATCH
        
        builder.url {
            // Example: apiId "a1" and stageName "prod" give "/v2/apis/a1/stages/prod". encodeLabel
            // keeps characters in an id from being read as path separators. A null id becomes the
            // text "null" through toString.
            val segments = listOf("v2", "apis", "${input.apiId.toString().encodeLabel()}", "stages", "${input.stageName.toString().encodeLabel()}")
            // The prefix supplies the leading slash, and the separator joins the five segments.
            path = segments.joinToString(separator = "/", prefix = "/")
            
        }
        
        
    val payload = serializeUpdateStageOperationBody(context, input)
    builder.body = ByteArrayContent(payload)
    
    if (builder.body !is HttpBody.Empty) {
        // setMissing only adds the header when no Content-Type is already present.
        builder.headers.setMissing("Content-Type", "application/json")
    }
    

        return builder
    }
}
