/*
 * Builds the HTTP GET request for GetApiMappings from a GetApiMappingsRequest. The domain name is
 * label-encoded into the path, and maxResults and nextToken become optional query parameters.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.GetApiMappingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetApiMappingsOperationSerializer : HttpSerialize<GetApiMappingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetApiMappingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val pathSegments = listOf("v2", "domainnames", "${input.domainName}".encodeLabel(), "apimappings")
            // For example, domainName "example.com" gives
            // "/v2/domainnames/example.com/apimappings".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
            parameters {
                // Each parameter is appended only when non-null, so a missing value leaves it out
                // of the query string.
                input.maxResults?.run { append("maxResults", this) }
                input.nextToken?.run { append("nextToken", this) }
            }
        }
        return builder
    }
}
