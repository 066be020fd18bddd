/*
 * Builds the GET request that lists a route's responses, placing both ids in the path and the
 * optional paging values in the query string.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponsesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetRouteResponsesOperationSerializer : HttpSerializer.NonStreaming<GetRouteResponsesRequest> {
    override fun serialize(context: ExecutionContext, input: GetRouteResponsesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // requireNotNull throws IllegalArgumentException for a null id; otherwise it returns the
        // non-null value, which is kept in a local for the path below.
        val apiId = requireNotNull(input.apiId) { "apiId is bound to the URI and must not be null" }
        // Both checks run before builder.url is touched, so the URL is never partly built.
        val routeId = requireNotNull(input.routeId) { "routeId is bound to the URI and must not be null" }
        // Gives /v2/apis/{apiId}/routes/{routeId}/routeresponses.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            add(PercentEncoding.SmithyLabel.encode(apiId))
            add(PercentEncoding.Path.encode("routes"))
            add(PercentEncoding.SmithyLabel.encode(routeId))
            add(PercentEncoding.Path.encode("routeresponses"))
        }
        // Null paging values are left out of the query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
