package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * modelId is left out of the body because the request path already carries it.
 */
internal fun serializeUpdateModelOperationBody(context: ExecutionContext, input: UpdateModelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schema"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTENTTYPE_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(SCHEMA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written as JSON null, so this PATCH sends only the
        // fields the caller set. If all four are null, the result is an empty object.
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.schema?.let { field(SCHEMA_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
