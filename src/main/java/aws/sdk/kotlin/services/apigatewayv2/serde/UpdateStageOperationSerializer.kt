/*
 * Builds the HTTP request for the stage update call: a PATCH to a path made from the API and stage
 * IDs, with the other request members written as a JSON object body. The class sets the method,
 * path and headers, and hands body encoding to serializeUpdateStageOperationBody, which returns
 * bytes that are then wrapped as the request body. Members left null are left out of the JSON
 * rather than sent as null, so only the values set on the request are sent.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateStageOperationSerializer : HttpSerializer.NonStreaming<UpdateStageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both IDs are path labels, so a null one fails here with IllegalArgumentException
            // before any path segment is added or any body is built.
            require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
            require(input.stageName != null) { "stageName is bound to the URI and must not be null" }
            // Resulting path: /v2/apis/{apiId}/stages/{stageName}
            path.encodedSegments {
                // The fixed words use Path encoding while the two IDs use SmithyLabel encoding;
                // for apiId "a1" and stageName "prod" the segments come out as v2, apis, a1,
                // stages, prod.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("stages"))
                add(PercentEncoding.SmithyLabel.encode(input.stageName))
            }
        }
        val body = serializeUpdateStageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is set only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateStageOperationBody(context: ExecutionContext, input: UpdateStageRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call; their JSON names are the wire keys, and each one is
    // also registered in OBJ_DESCRIPTOR below so serializeStruct can write it.
    val ACCESSLOGSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLogSettings"))
    val AUTODEPLOY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoDeploy"))
    val CLIENTCERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientCertificateId"))
    val DEFAULTROUTESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultRouteSettings"))
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ROUTESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("routeSettings"))
    val STAGEVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("stageVariables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOGSETTINGS_DESCRIPTOR)
        field(AUTODEPLOY_DESCRIPTOR)
        field(CLIENTCERTIFICATEID_DESCRIPTOR)
        field(DEFAULTROUTESETTINGS_DESCRIPTOR)
        field(DEPLOYMENTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ROUTESETTINGS_DESCRIPTOR)
        field(STAGEVARIABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null; nested structs go through their own document
        // serializer, while booleans and strings are written directly.
        input.accessLogSettings?.let { field(ACCESSLOGSETTINGS_DESCRIPTOR, it, ::serializeAccessLogSettingsDocument) }
        input.autoDeploy?.let { field(AUTODEPLOY_DESCRIPTOR, it) }
        input.clientCertificateId?.let { field(CLIENTCERTIFICATEID_DESCRIPTOR, it) }
        input.defaultRouteSettings?.let { field(DEFAULTROUTESETTINGS_DESCRIPTOR, it, ::serializeRouteSettingsDocument) }
        input.deploymentId?.let { field(DEPLOYMENTID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Route settings become a JSON object keyed by the map's keys, with each value wrapped by
        // asSdkSerializable so it is written with serializeRouteSettingsDocument.
        input.routeSettings?.let { mapField(ROUTESETTINGS_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, asSdkSerializable(value, ::serializeRouteSettingsDocument))
            }
        } }
        // Stage variables are written as plain string entries; an empty map still writes the field
        // as an empty JSON object, since only null skips it.
        input.stageVariables?.let { mapField(STAGEVARIABLES_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, value)
            }
        } }
    }
    return serializer.toByteArray()
}
