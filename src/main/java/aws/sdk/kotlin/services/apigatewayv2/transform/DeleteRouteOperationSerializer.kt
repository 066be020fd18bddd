/*
 * Builds the HTTP request for DeleteRoute as a bodiless DELETE whose path is made from the
 * request's API and route identifiers.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRouteOperationSerializer : HttpSerialize<DeleteRouteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE
        builder.url { 
            // Each identifier is label-encoded before joining; apiId "abc" and routeId "r1" give
            // "/v2/apis/abc/routes/r1", with the prefix supplying the leading slash.
            val pathSegments = listOf(
                "v2",
                "apis",
                "${input.apiId}".encodeLabel(),
                "routes",
                "${input.routeId}".encodeLabel(),
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
