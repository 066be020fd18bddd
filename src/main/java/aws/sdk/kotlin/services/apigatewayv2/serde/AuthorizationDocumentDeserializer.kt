/*
 * Reads one JSON object into an Authorization. It registers two field descriptors in an object
 * descriptor, loops over the object's keys and hands each nested object to its own document
 * deserializer. The builder collects values as they arrive and is built only after the whole
 * object has been consumed.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.Authorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuthorizationDocument(deserializer: Deserializer): Authorization {
    val builder = Authorization.Builder()
    val COGNITOCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cognitoConfig"))
    val NONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("none"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COGNITOCONFIG_DESCRIPTOR)
        field(NONE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex maps the next key to the index its descriptor received in
            // OBJ_DESCRIPTOR. Keys matching neither descriptor are skipped, and null marks the end
            // of the object.
            when (findNextFieldIndex()) {
                COGNITOCONFIG_DESCRIPTOR.index -> builder.cognitoConfig = deserializeCognitoConfigDocument(deserializer)
                NONE_DESCRIPTOR.index -> builder.none = deserializeNoneDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
