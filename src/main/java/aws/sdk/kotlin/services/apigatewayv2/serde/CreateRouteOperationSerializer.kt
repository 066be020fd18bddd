/*
 * Turns a CreateRouteRequest into a POST whose path carries the API id and whose JSON body carries
 * the route settings. The class sets the method, checks the id before building the path, then
 * calls serializeCreateRouteOperationBody. The body function writes each non-null member,
 * including a string list, a string map and a map of nested objects. The nested objects are
 * written via serializeParameterConstraintsDocument. apiId goes only into the path and has no body
 * descriptor.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateRouteOperationSerializer : HttpSerializer.NonStreaming<CreateRouteRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The id is checked before any URL work. A null apiId ends in IllegalArgumentException
        // from require, and no request is returned.
        require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
        // Gives /v2/apis/{apiId}/routes.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("apis"))
            // Unlike the fixed words, the caller-supplied id is encoded with the label rules.
            add(PercentEncoding.SmithyLabel.encode(input.apiId))
            add(PercentEncoding.Path.encode("routes"))
        }
        // The body is serialized after the path, from the same input.
        val payload = serializeCreateRouteOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateRouteOperationBody(context: ExecutionContext, input: CreateRouteRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors match the response reader's, except that routeId is absent here.
    val APIKEYREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("apiKeyRequired"))
    val AUTHORIZATIONSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizationScopes"))
    val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authorizationType"))
    val AUTHORIZERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerId"))
    val MODELSELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelSelectionExpression"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val REQUESTMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestModels"))
    val REQUESTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))
    val ROUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeKey"))
    val ROUTERESPONSESELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeResponseSelectionExpression"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEYREQUIRED_DESCRIPTOR)
        field(AUTHORIZATIONSCOPES_DESCRIPTOR)
        field(AUTHORIZATIONTYPE_DESCRIPTOR)
        field(AUTHORIZERID_DESCRIPTOR)
        field(MODELSELECTIONEXPRESSION_DESCRIPTOR)
        field(OPERATIONNAME_DESCRIPTOR)
        field(REQUESTMODELS_DESCRIPTOR)
        field(REQUESTPARAMETERS_DESCRIPTOR)
        field(ROUTEKEY_DESCRIPTOR)
        field(ROUTERESPONSESELECTIONEXPRESSION_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }

    // Null properties are left out of the JSON object rather than written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.apiKeyRequired?.let { field(APIKEYREQUIRED_DESCRIPTOR, it) }
        // Each string is written as one array element, in list order.
        input.authorizationScopes?.let { listField(AUTHORIZATIONSCOPES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        // The enum is written as its wire value, the form AuthorizationType.fromValue reads back.
        input.authorizationType?.let { field(AUTHORIZATIONTYPE_DESCRIPTOR, it.value) }
        input.authorizerId?.let { field(AUTHORIZERID_DESCRIPTOR, it) }
        input.modelSelectionExpression?.let { field(MODELSELECTIONEXPRESSION_DESCRIPTOR, it) }
        input.operationName?.let { field(OPERATIONNAME_DESCRIPTOR, it) }
        // Entries are written in the map's iteration order.
        input.requestModels?.let { mapField(REQUESTMODELS_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, value)
            }
        } }
        // Each value is a nested object written by serializeParameterConstraintsDocument.
        input.requestParameters?.let { mapField(REQUESTPARAMETERS_DESCRIPTOR) {
            for ((key, value) in it) {
                // asSdkSerializable pairs each value with serializeParameterConstraintsDocument,
                // so the serializer writes it as a nested object inside the entry.
                entry(key, asSdkSerializable(value, ::serializeParameterConstraintsDocument))
            }
        } }
        input.routeKey?.let { field(ROUTEKEY_DESCRIPTOR, it) }
        input.routeResponseSelectionExpression?.let { field(ROUTERESPONSESELECTIONEXPRESSION_DESCRIPTOR, it) }
        input.target?.let { field(TARGET_DESCRIPTOR, it) }
    }
    // The serializer is local, so the returned bytes are this request's body alone.
    return serializer.toByteArray()
}
