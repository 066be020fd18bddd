/*
 * Builds the UpdatePortalProduct request. The serializer class sets the PATCH method and a path
 * that ends in the id, then stores the JSON body from serializeUpdatePortalProductOperationBody
 * and sets Content-Type only when needed.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalProductRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a PATCH to /v2/portalproducts/{portalProductId} with a JSON body.
 */
internal class UpdatePortalProductOperationSerializer : HttpSerializer.NonStreaming<UpdatePortalProductRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePortalProductRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // A null portalProductId fails here with IllegalArgumentException, before the path or
            // body is built.
            require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
                // The id is encoded with the label rules, while the fixed segments use plain path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
            }
        }

        builder.body = HttpBody.fromBytes(serializeUpdatePortalProductOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already present, and an empty body gets
            // none.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request body as a JSON object; null members are left out, and portalProductId goes
 * in the path, not the body.
 */
internal fun serializeUpdatePortalProductOperationBody(context: ExecutionContext, input: UpdatePortalProductRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val DISPLAYORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DISPLAYORDER_DESCRIPTOR)
    }
    // Only non-null members are written. With only displayName = "x" set, the body holds just that
    // member, and displayOrder, when present, is written by serializeDisplayOrderDocument as a
    // nested object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.displayOrder?.let { field(DISPLAYORDER_DESCRIPTOR, it, ::serializeDisplayOrderDocument) }
    }
    return serializer.toByteArray()
}
