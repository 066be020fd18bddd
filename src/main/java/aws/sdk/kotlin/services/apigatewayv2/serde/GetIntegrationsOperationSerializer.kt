/*
 * Builds the HTTP GET request that lists an API's integrations: the path is
 * /v2/apis/{apiId}/integrations with the id label-encoded, and optional paging values go in the
 * query string.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetIntegrationsOperationSerializer : HttpSerializer.NonStreaming<GetIntegrationsRequest> {
    override fun serialize(context: ExecutionContext, input: GetIntegrationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            // apiId fills a path segment, so a null value fails here with IllegalArgumentException
            // before any segment is added.
            require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("integrations"))
            }
            // Values are added unencoded and are encoded as labels by the builder; a null
            // maxResults or nextToken is left out, so a call with neither has no query string at
            // all.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let {
                    add("maxResults", it)
                }
                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }

        return builder
    }
}
