/*
 * Writes a RoutingRuleMatchHeaders as a structured document with an optional "anyOf" list. Each
 * entry is delegated to serializeRoutingRuleMatchHeaderValueDocument, so it comes out as a nested
 * object.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleMatchHeaders
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRoutingRuleMatchHeadersDocument(serializer: Serializer, input: RoutingRuleMatchHeaders) {
    val ANYOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("anyOf"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANYOF_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null anyOf omits the key; entries are written in list order.
        if (input.anyOf != null) {
            listField(ANYOF_DESCRIPTOR) {
                for (element0 in input.anyOf) {
                    // asSdkSerializable pairs the element with its serializer function so the list
                    // writer can emit it as a struct.
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeRoutingRuleMatchHeaderValueDocument))
                }
            }
        }
    }
}
