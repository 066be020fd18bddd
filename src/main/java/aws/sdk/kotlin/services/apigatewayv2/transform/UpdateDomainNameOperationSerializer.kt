package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateDomainNameRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDomainNameOperationSerializer : HttpSerialize<UpdateDomainNameRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDomainNameRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Each ID is label-encoded so a "/" inside it stays within one path segment. For
            // example, "d.example" becomes "/v2/domainnames/d.example".
            path = listOf(
                "v2",
                "domainnames",
                input.domainName.toString().encodeLabel()
            ).joinToString(separator = "/", prefix = "/")
        }
        builder.body = ByteArrayContent(serializeUpdateDomainNameOperationBody(context, input))
        // setMissing keeps any Content-Type already present and only adds JSON when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
