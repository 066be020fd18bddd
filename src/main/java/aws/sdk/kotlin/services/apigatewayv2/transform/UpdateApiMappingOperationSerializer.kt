/*
 * Turns an UpdateApiMappingRequest into JSON bytes. It first builds descriptors for three string
 * fields and registers them in an object descriptor, then writes the set fields through a single
 * JsonSerializer. The descriptors are rebuilt on every call, and serializeStruct depends on them
 * being registered first.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateApiMappingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateApiMappingOperationBody(context: ExecutionContext, input: UpdateApiMappingRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON names become the keys in the body, so a stage of "prod" is written as
    // "stage":"prod".
    val APIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiId"))
    val APIMAPPINGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiMappingKey"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIID_DESCRIPTOR)
        field(APIMAPPINGKEY_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
    }

    // Only fields that are set are written to the JSON body
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.apiId?.let { field(APIID_DESCRIPTOR, it) }
        input.apiMappingKey?.let { field(APIMAPPINGKEY_DESCRIPTOR, it) }
        input.stage?.let { field(STAGE_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has finished writing the object.
    return serializer.toByteArray()
}
