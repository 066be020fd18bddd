/*
 * Reads a JSON object into a TlsConfig, whose only key is serverNameToVerify, read as a string.
 * Every other key is skipped, so an object with extra keys still parses.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.TlsConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTlsConfigDocument(deserializer: Deserializer): TlsConfig {
    val builder = TlsConfig.Builder()
    val SERVERNAMETOVERIFY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverNameToVerify"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERNAMETOVERIFY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SERVERNAMETOVERIFY_DESCRIPTOR.index -> builder.serverNameToVerify = deserializeString()
                // An empty object ends the loop at once, leaving serverNameToVerify unset before
                // correctErrors and build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
