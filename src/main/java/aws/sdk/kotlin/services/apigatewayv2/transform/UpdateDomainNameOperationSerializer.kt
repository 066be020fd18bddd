/*
 * Builds the HTTP request that updates a domain name: serialize sets a PATCH method and a path
 * ending in the encoded domain name, then gets the JSON body from
 * serializeUpdateDomainNameOperationBody. That function writes one JSON object with at most two
 * members, a list of domain name configurations and a mutual TLS authentication struct, each added
 * only when the request holds it.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateDomainNameRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateDomainNameOperationSerializer : HttpSerialize<UpdateDomainNameRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDomainNameRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Joining with a "/" prefix gives a leading slash, so the segments "v2", "domainnames"
            // and "x" become "/v2/domainnames/x". The name is label-encoded so it stays a single
            // path segment.
            path = listOf(
                "v2",
                "domainnames",
                input.domainName.toString().encodeLabel()
            ).joinToString(separator = "/", prefix = "/")
        }
        builder.body = ByteArrayContent(serializeUpdateDomainNameOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateDomainNameOperationBody(context: ExecutionContext, input: UpdateDomainNameRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are built again on each call, and their serial names are the JSON keys
    // that get written.
    val DOMAINNAMECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("domainNameConfigurations"))
    val MUTUALTLSAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mutualTlsAuthentication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAMECONFIGURATIONS_DESCRIPTOR)
        field(MUTUALTLSAUTHENTICATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list is still written as an empty
        // array. Each element is written with serializeDomainNameConfigurationDocument.
        input.domainNameConfigurations?.let { listField(DOMAINNAMECONFIGURATIONS_DESCRIPTOR) {
            for (element0 in it) {
                serializeSdkSerializable(element0.asSdkSerializable(::serializeDomainNameConfigurationDocument))
            }
        } }
        input.mutualTlsAuthentication?.let { field(MUTUALTLSAUTHENTICATION_DESCRIPTOR, it, ::serializeMutualTlsAuthenticationInputDocument) }
    }
    // When both fields are null, the result is an empty JSON object.
    return serializer.toByteArray()
}
