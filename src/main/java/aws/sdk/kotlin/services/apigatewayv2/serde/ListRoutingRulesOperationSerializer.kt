/*
 * Turns a ListRoutingRulesRequest into an HTTP request builder with no body. The domain name goes
 * into the path, and the remaining members go into the query.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListRoutingRulesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /v2/domainnames/{domainName}/routingrules; domainNameId, maxResults and nextToken go
 * in the query string when set.
 */
internal class ListRoutingRulesOperationSerializer : HttpSerializer.NonStreaming<ListRoutingRulesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRoutingRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Throws IllegalArgumentException with this message before any URL part is set when
        // domainName is null.
        requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domainnames"))
            // The domain name is encoded with SmithyLabel, not the path encoding used for the
            // literal segments, and added as its own segment.
            add(PercentEncoding.SmithyLabel.encode(input.domainName))
            add(PercentEncoding.Path.encode("routingrules"))
        }
        // domainNameId goes in the query, not the path. Each null member adds no key, and present
        // values are encoded with SmithyLabel.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.domainNameId?.let { add("domainNameId", it) }
            input.maxResults?.let { add("maxResults", it) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
