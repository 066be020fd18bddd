/*
 * Reads a JSON object into a RestEndpointIdentifier, taking only the "identifierParts" member.
 * That member is parsed by deserializeIdentifierPartsDocument with the same deserializer, and the
 * builder is built after the struct is consumed.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRestEndpointIdentifierDocument(deserializer: Deserializer): RestEndpointIdentifier {
    val builder = RestEndpointIdentifier.Builder()

    val IDENTIFIERPARTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identifierParts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERPARTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, meaning no members remain. Unknown
        // members are skipped, so extra keys do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTIFIERPARTS_DESCRIPTOR.index -> builder.identifierParts = deserializeIdentifierPartsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after all members are read, whether or not identifierParts was present.
    builder.correctErrors()

    return builder.build()
}
