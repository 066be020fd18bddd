/*
 * Reads a JwtConfiguration JSON object into its model. audience is collected from an array of
 * strings and issuer is a single string. Unrecognised keys are skipped, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJwtConfigurationDocument(deserializer: Deserializer): JwtConfiguration {
    val builder = JwtConfiguration.Builder()
    val AUDIENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("audience"))
    val ISSUER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("issuer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIENCE_DESCRIPTOR)
        field(ISSUER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUDIENCE_DESCRIPTOR.index -> builder.audience =
                    deserializer.deserializeList(AUDIENCE_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null entry in the audience array fails the whole read with
                            // DeserializationException. For example, ["a", "b"] yields a
                            // two-element list in the same order, and [] yields an empty list.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Audience'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                ISSUER_DESCRIPTOR.index -> builder.issuer = deserializeString()
                // A null from findNextFieldIndex ends the object. A repeated key overwrites the
                // earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
