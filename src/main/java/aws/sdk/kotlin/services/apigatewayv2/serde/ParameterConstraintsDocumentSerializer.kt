/*
 * Writes ParameterConstraints as a JSON object with at most one key, required, in the form
 * deserializeParameterConstraintsDocument reads back.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParameterConstraintsDocument(serializer: Serializer, input: ParameterConstraints) {
    // The serial name must stay the same as the reader's required key for a written value to
    // round-trip.
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUIRED_DESCRIPTOR)
    }

    // For example, required = true is written as {"required":true}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null required is left out, so the value is written as an empty object.
        input.required?.let { field(REQUIRED_DESCRIPTOR, it) }
    }
}
