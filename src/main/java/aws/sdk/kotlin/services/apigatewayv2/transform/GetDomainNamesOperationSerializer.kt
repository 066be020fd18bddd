/*
 * Builds the HTTP GET request for GetDomainNames against a fixed path with no body. Only the
 * paging fields that are set become query parameters.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.GetDomainNamesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDomainNamesOperationSerializer : HttpSerialize<GetDomainNamesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDomainNamesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/v2/domainnames"
            
            parameters {
                // Null fields are left out entirely, while a set value is written as text, so
                // maxResults 25 becomes maxResults=25 and nextToken is passed through as given.
                input.maxResults?.let { it -> append("maxResults", it.toString()) }
                input.nextToken?.let { it -> append("nextToken", it) }
            }
        }
        
        return builder
    }
}
