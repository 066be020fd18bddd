/*
 * Builds the HTTP request that deletes one integration response. The request is a DELETE with no
 * body, and its path nests the response id under its API and integration.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteIntegrationResponseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIntegrationResponseOperationSerializer : HttpSerialize<DeleteIntegrationResponseRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteIntegrationResponseRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            // Each id is label-encoded into its own segment. For example, apiId a1, integrationId
            // i2 and integrationResponseId r3 give
            // /v2/apis/a1/integrations/i2/integrationresponses/r3.
            val segments = listOf("v2", "apis", "${input.apiId}".encodeLabel(), "integrations", "${input.integrationId}".encodeLabel(), "integrationresponses", "${input.integrationResponseId}".encodeLabel(), )
            path = segments.joinToString(separator = "/", prefix = "/")
        }
    }
}
