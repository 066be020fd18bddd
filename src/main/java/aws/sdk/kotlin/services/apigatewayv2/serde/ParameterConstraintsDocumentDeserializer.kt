/*
 * Reads a JSON object into ParameterConstraints, whose only mapped key is the boolean required. It
 * is the reading side of serializeParameterConstraintsDocument.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParameterConstraintsDocument(deserializer: Deserializer): ParameterConstraints {
    val builder = ParameterConstraints.Builder()
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUIRED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Other keys are skipped, so extra fields do not fail the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A missing required key leaves the field unset on the builder.
                REQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
