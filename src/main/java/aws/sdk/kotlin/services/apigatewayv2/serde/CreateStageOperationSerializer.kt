/*
 * Turns a CreateStageRequest into the HTTP request that creates a stage. The class sets the POST
 * method and the path v2/apis/{apiId}/stages. It then hands the whole input to
 * serializeCreateStageOperationBody, which writes the other non-null members as one JSON object,
 * and the resulting bytes become the body. apiId travels only in the path and is never written to
 * the body. If apiId is missing, the request fails before any body is built.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateStageRequest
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

class CreateStageOperationSerializer : HttpSerializer.NonStreaming<CreateStageRequest> {
    /**
     * Builds a new request builder on each call; the context is only passed on to the body writer.
     */
    override fun serialize(context: ExecutionContext, input: CreateStageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The check runs inside the url block, so a null apiId throws IllegalArgumentException
            // before any path segment or body exists. The label encoding below relies on the value
            // being non-null.
            if (input.apiId == null) throw kotlin.IllegalArgumentException("apiId is bound to the URI and must not be null")
            // Each segment is encoded on its own and the segments are joined with slashes, so an
            // apiId of "a1b2" gives the path v2/apis/a1b2/stages.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("apis"))
                // The label uses the label encoding rather than the path encoding, so reserved
                // characters in apiId are escaped and stay within this one segment.
                add(PercentEncoding.SmithyLabel.encode(input.apiId))
                add(PercentEncoding.Path.encode("stages"))
            }
        }
        val payload = serializeCreateStageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present on the builder. The header is skipped
        // only when the body is the empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request's body members as a JSON object and returns the bytes, rebuilding the
 * descriptors on every call. Each member is written only when it is non-null, so an input with
 * only stageName set yields an object holding just that key. apiId has no descriptor here and
 * stays out of the body.
 */
internal fun serializeCreateStageOperationBody(context: ExecutionContext, input: CreateStageRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCESSLOGSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLogSettings"))
    val AUTODEPLOY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoDeploy"))
    val CLIENTCERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientCertificateId"))
    val DEFAULTROUTESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultRouteSettings"))
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ROUTESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("routeSettings"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val STAGEVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("stageVariables"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Lists every field the struct writer below may emit, each under the JSON name given in its
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOGSETTINGS_DESCRIPTOR)
        field(AUTODEPLOY_DESCRIPTOR)
        field(CLIENTCERTIFICATEID_DESCRIPTOR)
        field(DEFAULTROUTESETTINGS_DESCRIPTOR)
        field(DEPLOYMENTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ROUTESETTINGS_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(STAGEVARIABLES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested structures are written by their own document writers, passed in as function
        // references.
        input.accessLogSettings?.let { field(ACCESSLOGSETTINGS_DESCRIPTOR, it, ::serializeAccessLogSettingsDocument) }
        input.autoDeploy?.let { field(AUTODEPLOY_DESCRIPTOR, it) }
        input.clientCertificateId?.let { field(CLIENTCERTIFICATEID_DESCRIPTOR, it) }
        input.defaultRouteSettings?.let { field(DEFAULTROUTESETTINGS_DESCRIPTOR, it, ::serializeRouteSettingsDocument) }
        input.deploymentId?.let { field(DEPLOYMENTID_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // An empty map still writes the key with an empty JSON object, whereas a null map leaves
        // the key out entirely.
        input.routeSettings?.let { map0 ->
            mapField(ROUTESETTINGS_DESCRIPTOR) {
                // Each RouteSettings value is wrapped with asSdkSerializable so the map writer can
                // nest it as an object under its route key.
                map0.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeRouteSettingsDocument))
                }
            }
        }
        input.stageName?.let { field(STAGENAME_DESCRIPTOR, it) }
        input.stageVariables?.let { map1 ->
            mapField(STAGEVARIABLES_DESCRIPTOR) {
                map1.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        input.tags?.let { map2 ->
            mapField(TAGS_DESCRIPTOR) {
                map2.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
