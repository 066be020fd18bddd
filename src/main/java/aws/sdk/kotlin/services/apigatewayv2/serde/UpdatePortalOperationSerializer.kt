/*
 * Builds the UpdatePortal HTTP request. UpdatePortalOperationSerializer sets the PATCH method and
 * a path ending in the portal id, then puts the JSON from serializeUpdatePortalOperationBody into
 * the body. Content-Type is added only when the body isn't empty and no value is already present.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalRequest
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

internal class UpdatePortalOperationSerializer : HttpSerializer.NonStreaming<UpdatePortalRequest> {
    override fun serialize(context: ExecutionContext, input: UpdatePortalRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Fails with IllegalArgumentException when portalId is null, before any path segment
            // is added, since the path can't be formed without it.
            require(input.portalId != null) { "portalId is bound to the URI and must not be null" }
            // PATCH /v2/portals/{portalId}
            path.encodedSegments {
                // The fixed segments use path encoding, while the id from the request uses label
                // encoding.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portals"))
                add(PercentEncoding.SmithyLabel.encode(input.portalId))
            }
        }
        // Wraps the serialized JSON bytes as the request body.
        builder.body = HttpBody.fromBytes(serializeUpdatePortalOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set and fills it only when absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the JSON request body for UpdatePortal; portalId travels in the path, not here. Null
 * members are left out, so only the members set are changed.
 */
internal fun serializeUpdatePortalOperationBody(context: ExecutionContext, input: UpdatePortalRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorization"))
    val ENDPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpointConfiguration"))
    val INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includedPortalProductArns"))
    val LOGOURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logoUri"))
    val PORTALCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portalContent"))
    val RUMAPPMONITORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rumAppMonitorName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATION_DESCRIPTOR)
        field(ENDPOINTCONFIGURATION_DESCRIPTOR)
        field(INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR)
        field(LOGOURI_DESCRIPTOR)
        field(PORTALCONTENT_DESCRIPTOR)
        field(RUMAPPMONITORNAME_DESCRIPTOR)
    }
    // Each member is written only when non-null. For example, with only logoUri = "x" set, the
    // body holds just that one member.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.authorization?.let { field(AUTHORIZATION_DESCRIPTOR, it, ::serializeAuthorizationDocument) }
        input.endpointConfiguration?.let { field(ENDPOINTCONFIGURATION_DESCRIPTOR, it, ::serializeEndpointConfigurationRequestDocument) }
        // Elements are written as strings in iteration order. An empty list is still written as an
        // empty array, unlike a null one, which is left out.
        input.includedPortalProductArns?.let { listField(INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR) {
            for (el0 in it) { serializeString(el0) }
        } }
        input.logoUri?.let { field(LOGOURI_DESCRIPTOR, it) }
        input.portalContent?.let { field(PORTALCONTENT_DESCRIPTOR, it, ::serializePortalContentDocument) }
        input.rumAppMonitorName?.let { field(RUMAPPMONITORNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
