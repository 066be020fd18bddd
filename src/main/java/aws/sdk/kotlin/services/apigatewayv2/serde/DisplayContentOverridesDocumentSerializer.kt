/*
 * Writes a DisplayContentOverrides as one JSON object with up to three string members, body,
 * endpoint and operationName, in that order.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DisplayContentOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisplayContentOverridesDocument(serializer: Serializer, input: DisplayContentOverrides) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(OPERATIONNAME_DESCRIPTOR)
    }
    // All fields are written inside a single serializeStruct call, so they land in one JSON
    // object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as null; for body "b", endpoint null and
        // operationName "op", the output is {"body":"b","operationName":"op"}.
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        input.endpoint?.let { field(ENDPOINT_DESCRIPTOR, it) }
        input.operationName?.let { field(OPERATIONNAME_DESCRIPTOR, it) }
    }
}
