/*
 * Builds the HTTP DELETE request that removes one route response. The API, route and
 * route-response identifiers go into the URL path, and no body, query or headers are set here.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteResponseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRouteResponseOperationSerializer : HttpSerialize<DeleteRouteResponseRequest> {

    override suspend fun serialize(context: ExecutionContext, input: DeleteRouteResponseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Each identifier is turned into text and label-encoded before it is spliced in, so
        // reserved characters stay inside that identifier's own path segment.
        builder.url { path = "/v2/apis/${input.apiId.toString().encodeLabel()}/routes/${input.routeId.toString().encodeLabel()}/routeresponses/${input.routeResponseId.toString().encodeLabel()}" }
        return builder
    }
}
