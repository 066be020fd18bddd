package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateAuthorizerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateAuthorizerOperationSerializer : HttpSerializer.NonStreaming<CreateAuthorizerRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAuthorizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // apiId forms a path segment, so a null would produce an invalid URL; this fails before
        // any request is built.
        require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
    add(PercentEncoding.Path.encode("v2"))
    add(PercentEncoding.Path.encode("apis"))
    // The label uses label encoding so characters such as '/' in the id cannot split the path,
    // e.g. POST /v2/apis/{apiId}/authorizers.
    add(PercentEncoding.SmithyLabel.encode(input.apiId))
    add(PercentEncoding.Path.encode("authorizers"))
}
        
        val payload = serializeCreateAuthorizerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type already set elsewhere; an empty body gets none.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
