/*
 * Writes an EndpointConfigurationRequest as a JSON object whose acmManaged and none members are
 * nested structs, each handed to its own document serializer. Both field descriptors are
 * registered in the object descriptor before serializeStruct writes any member.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.AcmManaged
import aws.sdk.kotlin.services.apigatewayv2.model.EndpointConfigurationRequest
import aws.sdk.kotlin.services.apigatewayv2.model.None
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEndpointConfigurationRequestDocument(serializer: Serializer, input: EndpointConfigurationRequest) {
    val ACMMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("acmManaged"))
    val NONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("none"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACMMANAGED_DESCRIPTOR)
        field(NONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written as JSON null. An input with neither member
        // set therefore yields an empty object, {}.
        input.acmManaged?.let { field(ACMMANAGED_DESCRIPTOR, it, ::serializeAcmManagedDocument) }
        input.none?.let { field(NONE_DESCRIPTOR, it, ::serializeNoneDocument) }
    }
}
