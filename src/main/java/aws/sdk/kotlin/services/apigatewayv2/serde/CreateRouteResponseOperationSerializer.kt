/*
 * Builds the POST request that creates a route response. It checks that both URI-bound IDs are
 * present, then assembles the path v2/apis/{apiId}/routes/{routeId}/routeresponses. Last, it
 * attaches the JSON body produced by serializeCreateRouteResponseOperationBody.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponseRequest
import aws.sdk.kotlin.services.apigatewayv2.transform.serializeCreateRouteResponseOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateRouteResponseOperationSerializer : HttpSerializer.NonStreaming<CreateRouteResponseRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRouteResponseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both IDs become path segments, so a missing one is rejected before any URL is built.
        if (input.apiId == null) {
            throw kotlin.IllegalArgumentException("apiId is bound to the URI and must not be null")
        }
        if (input.routeId == null) {
            throw kotlin.IllegalArgumentException("routeId is bound to the URI and must not be null")
        }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            // Caller-supplied IDs go through label encoding, while the fixed literal segments use
            // plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.apiId))
            add(PercentEncoding.Path.encode("routes"))
            add(PercentEncoding.SmithyLabel.encode(input.routeId))
            add(PercentEncoding.Path.encode("routeresponses"))
        }
        val payload = serializeCreateRouteResponseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves any header set
        // earlier in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
