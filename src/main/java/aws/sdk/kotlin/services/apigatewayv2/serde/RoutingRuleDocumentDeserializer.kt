/*
 * Reads a JSON routing-rule object into a RoutingRule by matching each incoming key to a field
 * descriptor and filling a builder. The two array members are read element by element through the
 * action and condition document deserializers, while priority, ARN and id are read as scalars.
 * Keys may arrive in any order, keys with no descriptor are skipped, and the builder is finalized
 * only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRule
import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction
import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRoutingRuleDocument(deserializer: Deserializer): RoutingRule {
    val builder = RoutingRule.Builder()
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val ROUTINGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routingRuleArn"))
    val ROUTINGRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routingRuleId"))
    // Registering the descriptors on the object descriptor gives each one an index, which
    // findNextFieldIndex returns when the matching JSON key is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITIONS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(ROUTINGRULEARN_DESCRIPTOR)
        field(ROUTINGRULEID_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, since each match simply reassigns
                // the builder property.
                ACTIONS_DESCRIPTOR.index -> builder.actions =
                    deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRuleAction>()
                        while (hasNextElement()) {
                            // A JSON null inside the actions array aborts the whole read with a
                            // DeserializationException instead of being dropped or stored, so the
                            // resulting list never holds a null entry.
                            val el0 = if (nextHasValue()) { deserializeRoutingRuleActionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Actions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                CONDITIONS_DESCRIPTOR.index -> builder.conditions =
                    deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRuleCondition>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeRoutingRuleConditionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Conditions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt() 
                ROUTINGRULEARN_DESCRIPTOR.index -> builder.routingRuleArn = deserializeString() 
                ROUTINGRULEID_DESCRIPTOR.index -> builder.routingRuleId = deserializeString() 
                // null marks the end of the object and leaves the loop; any other index, such as
                // that of an unknown key, has its value skipped so reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read and before build, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
