/*
 * Maps the HTTP response of the create-route call either to a CreateRouteResponse or to a thrown
 * exception. The class checks the status, then passes the raw payload to
 * deserializeCreateRouteOperationBody, which fills the builder from the top-level JSON object.
 * throwCreateRouteError handles every non-success response. Nested parameter constraints are read
 * by deserializeParameterConstraintsDocument on the same deserializer, so each map value is
 * consumed in place before the next key is read.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.AuthorizationType
import aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponse
import aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateRouteOperationDeserializer : HttpDeserializer.NonStreaming<CreateRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRouteResponse {
        // throwCreateRouteError returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwCreateRouteError(context, call, payload)
        }
        val builder = CreateRouteResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) { deserializeCreateRouteOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeCreateRouteOperationBody(builder: CreateRouteResponse.Builder, payload: ByteArray) {
    // One reader over the payload is shared with the nested parameter-constraints reader.
    val deserializer = JsonDeserializer(payload)
    val APIKEYREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("apiKeyRequired"))
    val AUTHORIZATIONSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizationScopes"))
    val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authorizationType"))
    val AUTHORIZERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerId"))
    val MODELSELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelSelectionExpression"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val REQUESTMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestModels"))
    val REQUESTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))
    val ROUTEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeId"))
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
        field(ROUTEID_DESCRIPTOR)
        field(ROUTEKEY_DESCRIPTOR)
        field(ROUTERESPONSESELECTIONEXPRESSION_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APIKEYREQUIRED_DESCRIPTOR.index -> builder.apiKeyRequired = deserializeBoolean()
                // An empty array gives an empty list. A null element throws with
                // 'AuthorizationScopes' in the message.
                AUTHORIZATIONSCOPES_DESCRIPTOR.index -> builder.authorizationScopes = deserializer.deserializeList(AUTHORIZATIONSCOPES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'AuthorizationScopes'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The enum is read as a string, and AuthorizationType.fromValue turns it into a
                // value.
                AUTHORIZATIONTYPE_DESCRIPTOR.index -> builder.authorizationType = AuthorizationType.fromValue(deserializeString())
                AUTHORIZERID_DESCRIPTOR.index -> builder.authorizerId = deserializeString()
                MODELSELECTIONEXPRESSION_DESCRIPTOR.index -> builder.modelSelectionExpression = deserializeString()
                OPERATIONNAME_DESCRIPTOR.index -> builder.operationName = deserializeString()
                // requestModels maps strings to strings. A repeated key keeps the last value read.
                REQUESTMODELS_DESCRIPTOR.index -> builder.requestModels = deserializer.deserializeMap(REQUESTMODELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // The key is taken first, then nextHasValue checks the value that follows
                        // it.
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'RequestModels'.")
                        col0[key0] = value0
                    }
                    col0
                }
                // Each requestParameters value is a whole object. Example: {"a": null} throws with
                // 'RequestParameters' instead of storing a null entry.
                REQUESTPARAMETERS_DESCRIPTOR.index -> builder.requestParameters = deserializer.deserializeMap(REQUESTPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ParameterConstraints>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeParameterConstraintsDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'RequestParameters'.")
                        col0[key0] = value0
                    }
                    col0
                }
                // routeId appears in this response but has no counterpart in the request body.
                ROUTEID_DESCRIPTOR.index -> builder.routeId = deserializeString()
                ROUTEKEY_DESCRIPTOR.index -> builder.routeKey = deserializeString()
                ROUTERESPONSESELECTIONEXPRESSION_DESCRIPTOR.index -> builder.routeResponseSelectionExpression = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                // A null index means the object has ended, so the loop exits.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Rebuilds the response around the payload and parses the code and message. It then picks an
 * exception by code, attaches metadata and throws. Its Nothing return type lets callers treat it
 * as the end of the path.
 */
internal fun throwCreateRouteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload lets the chosen per-code deserializer read the body bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers come from the original response, and the body from the payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the exception keeps the parse failure as its cause
        // and carries response metadata with null details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The codes of the sibling CreateRouteResponse; any other code becomes the base exception with
    // the server's message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Metadata is set on whichever exception the when chose. Example: "ConflictException" gives
    // ConflictExceptionDeserializer's result, and "AccessDeniedException" falls to the base
    // exception.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    // The throw comes after metadata is set, so callers always see the exception with its metadata
    // attached.
    throw exception
}
