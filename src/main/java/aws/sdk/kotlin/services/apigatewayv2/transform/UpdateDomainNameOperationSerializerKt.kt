@file:JvmName("UpdateDomainNameOperationSerializerKt")

package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateDomainNameRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDomainNameOperationBody(context: ExecutionContext, input: UpdateDomainNameRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names here are the literal wire keys, so renaming them changes the request body.
    val DOMAINNAMECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("domainNameConfigurations"))
    val MUTUALTLSAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mutualTlsAuthentication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAMECONFIGURATIONS_DESCRIPTOR)
        field(MUTUALTLSAUTHENTICATION_DESCRIPTOR)
    }
    // Null members are skipped entirely, so they are left out of the body rather than sent as
    // null. A non-null empty list is still written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.domainNameConfigurations?.let { listField(DOMAINNAMECONFIGURATIONS_DESCRIPTOR) {
            for (element0 in it) {
                // Elements are written in list order, each through
                // serializeDomainNameConfigurationDocument.
                serializeSdkSerializable(element0.asSdkSerializable(::serializeDomainNameConfigurationDocument))
            }
        } }
        input.mutualTlsAuthentication?.let { field(MUTUALTLSAUTHENTICATION_DESCRIPTOR, it, ::serializeMutualTlsAuthenticationInputDocument) }
    }
    return serializer.toByteArray()
}
