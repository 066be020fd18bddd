/*
 * Builds the HTTP DELETE request that removes the route settings for one route key on one stage of
 * an API, addressed purely by URI path.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteRouteSettingsOperationSerializer : HttpSerializer.NonStreaming<DeleteRouteSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRouteSettingsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // All three labels are checked before any path segment is added, so a null one
                // fails with IllegalArgumentException and the builder is never returned.
                requireNotNull(input.apiId) { "apiId is bound to the URI and must not be null" }
                requireNotNull(input.stageName) { "stageName is bound to the URI and must not be null" }
                requireNotNull(input.routeKey) { "routeKey is bound to the URI and must not be null" }
                // Fixed segments use Path encoding and labels use SmithyLabel encoding. For
                // example, apiId "a1", stageName "prod" and routeKey "r1" give
                // /v2/apis/a1/stages/prod/routesettings/r1. The add order is the URI template, so
                // reordering it addresses a different resource.
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v2"))
                    add(PercentEncoding.Path.encode("apis"))
                    add(PercentEncoding.SmithyLabel.encode(input.apiId))
                    add(PercentEncoding.Path.encode("stages"))
                    add(PercentEncoding.SmithyLabel.encode(input.stageName))
                    add(PercentEncoding.Path.encode("routesettings"))
                    add(PercentEncoding.SmithyLabel.encode(input.routeKey))
                }
            }
        }
    }
}
