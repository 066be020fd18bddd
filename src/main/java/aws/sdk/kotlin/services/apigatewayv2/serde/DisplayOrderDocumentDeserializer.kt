/*
 * Reads a JSON object into a DisplayOrder: contents becomes a list of Section values parsed by
 * deserializeSectionDocument, productPageArns becomes a list of strings, and overviewPageArn is a
 * single string. Unknown keys are skipped, and the builder is finished with correctErrors and
 * build once the object has been fully read.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DisplayOrder
import aws.sdk.kotlin.services.apigatewayv2.model.Section
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDisplayOrderDocument(deserializer: Deserializer): DisplayOrder {
    val builder = DisplayOrder.Builder()
    val CONTENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contents"))
    val OVERVIEWPAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("overviewPageArn"))
    val PRODUCTPAGEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productPageArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTS_DESCRIPTOR)
        field(OVERVIEWPAGEARN_DESCRIPTOR)
        field(PRODUCTPAGEARNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list block returns col0, and that returned list is assigned to
                // builder.contents only after every element has been read.
                CONTENTS_DESCRIPTOR.index -> builder.contents =
                    deserializer.deserializeList(CONTENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Section>()
                        while (hasNextElement()) {
                            // A JSON null inside contents is rejected: for [{...}, null] the first
                            // Section is parsed, then the second element throws
                            // DeserializationException and builder.contents stays unset.
                            val el0 = if (nextHasValue()) { deserializeSectionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Contents'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                OVERVIEWPAGEARN_DESCRIPTOR.index -> builder.overviewPageArn = deserializeString()
                PRODUCTPAGEARNS_DESCRIPTOR.index -> builder.productPageArns =
                    deserializer.deserializeList(PRODUCTPAGEARNS_DESCRIPTOR) {
                        val col1 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // The same rule holds for productPageArns: each element must be a
                            // non-null string.
                            val el1 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'ProductPageArns'.") }
                            col1.add(el1)
                        }
                        col1
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the struct is fully read, so it sees whichever of the three fields
    // the payload supplied.
    builder.correctErrors()
    return builder.build()
}
