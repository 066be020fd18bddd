/*
 * Builds the JSON request body for updating a route response. Four field descriptors are declared
 * and grouped into one object descriptor. Then each non-null input property is written through
 * serializeStruct into a JsonSerializer, whose bytes are returned. Map properties are written
 * entry by entry. Each parameter value is wrapped with serializeParameterConstraintsDocument, so
 * it is written as its own nested object.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateRouteResponseRequest
import aws.sdk.kotlin.services.apigatewayv2.serde.serializeParameterConstraintsDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateRouteResponseOperationBody(context: ExecutionContext, input: UpdateRouteResponseRequest): ByteArray {
    val serializer = JsonSerializer()
    
        val MODELSELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelSelectionExpression"))
        val RESPONSEMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseModels"))
        val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
        val ROUTERESPONSEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeResponseKey"))

        // The object descriptor groups the same four field descriptors that the struct writer
        // below refers to by identity.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MODELSELECTIONEXPRESSION_DESCRIPTOR)
            field(RESPONSEMODELS_DESCRIPTOR)
            field(RESPONSEPARAMETERS_DESCRIPTOR)
            field(ROUTERESPONSEKEY_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each property is written only when non-null, so absent properties leave no key in
            // the body.
            input.modelSelectionExpression?.also { field(MODELSELECTIONEXPRESSION_DESCRIPTOR, it) }
            input.responseModels?.also {
                // A non-null but empty map still writes the responseModels key with a nested
                // object that has no entries.
                mapField(RESPONSEMODELS_DESCRIPTOR) {
                    for ((key1, value1) in it) {
                        entry(key1, value1)
                    }
                }
            }
            input.responseParameters?.also {
                mapField(RESPONSEPARAMETERS_DESCRIPTOR) {
                    for ((key1, value1) in it) {
                        // asSdkSerializable lets serializeParameterConstraintsDocument write the
                        // value as a nested structure rather than a primitive.
                        entry(key1, value1.asSdkSerializable(::serializeParameterConstraintsDocument))
                    }
                }
            }
            input.routeResponseKey?.also { field(ROUTERESPONSEKEY_DESCRIPTOR, it) }
        }
    
    // The bytes are taken only after serializeStruct has closed the top-level object.
    return serializer.toByteArray()
}
