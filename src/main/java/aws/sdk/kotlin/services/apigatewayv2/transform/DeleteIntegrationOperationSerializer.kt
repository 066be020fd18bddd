/*
 * Builds the HTTP request that deletes an integration. The request is a DELETE with no body, and
 * its path carries the API id and the integration id taken from the request object.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteIntegrationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIntegrationOperationSerializer : HttpSerialize<DeleteIntegrationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteIntegrationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            // Each id goes through encodeLabel so that it stays in its own path segment. For apiId
            // a1 and integrationId i2, the path is /v2/apis/a1/integrations/i2.
            val segments = listOf("v2", "apis", "${input.apiId}".encodeLabel(), "integrations", "${input.integrationId}".encodeLabel(), )
            path = segments.joinToString(separator = "/", prefix = "/")
        }
    }
}
