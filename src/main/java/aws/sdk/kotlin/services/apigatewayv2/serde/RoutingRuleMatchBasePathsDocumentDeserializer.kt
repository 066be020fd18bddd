/*
 * Reads a JSON object holding a single anyOf string array into a RoutingRuleMatchBasePaths, using
 * the same descriptor-index loop as the other document deserializers. An empty array yields an
 * empty list, while a missing anyOf key leaves the builder property unassigned.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleMatchBasePaths
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRoutingRuleMatchBasePathsDocument(deserializer: Deserializer): RoutingRuleMatchBasePaths {
    val builder = RoutingRuleMatchBasePaths.Builder()
    val ANYOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("anyOf"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANYOF_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANYOF_DESCRIPTOR.index -> builder.anyOf =
                    deserializer.deserializeList(ANYOF_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Each array element must be a string; a JSON null element throws
                            // DeserializationException, so ["a", null] fails as a whole rather
                            // than yielding ["a"].
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'AnyOf'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Reading stops at the object's end; keys other than anyOf are skipped without
                // touching the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
