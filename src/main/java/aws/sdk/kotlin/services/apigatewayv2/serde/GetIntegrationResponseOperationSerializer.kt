/*
 * Builds the GET request for a single integration response, with the path
 * /v2/apis/{apiId}/integrations/{integrationId}/integrationresponses/{integrationResponseId} and
 * no body or query.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetIntegrationResponseOperationSerializer : HttpSerializer.NonStreaming<GetIntegrationResponseRequest> {
    override fun serialize(context: ExecutionContext, input: GetIntegrationResponseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // Each require throws IllegalArgumentException before any path segment is added, so a
        // missing id never yields a partial URL.
        require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
        require(input.integrationId != null) { "integrationId is bound to the URI and must not be null" }
        require(input.integrationResponseId != null) { "integrationResponseId is bound to the URI and must not be null" }
        // Literal segments use Path encoding, while the three ids use SmithyLabel encoding so each
        // id is escaped as one label rather than being able to add segments.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            add(PercentEncoding.SmithyLabel.encode(input.apiId))
            add(PercentEncoding.Path.encode("integrations"))
            add(PercentEncoding.SmithyLabel.encode(input.integrationId))
            add(PercentEncoding.Path.encode("integrationresponses"))
            add(PercentEncoding.SmithyLabel.encode(input.integrationResponseId))
        }

        return builder
    }
}
