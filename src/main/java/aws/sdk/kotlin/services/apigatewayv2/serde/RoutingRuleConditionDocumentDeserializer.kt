/*
 * Reads a JSON object into a RoutingRuleCondition whose matchBasePaths and matchHeaders members
 * are nested objects, each parsed by its own document deserializer on the same deserializer
 * instance. Unrecognized keys are skipped, and the loop ends when findNextFieldIndex reports no
 * more fields.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRoutingRuleConditionDocument(deserializer: Deserializer): RoutingRuleCondition {
    val builder = RoutingRuleCondition.Builder()
    val MATCHBASEPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("matchBasePaths"))
    val MATCHHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("matchHeaders"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHBASEPATHS_DESCRIPTOR)
        field(MATCHHEADERS_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // Both nested readers get the outer deserializer rather than a new one, so they
                // continue from the current position in the input.
                MATCHBASEPATHS_DESCRIPTOR.index -> builder.matchBasePaths = deserializeRoutingRuleMatchBasePathsDocument(deserializer)
                MATCHHEADERS_DESCRIPTOR.index -> builder.matchHeaders = deserializeRoutingRuleMatchHeadersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built even when neither key appeared in the object.
    builder.correctErrors()
    return builder.build()
}
