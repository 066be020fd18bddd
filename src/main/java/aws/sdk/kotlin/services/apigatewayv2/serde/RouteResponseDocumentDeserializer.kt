/*
 * Reads one JSON object into a RouteResponse by walking its fields with a fixed set of
 * descriptors, filling a builder as each known field appears and skipping the rest. The two map
 * fields are read entry by entry, and parameter values are handed to
 * deserializeParameterConstraintsDocument on the same deserializer. Once the object ends,
 * correctErrors runs on the builder and build then produces the result, so those two calls must
 * stay after the loop and in that order.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints
import aws.sdk.kotlin.services.apigatewayv2.model.RouteResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRouteResponseDocument(deserializer: Deserializer): RouteResponse {
    val builder = RouteResponse.Builder()
    // These JSON keys must match the wire names exactly, because the loop below dispatches on the
    // indexes of these descriptors as registered in OBJ_DESCRIPTOR.
    val MODELSELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelSelectionExpression"))
    val RESPONSEMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseModels"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    val ROUTERESPONSEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeResponseId"))
    val ROUTERESPONSEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeResponseKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELSELECTIONEXPRESSION_DESCRIPTOR)
        field(RESPONSEMODELS_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(ROUTERESPONSEID_DESCRIPTOR)
        field(ROUTERESPONSEKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and stops the loop. A key with no
            // descriptor, such as "extra" in {"routeResponseKey":"k","extra":1}, is skipped, so
            // unknown fields do not fail the read. If a field repeats, the later value replaces
            // the earlier one in the builder.
            when (findNextFieldIndex()) {
                MODELSELECTIONEXPRESSION_DESCRIPTOR.index -> builder.modelSelectionExpression = deserializeString()
                RESPONSEMODELS_DESCRIPTOR.index -> builder.responseModels = deserializer.deserializeMap(RESPONSEMODELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    // Entries are gathered into a fresh map. A repeated key keeps its last value,
                    // so {"a":"m1","a":"m2"} yields a -> m2.
                    while(hasNextEntry()) {
                        val key0 = key()
                        // An entry whose value is absent or null aborts the whole read with
                        // DeserializationException rather than storing a null in the map.
                        val value0 = if (nextHasValue()) {
                        deserializeString()
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'ResponseModels'.")
                    }
                        col0[key0] = value0
                    }
                    col0 
                    }
                RESPONSEPARAMETERS_DESCRIPTOR.index -> builder.responseParameters = deserializer.deserializeMap(RESPONSEPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ParameterConstraints>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        // Each present value is read as a nested object by
                        // deserializeParameterConstraintsDocument, and a missing one throws just
                        // as it does for responseModels.
                        val value0 = if (nextHasValue()) {
                        deserializeParameterConstraintsDocument(deserializer)
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'ResponseParameters'.")
                    }
                        col0[key0] = value0
                    }
                    col0 
                    }
                ROUTERESPONSEID_DESCRIPTOR.index -> builder.routeResponseId = deserializeString()
                ROUTERESPONSEKEY_DESCRIPTOR.index -> builder.routeResponseKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the struct is fully consumed, so it sees every field that was
    // read, and build follows it.
    builder.correctErrors()
    return builder.build()
}
