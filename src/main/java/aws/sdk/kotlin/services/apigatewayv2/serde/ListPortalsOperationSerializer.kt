/*
 * Turns a ListPortalsRequest into an HTTP request builder with no body. Only the method and URL
 * are filled in.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListPortalsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListPortalsOperationSerializer : HttpSerializer.NonStreaming<ListPortalsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPortalsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // GET /v2/portals, with maxResults and nextToken in the query when set.
            path.encodedSegments {
                // Each literal is path-encoded and then added as an encoded segment, giving
                // /v2/portals.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portals"))
            }
            // Null members are left out. Present ones are given decoded and encoded with
            // SmithyLabel, so a request with neither value set has no query string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
        return builder
    }
}
