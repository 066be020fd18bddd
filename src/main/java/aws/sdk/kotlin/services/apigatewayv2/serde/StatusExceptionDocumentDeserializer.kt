/*
 * Reads a statusException JSON object into a StatusException, taking its exception and message
 * keys as strings. The Preview and product REST endpoint page summary deserializers call it on
 * their own deserializer for their nested statusException key.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.StatusException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStatusExceptionDocument(deserializer: Deserializer): StatusException {
    val builder = StatusException.Builder()
    val EXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exception"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTION_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXCEPTION_DESCRIPTOR.index -> builder.exception = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The end of this object yields null and stops the loop, and any other key is
                // skipped. The nested read therefore finishes at the close of this object, and the
                // caller's loop can continue with its next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
