/*
 * Turns a CreateVpcLinkRequest into a JSON request body. Field descriptors name the four body keys
 * and are registered on one object descriptor; then each non-null request property is written as a
 * string, list or map inside a single JSON object, and the resulting bytes are returned.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateVpcLinkOperationBody(context: ExecutionContext, input: CreateVpcLinkRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName values are the JSON keys sent on the wire, so changing one changes the
    // request format.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A property is written only when it is non-null, so an absent property leaves its key
            // out entirely; an empty list still produces an empty array.
            input.name?.also { field(NAME_DESCRIPTOR, it) }
            input.securityGroupIds?.also { listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
            input.subnetIds?.also { listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
            input.tags?.also { mapField(TAGS_DESCRIPTOR) {
                // Map entries are written in the map's own iteration order.
                for ((key, value) in it) {
                    entry(key, value)
                }
            } }
        }
        .endStruct()
    // endStruct must close the object before the bytes are taken here.
    return serializer.toByteArray()
}
