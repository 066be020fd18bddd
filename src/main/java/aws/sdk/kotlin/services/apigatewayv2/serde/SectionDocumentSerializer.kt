/*
 * Writes a Section as a JSON object, with productRestEndpointPageArns as an array of strings and
 * sectionName as a string. It uses the same key names that deserializeSectionDocument reads back.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.Section
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSectionDocument(serializer: Serializer, input: Section) {
    val PRODUCTRESTENDPOINTPAGEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productRestEndpointPageArns"))
    val SECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sectionName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTRESTENDPOINTPAGEARNS_DESCRIPTOR)
        field(SECTIONNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted, while an empty one is written as []. Elements keep their order,
        // so ["a","b"] is written in that order.
        input.productRestEndpointPageArns?.let { arns ->
            listField(PRODUCTRESTENDPOINTPAGEARNS_DESCRIPTOR) {
                for (el0 in arns) {
                    serializeString(el0)
                }
            }
        }
        // A null sectionName is left out, so a Section with both fields null is written as {}.
        input.sectionName?.let { field(SECTIONNAME_DESCRIPTOR, it) }
    }
}
