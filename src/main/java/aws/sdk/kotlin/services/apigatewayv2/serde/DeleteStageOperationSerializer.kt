/*
 * Builds the HTTP DELETE request that removes one stage of an API, addressed by two required path
 * labels.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteStageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteStageOperationSerializer : HttpSerializer.NonStreaming<DeleteStageRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteStageRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // Both labels are checked up front, so a null one throws IllegalArgumentException
                // before the path is built.
                requireNotNull(input.apiId) { "apiId is bound to the URI and must not be null" }
                requireNotNull(input.stageName) { "stageName is bound to the URI and must not be null" }
                // With apiId "a1" and stageName "prod", the path is /v2/apis/a1/stages/prod.
                // Labels use SmithyLabel encoding and the literals use Path encoding.
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v2"))
                    add(PercentEncoding.Path.encode("apis"))
                    add(PercentEncoding.SmithyLabel.encode(input.apiId))
                    add(PercentEncoding.Path.encode("stages"))
                    add(PercentEncoding.SmithyLabel.encode(input.stageName))
                }
            }
        }
    }
}
