/*
 * Builds the PATCH request for UpdateRouteResponse, placing the three ids in the path
 * /v2/apis/{apiId}/routes/{routeId}/routeresponses/{routeResponseId} and taking the body from
 * serializeUpdateRouteResponseOperationBody.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateRouteResponseRequest
import aws.sdk.kotlin.services.apigatewayv2.transform.serializeUpdateRouteResponseOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateRouteResponseOperationSerializer : HttpSerializer.NonStreaming<UpdateRouteResponseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRouteResponseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // Each require throws IllegalArgumentException with its message when an id is null, before
        // any path is built; it also smart-casts the ids to non-null for the encode calls below.
        require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
        require(input.routeId != null) { "routeId is bound to the URI and must not be null" }
        require(input.routeResponseId != null) { "routeResponseId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            // Id segments use SmithyLabel encoding, so a character such as "/" inside an id is
            // percent-encoded and the id stays a single segment.
            add(PercentEncoding.SmithyLabel.encode(input.apiId))
            add(PercentEncoding.Path.encode("routes"))
            add(PercentEncoding.SmithyLabel.encode(input.routeId))
            add(PercentEncoding.Path.encode("routeresponses"))
            add(PercentEncoding.SmithyLabel.encode(input.routeResponseId))
        }
        val payload = serializeUpdateRouteResponseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if(builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set; the header is added only for
            // a non-empty body.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
