/*
 * Turns a GetRoutingRuleRequest into an HTTP GET request, with its two required identifiers as
 * path labels and an optional query parameter. For example, domainName "dn1", routingRuleId "r1"
 * and domainNameId "d1" give /v2/domainnames/dn1/routingrules/r1?domainNameId=d1.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds GET /v2/domainnames/{domainName}/routingrules/{routingRuleId}; domainNameId goes in the
 * query string when set.
 */
internal class GetRoutingRuleOperationSerializer : HttpSerializer.NonStreaming<GetRoutingRuleRequest> {
    override fun serialize(context: ExecutionContext, input: GetRoutingRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both checks run before the path is built. A missing domainName or routingRuleId
        // therefore fails with IllegalArgumentException and no partial URL is produced.
        requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
        requireNotNull(input.routingRuleId) { "routingRuleId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domainnames"))
            add(PercentEncoding.SmithyLabel.encode(input.domainName))
            add(PercentEncoding.Path.encode("routingrules"))
            add(PercentEncoding.SmithyLabel.encode(input.routingRuleId))
        }
        // When domainNameId is null, no query parameter is added.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.domainNameId?.let { add("domainNameId", it) }
        }
        return builder
    }
}
