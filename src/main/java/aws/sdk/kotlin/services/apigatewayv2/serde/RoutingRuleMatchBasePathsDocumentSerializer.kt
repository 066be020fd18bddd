/*
 * Writes a RoutingRuleMatchBasePaths value as a structured document whose only field is the list
 * named "anyOf", with each entry written as a string.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleMatchBasePaths
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRoutingRuleMatchBasePathsDocument(serializer: Serializer, input: RoutingRuleMatchBasePaths) {
    val ANYOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("anyOf"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANYOF_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null anyOf leaves the key out entirely, while an empty list still writes the key with
        // no elements.
        if (input.anyOf != null) {
            listField(ANYOF_DESCRIPTOR) {
                // Entries are written in their list order.
                for (element0 in input.anyOf) {
                    serializeString(element0)
                }
            }
        }
    }
}
