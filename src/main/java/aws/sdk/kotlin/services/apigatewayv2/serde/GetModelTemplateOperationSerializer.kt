/*
 * Builds the GET request that fetches one model's template, with both identifiers placed in the
 * URI path and no query string or body.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetModelTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetModelTemplateOperationSerializer : HttpSerializer.NonStreaming<GetModelTemplateRequest> {
    public override fun serialize(context: ExecutionContext, input: GetModelTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        val url = builder.url
        // Both labels are checked before any segment is added, so a null id fails with
        // IllegalArgumentException and no partial path is built.
        val apiId = requireNotNull(input.apiId) { "apiId is bound to the URI and must not be null" }
        val modelId = requireNotNull(input.modelId) { "modelId is bound to the URI and must not be null" }

        // The literal segments and the two labels produce
        // /v2/apis/{apiId}/models/{modelId}/template; with apiId "a1" and modelId "m1" the path is
        // /v2/apis/a1/models/m1/template.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            add(PercentEncoding.SmithyLabel.encode(apiId))
            add(PercentEncoding.Path.encode("models"))
            add(PercentEncoding.SmithyLabel.encode(modelId))
            add(PercentEncoding.Path.encode("template"))
        }
        return builder
    }
}
