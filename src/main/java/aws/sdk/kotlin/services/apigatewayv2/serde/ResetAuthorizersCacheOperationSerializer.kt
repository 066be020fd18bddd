/*
 * Builds the DELETE request that resets the authorizer cache of one stage. Both path labels are
 * checked for null first, and then the path /v2/apis/{apiId}/stages/{stageName}/cache/authorizers
 * is written, with no query parameters or body.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ResetAuthorizersCacheRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ResetAuthorizersCacheOperationSerializer : HttpSerializer.NonStreaming<ResetAuthorizersCacheRequest> {
    override fun serialize(context: ExecutionContext, input: ResetAuthorizersCacheRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // Both checks run before any path building, so a null in either one throws
        // IllegalArgumentException and no partial path is produced.
        requireNotNull(input.apiId) { "apiId is bound to the URI and must not be null" }
        requireNotNull(input.stageName) { "stageName is bound to the URI and must not be null" }
        // For example, apiId "a1" and stageName "prod" give
        // /v2/apis/a1/stages/prod/cache/authorizers; the labels use Smithy label encoding and the
        // literals use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            add(
                PercentEncoding.SmithyLabel.encode(
                    input.apiId,
                ),
            )
            add(PercentEncoding.Path.encode("stages"))
            add(
                PercentEncoding.SmithyLabel.encode(
                    input.stageName,
                ),
            )
            add(PercentEncoding.Path.encode("cache"))
            add(PercentEncoding.Path.encode("authorizers"))
        }
        return builder
    }
}
