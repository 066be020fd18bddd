/*
 * Reads a RoutingRuleMatchHeaders from a structured document whose one known field, "anyOf", is a
 * list of header-value objects. The struct loop finds that field, then a nested list loop hands
 * each element to deserializeRoutingRuleMatchHeaderValueDocument on the same deserializer. Each
 * element's struct is therefore consumed in place before the next element is checked.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleMatchHeaderValue
import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleMatchHeaders
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRoutingRuleMatchHeadersDocument(deserializer: Deserializer): RoutingRuleMatchHeaders {
    var builder = RoutingRuleMatchHeaders.Builder()
        val ANYOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("anyOf"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ANYOF_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // The decoded list replaces builder.anyOf as a whole, so if "anyOf" appears
                    // twice the later one wins; an empty list gives an empty list, not null.
                    ANYOF_DESCRIPTOR.index -> builder.anyOf = deserializer.deserializeList(ANYOF_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRuleMatchHeaderValue>()
                        while (hasNextElement()) {
                            // A null entry is rejected with an exception instead of being added.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AnyOf'.")
                            val el0 = deserializeRoutingRuleMatchHeaderValueDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        builder.correctErrors()
        return builder.build()
}
