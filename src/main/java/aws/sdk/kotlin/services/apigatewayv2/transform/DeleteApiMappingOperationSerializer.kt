/*
 * Builds the DELETE request that removes one API mapping: no body, only a path holding the domain
 * name and the mapping id, each escaped with encodeLabel.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteApiMappingRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApiMappingOperationSerializer : HttpSerialize<DeleteApiMappingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteApiMappingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            val segments = listOf(
                "v2",
                "domainnames",
                "${input.domainName}".encodeLabel(),
                "apimappings",
                "${input.apiMappingId}".encodeLabel()
            )

            // The "/" prefix makes the path rooted, so domain "api.test" and id "m1" give
            // "/v2/domainnames/api.test/apimappings/m1".
            path = segments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
