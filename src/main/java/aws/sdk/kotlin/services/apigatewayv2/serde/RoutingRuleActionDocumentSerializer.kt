/*
 * Writes a RoutingRuleAction as a JSON object. Its nested invokeApi value is passed to
 * serializeRoutingRuleActionInvokeApiDocument through the serializer that the field call supplies.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRoutingRuleActionDocument(serializer: Serializer, input: RoutingRuleAction) {
    val INVOKEAPI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("invokeApi"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVOKEAPI_DESCRIPTOR)
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null invokeApi writes no key, so an action without it becomes an empty object. The
        // name "invokeApi" matches the deserializer's descriptor, which lets the two round-trip.
        input.invokeApi?.let { field(INVOKEAPI_DESCRIPTOR, it) { nestedSerializer, value -> serializeRoutingRuleActionInvokeApiDocument(nestedSerializer, value) } }
    }
}
