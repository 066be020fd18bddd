/*
 * Builds the POST request for creating a product REST endpoint page. The portal product id goes
 * into the URL path, and the remaining members go into a JSON body. serialize lays out the path
 * segments, calls the body function for the bytes, and wraps them as the request body. The body
 * function writes only the three non-null body members, through a JSON struct serializer.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateProductRestEndpointPageOperationSerializer : HttpSerializer.NonStreaming<CreateProductRestEndpointPageRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProductRestEndpointPageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The resulting path is v2/portalproducts/{portalProductId}/productrestendpointpages, with
        // each segment encoded on its own.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("portalproducts"))
            // A null portalProductId throws IllegalArgumentException from requireNotNull before
            // any body is built. The id is encoded with label rules, not the path rules used for
            // the fixed segments.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.portalProductId) { "portalProductId is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("productrestendpointpages"))
        }
        val payload = serializeCreateProductRestEndpointPageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not empty, and setMissing keeps any value
        // already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

/**
 * The body members only; portalProductId travels in the path. Null members are left out.
 */
internal fun serializeCreateProductRestEndpointPageOperationBody(context: ExecutionContext, input: CreateProductRestEndpointPageRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON names must match the keys the service expects in the request body.
    val DISPLAYCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayContent"))
    val RESTENDPOINTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restEndpointIdentifier"))
    val TRYITSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tryItState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYCONTENT_DESCRIPTOR)
        field(RESTENDPOINTIDENTIFIER_DESCRIPTOR)
        field(TRYITSTATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.displayContent?.let { field(DISPLAYCONTENT_DESCRIPTOR, it, ::serializeEndpointDisplayContentDocument) }
        input.restEndpointIdentifier?.let { field(RESTENDPOINTIDENTIFIER_DESCRIPTOR, it, ::serializeRestEndpointIdentifierDocument) }
        // The enum is written as its string value, not as the Kotlin enum name.
        input.tryItState?.let { field(TRYITSTATE_DESCRIPTOR, it.value) }
    }
    // The returned bytes become the request body in serialize.
    return serializer.toByteArray()
}
