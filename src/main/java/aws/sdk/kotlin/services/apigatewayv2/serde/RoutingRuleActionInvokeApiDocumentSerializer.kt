/*
 * Writes a RoutingRuleActionInvokeApi as a JSON object with the keys apiId, stage and
 * stripBasePath. serializeRoutingRuleActionDocument invokes it for the nested invokeApi value, and
 * it uses the same JSON names as its deserializer.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleActionInvokeApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRoutingRuleActionInvokeApiDocument(serializer: Serializer, input: RoutingRuleActionInvokeApi) {
    val APIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiId"))
    val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stage"))
    val STRIPBASEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("stripBasePath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIID_DESCRIPTOR)
        field(STAGE_DESCRIPTOR)
        field(STRIPBASEPATH_DESCRIPTOR)
        
    }
    // Each property is written only when it is non-null, so absent values are left out rather than
    // written as JSON null. A false stripBasePath is still written, because only null is skipped.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.apiId?.let { field(APIID_DESCRIPTOR, it) }
        input.stage?.let { field(STAGE_DESCRIPTOR, it) }
        input.stripBasePath?.let { field(STRIPBASEPATH_DESCRIPTOR, it) }
    }
}
