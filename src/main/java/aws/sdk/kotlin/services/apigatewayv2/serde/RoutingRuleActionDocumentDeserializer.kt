/*
 * Reads a JSON object into a RoutingRuleAction. The nested invokeApi object goes to
 * deserializeRoutingRuleActionInvokeApiDocument on the same deserializer, and any other key is
 * skipped.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRoutingRuleActionDocument(deserializer: Deserializer): RoutingRuleAction {
    val builder = RoutingRuleAction.Builder()
    val INVOKEAPI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("invokeApi"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVOKEAPI_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives the matching descriptor index for each known key and null
            // once the object ends, which is the only exit from the loop. Unknown keys go to
            // skipValue so that the reader moves past their values.
            when (findNextFieldIndex()) {
                INVOKEAPI_DESCRIPTOR.index -> builder.invokeApi = deserializeRoutingRuleActionInvokeApiDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors and build run even when the object held no invokeApi key.
    builder.correctErrors()
    return builder.build()
}
