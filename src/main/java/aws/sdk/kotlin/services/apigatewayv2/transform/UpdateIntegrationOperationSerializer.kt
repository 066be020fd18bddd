/*
 * Builds the PATCH request that updates one integration of an API. Both identifiers go into the
 * path, and the JSON body comes from serializeUpdateIntegrationOperationBody. Content-Type is then
 * set to JSON unless the builder already has one.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationRequest
import aws.sdk.kotlin.services.apigatewayv2.serde.serializeUpdateIntegrationOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateIntegrationOperationSerializer : HttpSerialize<UpdateIntegrationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateIntegrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Each ID is label-encoded into its own segment, so apiId "a" and integrationId "b"
            // give the path "/v2/apis/a/integrations/b".
            path = listOf(
                "v2",
                "apis",
                input.apiId.toString().encodeLabel(),
                "integrations",
                input.integrationId.toString().encodeLabel()
            ).joinToString(separator = "/", prefix = "/")
        }
        builder.body = ByteArrayContent(serializeUpdateIntegrationOperationBody(context, input))
        // setMissing keeps a Content-Type already present rather than replacing it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
