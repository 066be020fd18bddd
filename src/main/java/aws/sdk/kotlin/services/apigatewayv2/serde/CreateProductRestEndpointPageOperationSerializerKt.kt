package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The body members only; portalProductId travels in the path. Null members are left out.
 */
internal fun serializeCreateProductRestEndpointPageOperationBody(context: ExecutionContext, input: CreateProductRestEndpointPageRequest): ByteArray {
    val serializer = JsonSerializer()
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
        input.tryItState?.let { field(TRYITSTATE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
