/*
 * Writes a RestEndpointIdentifier as a struct with one "identifierParts" member. It uses the same
 * member name and kind as deserializeRestEndpointIdentifierDocument.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RestEndpointIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRestEndpointIdentifierDocument(serializer: Serializer, input: RestEndpointIdentifier) {
    val IDENTIFIERPARTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identifierParts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIERPARTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifierParts leaves the member out instead of writing null. A present value is
        // written by serializeIdentifierPartsDocument, which is passed as the writer for the
        // nested struct.
        input.identifierParts?.let { field(IDENTIFIERPARTS_DESCRIPTOR, it, ::serializeIdentifierPartsDocument) }
    }
}
