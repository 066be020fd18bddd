/*
 * Turns a DeleteRouteSettingsRequest into an HTTP DELETE request with no body and no query or
 * headers. The path is /v2/apis/{apiId}/stages/{stageName}/routesettings/{routeKey}, with the
 * request's three fields filled in as encoded labels.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRouteSettingsOperationSerializer : HttpSerialize<DeleteRouteSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteRouteSettingsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            path = buildString {
                append("/v2")
                append("/apis")
                append("/")
                // Each field is turned into a string and then run through encodeLabel, so that
                // characters not allowed in a path segment are escaped. For example, the space in
                // a route key such as "GET /items" becomes %20.
                append("${input.apiId}".encodeLabel())
                append("/stages")
                append("/")
                append("${input.stageName}".encodeLabel())
                append("/routesettings")
                append("/")
                append("${input.routeKey}".encodeLabel())
            }
        }
    }
}
