/*
 * Writes a RoutingRuleMatchHeaderValue as a structured document with the string fields "header"
 * and "valueGlob", using the same names the matching reader looks for.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleMatchHeaderValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRoutingRuleMatchHeaderValueDocument(serializer: Serializer, input: RoutingRuleMatchHeaderValue) {
    val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("header"))
    val VALUEGLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueGlob"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HEADER_DESCRIPTOR)
        field(VALUEGLOB_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped rather than written, so a value with only header set
        // produces a document holding just "header".
        input.header?.let { field(HEADER_DESCRIPTOR, it) }
        input.valueGlob?.let { field(VALUEGLOB_DESCRIPTOR, it) }
    }
}
