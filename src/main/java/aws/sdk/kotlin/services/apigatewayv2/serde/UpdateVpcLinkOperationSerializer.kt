/*
 * Turns an UpdateVpcLinkRequest into an HTTP request. serialize first sets the method and a
 * three-segment path that ends in the request's vpcLinkId. It then passes the request to
 * serializeUpdateVpcLinkOperationBody, which returns the JSON body bytes. The body helper builds
 * its descriptors on every call and shares no state with the class.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkRequest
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

/**
 * Builds a PATCH to /v2/vpclinks/{vpcLinkId} with a JSON body.
 */
internal class UpdateVpcLinkOperationSerializer : HttpSerializer.NonStreaming<UpdateVpcLinkRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateVpcLinkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // The id is the last path segment, so a null id throws IllegalArgumentException here,
        // before any path or body is built.
        require(input.vpcLinkId != null) { "vpcLinkId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("vpclinks"))
            // The id uses SmithyLabel encoding, while the two fixed segments use Path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.vpcLinkId))
        }
        val payload = serializeUpdateVpcLinkOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only when the body is not HttpBody.Empty. setMissing leaves any
        // Content-Type that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the only body member, name; vpcLinkId goes in the path. A null name yields an empty object.
 */
internal fun serializeUpdateVpcLinkOperationBody(context: ExecutionContext, input: UpdateVpcLinkRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The object descriptor must list the name field so that serializeStruct can write it under
    // the JSON key "name".
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
