/*
 * Builds the HTTP PUT request that reimports an API. The serializer sets the method, writes the
 * path from apiId and adds the optional query parameters. It then hands the request to
 * serializeReimportApiOperationBody, which writes the body member into a JSON object. A JSON
 * Content-Type is set only when the resulting body is not empty.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ReimportApiOperationSerializer : HttpSerializer.NonStreaming<ReimportApiRequest> {
    override fun serialize(context: ExecutionContext, input: ReimportApiRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // apiId is the only path label, so a null here throws IllegalArgumentException before any
        // path segment is written.
        requireNotNull(input.apiId) { "apiId is bound to the URI and must not be null" }
        // Segments are added already encoded: literal parts use path encoding and the label uses
        // Smithy label encoding. For example, apiId "abc123" gives /v2/apis/abc123.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            add(
                PercentEncoding.SmithyLabel.encode(
                    input.apiId,
                ),
            )
        }
        // Each query parameter is added only when it is set. failOnWarnings true becomes
        // failOnWarnings=true, and a null basepath leaves that parameter out entirely.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.basepath?.also { it ->
                add("basepath", it)
            }
            input.failOnWarnings?.also { it ->
                add("failOnWarnings", it.toString())
            }
        }
        val payload = serializeReimportApiOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header that is already present instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request as a JSON object with at most one string member, "body". When input.body is
 * null, the object is written with no members.
 */
internal fun serializeReimportApiOperationBody(context: ExecutionContext, input: ReimportApiRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.body?.let { field(BODY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
