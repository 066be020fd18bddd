/*
 * Reads the invokeApi JSON object into a RoutingRuleActionInvokeApi, taking apiId and stage as
 * strings and stripBasePath as a boolean. deserializeRoutingRuleActionDocument calls it with its
 * own deserializer, so it reads the nested object from wherever that reader currently stands.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleActionInvokeApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRoutingRuleActionInvokeApiDocument(deserializer: Deserializer): RoutingRuleActionInvokeApi {
    val builder = RoutingRuleActionInvokeApi.Builder()
    val APIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiId"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stage"))
    val STRIPBASEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("stripBasePath"))
    // findNextFieldIndex returns the indices of the descriptors registered here, and the when
    // branches below compare against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIID_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
        field(STRIPBASEPATH_DESCRIPTOR)
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A key missing from the input leaves its builder property unset. If a key appears
            // twice, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                APIID_DESCRIPTOR.index -> builder.apiId = deserializeString()
                STAGE_DESCRIPTOR.index -> builder.stage = deserializeString()
                STRIPBASEPATH_DESCRIPTOR.index -> builder.stripBasePath = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built even if none of the three keys was present.
    builder.correctErrors()
    return builder.build()
}
