/*
 * Builds the outgoing HTTP request for creating a portal. The serializer class sets the method and
 * the path, then calls the body function, which writes the request's members as one JSON object.
 * Only members that are set in the request appear in that object. After the body is attached, a
 * JSON Content-Type header is added unless one is already present.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreatePortalRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Descriptors are rebuilt on every call and registered in OBJ_DESCRIPTOR, which gives each field
 * its JSON name. Every member is optional and is written only when non-null, so an unset member is
 * left out of the object rather than written as null. Nested structures are written by their own
 * serialize functions, passed in by reference.
 */
internal fun serializeCreatePortalOperationBody(context: ExecutionContext, input: CreatePortalRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorization"))
    val ENDPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpointConfiguration"))
    val INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includedPortalProductArns"))
    val LOGOURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logoUri"))
    val PORTALCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portalContent"))
    val RUMAPPMONITORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rumAppMonitorName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATION_DESCRIPTOR)
        field(ENDPOINTCONFIGURATION_DESCRIPTOR)
        field(INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR)
        field(LOGOURI_DESCRIPTOR)
        field(PORTALCONTENT_DESCRIPTOR)
        field(RUMAPPMONITORNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.authorization?.let { field(AUTHORIZATION_DESCRIPTOR, it, ::serializeAuthorizationDocument) }
        input.endpointConfiguration?.let { field(ENDPOINTCONFIGURATION_DESCRIPTOR, it, ::serializeEndpointConfigurationRequestDocument) }
        // Only null is skipped, so an empty list is still sent, as an empty JSON array. Each ARN
        // is written as a plain string, in list order.
        if (input.includedPortalProductArns != null) {
            listField(INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR)
            {
                for (el0 in input.includedPortalProductArns) { serializeString(el0) }
            }
        }
        input.logoUri?.let { field(LOGOURI_DESCRIPTOR, it) }
        input.portalContent?.let { field(PORTALCONTENT_DESCRIPTOR, it, ::serializePortalContentDocument) }
        input.rumAppMonitorName?.let { field(RUMAPPMONITORNAME_DESCRIPTOR, it) }
        // Each map entry becomes a string-to-string member of a nested JSON object; an empty map
        // is still sent as an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR)
            {
                for ((key, value) in input.tags) { entry(key, value) }
            }
        }
    }
    // For example, a request with only logoUri set gives a body whose single member is "logoUri"
    // with that value.
    return serializer.toByteArray()
}

internal class CreatePortalOperationSerializer : HttpSerializer.NonStreaming<CreatePortalRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePortalRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // POST /v2/portals
            path.encodedSegments {
                // Each segment is percent-encoded on its own and added to the encoded path, so any
                // reserved character is escaped within its segment.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portals"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeCreatePortalOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves in place a Content-Type that was already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
