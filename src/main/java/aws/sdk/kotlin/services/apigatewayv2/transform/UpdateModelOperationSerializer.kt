/*
 * Builds the HTTP PATCH request that updates one model of an API. The serializer sets the method
 * and a path built from the request's API and model ids, then calls the body function to write
 * four optional text fields as a JSON object and attaches those bytes as the body. The body
 * function keeps no state between calls and builds its field descriptors on each call.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateModelOperationSerializer : HttpSerialize<UpdateModelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateModelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Each id is label-encoded on its own, so characters such as a slash inside an id
            // cannot add path segments.
            val pathSegments = listOf(
                "v2",
                "apis",
                "${input.apiId}".encodeLabel(),
                "models",
                "${input.modelId}".encodeLabel(),
            )
            // The prefix adds the leading slash, so apiId "abc" and modelId "m1" give
            // "/v2/apis/abc/models/m1".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateModelOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller already set and only fills in JSON when
            // none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateModelOperationBody(context: ExecutionContext, input: UpdateModelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schema"))

    // The object descriptor lists every field that the struct below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTENTTYPE_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(SCHEMA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, so they are left out of the JSON rather than written as null;
        // with only name "x" set the body is {"name":"x"}.
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.schema?.let { field(SCHEMA_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
