/*
 * Writes an EndpointDisplayContent as a JSON object with optional none and overrides members, each
 * a nested struct handed to its own document serializer. The object descriptor lists both fields
 * so serializeStruct knows the shape before any member is written.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DisplayContentOverrides
import aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContent
import aws.sdk.kotlin.services.apigatewayv2.model.None
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEndpointDisplayContentDocument(serializer: Serializer, input: EndpointDisplayContent) {
    val NONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("none"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("overrides"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NONE_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in this order, none then overrides, and only when non-null. Setting
        // both emits two keys, while setting neither emits {}.
        input.none?.let { field(NONE_DESCRIPTOR, it, ::serializeNoneDocument) }
        input.overrides?.let { field(OVERRIDES_DESCRIPTOR, it, ::serializeDisplayContentOverridesDocument) }
    }
}
