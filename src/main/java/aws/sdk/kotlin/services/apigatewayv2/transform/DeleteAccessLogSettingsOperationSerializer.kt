/*
 * Builds the HTTP request for DeleteAccessLogSettings: a DELETE with no body, whose path carries
 * the API id and stage name.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteAccessLogSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccessLogSettingsOperationSerializer: HttpSerialize<DeleteAccessLogSettingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAccessLogSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Each value is passed through encodeLabel so it stays within its own path segment;
            // for example, apiId a1 and stageName prod give
            // /v2/apis/a1/stages/prod/accesslogsettings.
            path = "/v2/apis/${input.apiId.toString().encodeLabel()}/stages/${input.stageName.toString().encodeLabel()}/accesslogsettings"
        }
        return builder
    }
}
