/*
 * Turns a CreatePortalProductRequest into an HTTP request. The class sets the method and the fixed
 * two-segment path, then asks the top-level function for a JSON body holding the two optional text
 * members. The body is produced before the header step, which depends on whether that body is
 * empty.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreatePortalProductRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a POST to /v2/portalproducts with a JSON body.
 */
internal class CreatePortalProductOperationSerializer : HttpSerializer.NonStreaming<CreatePortalProductRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePortalProductRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                // Each segment is percent-encoded for path use. These fixed words pass through
                // unchanged.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
            }
        }

        // The body is serialized on every call, whatever the request holds.
        builder.body = HttpBody.fromBytes(serializeCreatePortalProductOperationBody(context, input))
        // Content-Type is only added for a non-empty body. setMissing leaves any value already
        // present alone.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request body as a JSON object; null members are left out.
 */
internal fun serializeCreatePortalProductOperationBody(context: ExecutionContext, input: CreatePortalProductRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in statement order, description then displayName.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
    }
    // The serializer is local to this call, so its bytes belong only to this request.
    return serializer.toByteArray()
}
