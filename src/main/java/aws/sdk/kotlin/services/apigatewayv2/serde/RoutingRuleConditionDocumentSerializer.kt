/*
 * Writes a RoutingRuleCondition as a JSON object whose optional matchBasePaths and matchHeaders
 * members are each handed to the matching nested document serializer, so this function only
 * decides which keys appear and under what names.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRoutingRuleConditionDocument(serializer: Serializer, input: RoutingRuleCondition) {
    val MATCHBASEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("matchBasePaths"))
    val MATCHHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("matchHeaders"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHBASEPATHS_DESCRIPTOR)
        field(MATCHHEADERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so a condition with
        // neither property set becomes {}; the function reference writes the nested object under
        // the key named by the descriptor.
        input.matchBasePaths?.let { field(MATCHBASEPATHS_DESCRIPTOR, it, ::serializeRoutingRuleMatchBasePathsDocument) }
        input.matchHeaders?.let { field(MATCHHEADERS_DESCRIPTOR, it, ::serializeRoutingRuleMatchHeadersDocument) }
    }
}
