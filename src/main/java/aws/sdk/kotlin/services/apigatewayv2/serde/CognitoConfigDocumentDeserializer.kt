/*
 * Reads a JSON object into a CognitoConfig by matching appClientId, userPoolArn and userPoolDomain
 * to builder fields. It takes a Deserializer already positioned at the object, which suits it to
 * nested use, and the descriptors are rebuilt on every call. Fields that are absent stay null.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CognitoConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCognitoConfigDocument(deserializer: Deserializer): CognitoConfig {
    val builder = CognitoConfig.Builder()
    val APPCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appClientId"))
    val USERPOOLARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPoolArn"))
    val USERPOOLDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userPoolDomain"))
    // The order in which fields are added fixes each descriptor's index, and the when branches
    // below compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCLIENTID_DESCRIPTOR)
        field(USERPOOLARN_DESCRIPTOR)
        field(USERPOOLDOMAIN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads until findNextFieldIndex yields null. Unknown names go to skipValue, and
        // a repeated name overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPCLIENTID_DESCRIPTOR.index -> builder.appClientId = deserializeString()
                USERPOOLARN_DESCRIPTOR.index -> builder.userPoolArn = deserializeString()
                USERPOOLDOMAIN_DESCRIPTOR.index -> builder.userPoolDomain = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
