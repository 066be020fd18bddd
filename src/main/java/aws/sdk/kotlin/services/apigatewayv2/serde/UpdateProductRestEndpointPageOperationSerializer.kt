/*
 * Builds the PATCH request for updating a product REST endpoint page. The two identifiers go into
 * the URI path, and only `displayContent` and `tryItState` go into the JSON body. `serialize` lays
 * out the method and path, then calls `serializeUpdateProductRestEndpointPageOperationBody` to
 * produce the payload bytes.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateProductRestEndpointPageRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateProductRestEndpointPageOperationSerializer : HttpSerializer.NonStreaming<UpdateProductRestEndpointPageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProductRestEndpointPageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both identifiers are checked before any path segment is added. A null identifier
            // throws `IllegalArgumentException`.
            require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
            require(input.productRestEndpointPageId != null) { "productRestEndpointPageId is bound to the URI and must not be null" }
            // Literal segments use path encoding, and the identifiers use label encoding. For
            // example, ids `p1` and `e2` give `/v2/portalproducts/p1/productrestendpointpages/e2`.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
                add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
                add(PercentEncoding.Path.encode("productrestendpointpages"))
                add(PercentEncoding.SmithyLabel.encode(input.productRestEndpointPageId))
            }
        }

        val payload = serializeUpdateProductRestEndpointPageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only for a non-empty body, and `setMissing` keeps a
        // `Content-Type` that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null request members are left out of the JSON object. `displayContent` is written by its own
 * document serializer, and `tryItState` is written as its string value.
 */
internal fun serializeUpdateProductRestEndpointPageOperationBody(context: ExecutionContext, input: UpdateProductRestEndpointPageRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISPLAYCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayContent"))
    val TRYITSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tryItState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYCONTENT_DESCRIPTOR)
        field(TRYITSTATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.displayContent?.let { field(DISPLAYCONTENT_DESCRIPTOR, it, ::serializeEndpointDisplayContentDocument) }
        input.tryItState?.let { field(TRYITSTATE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
