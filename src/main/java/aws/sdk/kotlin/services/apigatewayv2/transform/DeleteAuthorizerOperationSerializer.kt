/*
 * Builds the HTTP DELETE request that removes one authorizer from an API, placing both ids in the
 * URL path. No body or headers are set.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteAuthorizerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAuthorizerOperationSerializer : HttpSerialize<DeleteAuthorizerRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAuthorizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("v2")
            segments.add("apis")
            segments.add(input.apiId.toString().encodeLabel())
            segments.add("authorizers")
            segments.add(input.authorizerId.toString().encodeLabel())
            // For apiId a1 and authorizerId z9 this yields /v2/apis/a1/authorizers/z9. Each id is
            // passed through encodeLabel first, and the order in which the segments are added
            // fixes the route.
            path = segments.joinToString("/", prefix = "/")
        }
        return builder
    }
}
