/*
 * Writes a JwtConfiguration as a JSON object whose keys match those read by
 * deserializeJwtConfigurationDocument. Any null property is left out.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJwtConfigurationDocument(serializer: Serializer, input: JwtConfiguration) {
    val AUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("audience"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("issuer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCE_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null audience is always written as an array, so an empty list is written with no
        // elements rather than left out. Elements keep their list order.
        input.audience?.let { listField(AUDIENCE_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        input.issuer?.let { field(ISSUER_DESCRIPTOR, it) }
    }
}
