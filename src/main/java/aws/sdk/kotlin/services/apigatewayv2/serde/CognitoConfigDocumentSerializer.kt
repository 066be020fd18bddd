/*
 * Writes a CognitoConfig as a JSON object using the same three names that the matching
 * deserializer reads. Any property that is null is left out of the output.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CognitoConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCognitoConfigDocument(serializer: Serializer, input: CognitoConfig) {
    val APPCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appClientId"))
    val USERPOOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPoolArn"))
    val USERPOOLDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPoolDomain"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCLIENTID_DESCRIPTOR)
        field(USERPOOLARN_DESCRIPTOR)
        field(USERPOOLDOMAIN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property adds no entry, so an empty CognitoConfig writes an object with no
        // fields.
        input.appClientId?.let { field(APPCLIENTID_DESCRIPTOR, it) }
        input.userPoolArn?.let { field(USERPOOLARN_DESCRIPTOR, it) }
        input.userPoolDomain?.let { field(USERPOOLDOMAIN_DESCRIPTOR, it) }
    }
}
