/*
 * Writes a TlsConfigInput as a JSON object whose only possible key is serverNameToVerify. It
 * writes into a serializer supplied by the caller, so the object can appear nested inside a larger
 * document.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.TlsConfigInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTlsConfigInputDocument(serializer: Serializer, input: TlsConfigInput) {
    val SERVERNAMETOVERIFY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverNameToVerify"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERNAMETOVERIFY_DESCRIPTOR)
    }
    // serializeStruct opens and closes the object around the block. With serverNameToVerify s1 the
    // output is {"serverNameToVerify":"s1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null serverNameToVerify is left out, so an empty TlsConfigInput is written as {}.
        input.serverNameToVerify?.let { field(SERVERNAMETOVERIFY_DESCRIPTOR, it) }
    }
}
