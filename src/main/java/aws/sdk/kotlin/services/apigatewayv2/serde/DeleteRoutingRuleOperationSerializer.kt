/*
 * Builds the HTTP DELETE request that removes one routing rule under a domain name. Two required
 * path labels are used, plus an optional domainNameId query parameter.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRoutingRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteRoutingRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteRoutingRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRoutingRuleRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // Both path labels must be non-null. Either check throws IllegalArgumentException
                // before any segment is added.
                requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
                requireNotNull(input.routingRuleId) { "routingRuleId is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v2"))
                    add(PercentEncoding.Path.encode("domainnames"))
                    add(PercentEncoding.SmithyLabel.encode(input.domainName))
                    add(PercentEncoding.Path.encode("routingrules"))
                    add(PercentEncoding.SmithyLabel.encode(input.routingRuleId))
                }
                // domainNameId is added only when non-null. For example, domainName "d1",
                // routingRuleId "r9" and domainNameId "x" give
                // /v2/domainnames/d1/routingrules/r9?domainNameId=x. With a null domainNameId, the
                // query string is left out.
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    if (input.domainNameId != null) add("domainNameId", input.domainNameId)
                }
            }
        }
    }
}
