/*
 * Builds the GET request that lists one API's models: apiId goes into the path as
 * /v2/apis/{apiId}/models and the optional paging values go into the query string.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetModelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetModelsOperationSerializer : HttpSerializer.NonStreaming<GetModelsRequest> {
    public override fun serialize(context: ExecutionContext, input: GetModelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url
        // Only apiId is required; a null apiId fails before the path is built.
        val apiId = requireNotNull(input.apiId) { "apiId is bound to the URI and must not be null" }

        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            add(PercentEncoding.SmithyLabel.encode(apiId))
            add(PercentEncoding.Path.encode("models"))
        }
        // Values are added unencoded and SmithyLabel is the encoding applied to them; each
        // parameter appears only when non-null, so with both null the URL has no query parameters.
        url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { maxResultsValue ->
                add("maxResults", maxResultsValue)
            }
            input.nextToken?.let { nextTokenValue ->
                add("nextToken", nextTokenValue)
            }
        }
        return builder
    }
}
