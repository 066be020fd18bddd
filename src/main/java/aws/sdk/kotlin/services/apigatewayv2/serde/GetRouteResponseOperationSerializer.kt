/*
 * Builds the HTTP GET request for one route response, with apiId, routeId and routeResponseId
 * placed as labels in a fixed URL path and no request body set.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializes GetRouteResponseRequest to a HTTP request
 * See [GetRouteResponseRequest] for details about the request body serialization.
 */
class GetRouteResponseOperationSerializer : HttpSerializer.NonStreaming<GetRouteResponseRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetRouteResponseRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // All three identifiers are checked before any segment is added. A null one throws
            // IllegalArgumentException, and no request is produced.
            val apiIdSegment = input.apiId ?: throw IllegalArgumentException("apiId is bound to the URI and must not be null")
            val routeIdSegment = input.routeId ?: throw IllegalArgumentException("routeId is bound to the URI and must not be null")
            val routeResponseIdSegment = input.routeResponseId ?: throw IllegalArgumentException("routeResponseId is bound to the URI and must not be null")
            // Literal segments use path encoding and identifiers use label encoding. For example,
            // apiId "a1", routeId "r2" and routeResponseId "x3" give
            // /v2/apis/a1/routes/r2/routeresponses/x3.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                add(PercentEncoding.SmithyLabel.encode(apiIdSegment))
                add(PercentEncoding.Path.encode("routes"))
                add(PercentEncoding.SmithyLabel.encode(routeIdSegment))
                add(PercentEncoding.Path.encode("routeresponses"))
                add(PercentEncoding.SmithyLabel.encode(routeResponseIdSegment))
            }
        }

        // Only the method and path are set here; no headers, query parameters or body are added.
        return builder
    }
}
