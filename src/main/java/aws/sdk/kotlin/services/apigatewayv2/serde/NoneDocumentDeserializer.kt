/*
 * Reads a JSON object and discards its contents, returning a None built from an empty builder.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.None
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeNoneDocument(deserializer: Deserializer): None {
    val builder = None.Builder()
    // No fields are declared, so every key in the object reaches skipValue and any content is
    // accepted and ignored.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
