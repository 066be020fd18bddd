/*
 * Builds the GET request that lists an integration's responses, placing both ids in the path and
 * the optional paging values in the query string.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponsesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetIntegrationResponsesOperationSerializer : HttpSerializer.NonStreaming<GetIntegrationResponsesRequest> {
    override fun serialize(context: ExecutionContext, input: GetIntegrationResponsesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            // Both ids are checked before the path is built, so a null in either throws
            // IllegalArgumentException and nothing is added to the URL.
            require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
            require(input.integrationId != null) { "integrationId is bound to the URI and must not be null" }
            // For apiId "a1" and integrationId "i2" the path becomes
            // /v2/apis/a1/integrations/i2/integrationresponses.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                // The ids use label encoding, while the literal segments use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("integrations"))
                add(PercentEncoding.SmithyLabel.encode(input.integrationId))
                add(PercentEncoding.Path.encode("integrationresponses"))
            }
            // Null paging values are left out of the query; with maxResults set to 10 and
            // nextToken null, the query is just maxResults=10.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }

        return builder
    }
}
