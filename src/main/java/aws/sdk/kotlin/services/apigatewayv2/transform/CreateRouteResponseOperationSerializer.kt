/*
 * Builds the JSON request body for creating a route response, writing each set field of
 * CreateRouteResponseRequest under its wire name. Field descriptors are created fresh on each call
 * and grouped into an object descriptor, which drives serializeStruct. Null input fields are
 * skipped, so they produce no JSON key. Map values of responseParameters are written as nested
 * objects by serializeParameterConstraintsDocument, while responseModels values go out as plain
 * entries.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponseRequest
import aws.sdk.kotlin.services.apigatewayv2.serde.serializeParameterConstraintsDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateRouteResponseOperationBody(
    context: ExecutionContext,
    input: CreateRouteResponseRequest
): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind; the same instances must be passed to both
    // the object descriptor and the field calls.
    val MODELSELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelSelectionExpression"))
    val RESPONSEMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseModels"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    val ROUTERESPONSEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeResponseKey"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELSELECTIONEXPRESSION_DESCRIPTOR)
        field(RESPONSEMODELS_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(ROUTERESPONSEKEY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let omits a null member entirely instead of writing a JSON null.
        input.modelSelectionExpression?.let { field(MODELSELECTIONEXPRESSION_DESCRIPTOR, it) }

        input.responseModels?.let { it0 ->
            mapField(RESPONSEMODELS_DESCRIPTOR) {
                for ((key, value) in it0) {
                    entry(key, value)
                }
            }
        }

        input.responseParameters?.let { it0 ->
            mapField(RESPONSEPARAMETERS_DESCRIPTOR) {
                for ((key, value) in it0) {
                    // Each value becomes an inline serializable object, so it is written as a
                    // nested JSON object under its key.
                    entry(key, value.asSdkSerializable(::serializeParameterConstraintsDocument))
                }
            }
        }

        input.routeResponseKey?.let { field(ROUTERESPONSEKEY_DESCRIPTOR, it) }
    }
    // The bytes are only taken after serializeStruct returns, once the object is closed.
    return serializer.toByteArray()
}
