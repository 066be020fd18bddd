/*
 * Reads a RoutingRuleMatchHeaderValue from a structured document. It matches the field names
 * "header" and "valueGlob" against descriptors, copies each string into a builder, and then
 * corrects and builds it.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleMatchHeaderValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRoutingRuleMatchHeaderValueDocument(deserializer: Deserializer): RoutingRuleMatchHeaderValue {
    var builder = RoutingRuleMatchHeaderValue.Builder()
        val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("header"))
        val VALUEGLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueGlob"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(HEADER_DESCRIPTOR)
            field(VALUEGLOB_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex gives the index of the next recognized field, or null once
                // the struct ends. Any other value is an unknown key, which skipValue discards so
                // reading can go on.
                when (findNextFieldIndex()) {
                    HEADER_DESCRIPTOR.index -> builder.header = deserializeString()
                    VALUEGLOB_DESCRIPTOR.index -> builder.valueGlob = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // correctErrors runs only after every field has been read, just before build.
        builder.correctErrors()
        return builder.build()
}
