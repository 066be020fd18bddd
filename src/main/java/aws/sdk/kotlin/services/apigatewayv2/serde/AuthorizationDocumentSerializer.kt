/*
 * Writes an Authorization as a JSON object whose cognitoConfig and none members are each written
 * by their own nested serializer, using the same key names the deserializer reads.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.Authorization
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthorizationDocument(serializer: Serializer, input: Authorization) {
    val COGNITOCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cognitoConfig"))
    val NONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("none"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COGNITOCONFIG_DESCRIPTOR)
        field(NONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let guard leaves out a null member entirely, so an Authorization with neither
        // member set becomes an empty object rather than one with null-valued keys.
        input.cognitoConfig?.let {field(COGNITOCONFIG_DESCRIPTOR, it, ::serializeCognitoConfigDocument)}
        input.none?.let {field(NONE_DESCRIPTOR, it, ::serializeNoneDocument)}
    }
}
