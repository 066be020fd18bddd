/*
 * Writes a DisplayOrder as a JSON object through the given serializer. Three field descriptors are
 * gathered into an object descriptor, and serializeStruct writes only the fields whose values are
 * non-null. Each element of contents is written by serializeSectionDocument, and each
 * productPageArns entry is written as a plain string.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DisplayOrder
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisplayOrderDocument(serializer: Serializer, input: DisplayOrder) {
    val CONTENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contents"))
    val OVERVIEWPAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("overviewPageArn"))
    val PRODUCTPAGEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productPageArns"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONTENTS_DESCRIPTOR)
        field(OVERVIEWPAGEARN_DESCRIPTOR)
        field(PRODUCTPAGEARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null contents list leaves the key out entirely. An empty list still passes through
        // listField, just with no elements.
        input.contents?.let { it ->
            listField(CONTENTS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so that serializeSectionDocument writes it as its
                    // own nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSectionDocument))
                }
            }
        }
        // overviewPageArn follows the same rule: it is written only when non-null.
        input.overviewPageArn?.let { it0 ->
            field(OVERVIEWPAGEARN_DESCRIPTOR, it0)
        }
        input.productPageArns?.let { it1 ->
            listField(PRODUCTPAGEARNS_DESCRIPTOR) {
                for (el1 in it1) {
                    serializeString(el1)
                }
            }
        }
    }
}
