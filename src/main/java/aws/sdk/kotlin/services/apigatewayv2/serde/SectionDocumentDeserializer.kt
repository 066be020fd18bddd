/*
 * Reads one JSON object into a Section with two keys. sectionName is read as a string, and
 * productRestEndpointPageArns as a list of strings through the outer deserializer.
 * serializeSectionDocument writes the same two keys, so its output reads back into the same
 * values. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.Section
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSectionDocument(deserializer: Deserializer): Section {
    val builder = Section.Builder()
    val PRODUCTRESTENDPOINTPAGEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productRestEndpointPageArns"))
    val SECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sectionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTRESTENDPOINTPAGEARNS_DESCRIPTOR)
        field(SECTIONNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is rebuilt from scratch for each occurrence of the key. An empty JSON
                // array gives an empty list, not an unset field.
                PRODUCTRESTENDPOINTPAGEARNS_DESCRIPTOR.index -> builder.productRestEndpointPageArns =
                    deserializer.deserializeList(PRODUCTRESTENDPOINTPAGEARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null elements are not allowed: ["x", null] throws
                            // DeserializationException.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ProductRestEndpointPageArns'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SECTIONNAME_DESCRIPTOR.index -> builder.sectionName = deserializeString()
                // Without either key the builder reaches correctErrors with both fields unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
