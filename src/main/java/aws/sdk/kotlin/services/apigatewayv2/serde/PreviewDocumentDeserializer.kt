/*
 * Reads one JSON object into a Preview. The previewStatus text goes through
 * PreviewStatus.fromValue, previewUrl is kept as a string, and statusException is handed to
 * deserializeStatusExceptionDocument on the same deserializer. Keys may arrive in any order, and
 * each is matched against the descriptors registered below.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.Preview
import aws.sdk.kotlin.services.apigatewayv2.model.PreviewStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePreviewDocument(deserializer: Deserializer): Preview {
    val builder = Preview.Builder()
    val PREVIEWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("previewStatus"))
    val PREVIEWURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("previewUrl"))
    val STATUSEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusException"))
    // Every descriptor tested in the when must be registered here, so that findNextFieldIndex can
    // report its index for a matching key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PREVIEWSTATUS_DESCRIPTOR)
        field(PREVIEWURL_DESCRIPTOR)
        field(STATUSEXCEPTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PREVIEWSTATUS_DESCRIPTOR.index -> builder.previewStatus = PreviewStatus.fromValue(deserializeString())
                PREVIEWURL_DESCRIPTOR.index -> builder.previewUrl = deserializeString()
                STATUSEXCEPTION_DESCRIPTOR.index -> builder.statusException = deserializeStatusExceptionDocument(deserializer)
                // findNextFieldIndex gives null once the object has no more keys. A key not listed
                // above is skipped, and a repeated key overwrites the earlier value, so the last
                // one wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
