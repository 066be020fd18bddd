/*
 * Turns the HTTP response for a single route-response lookup into a GetRouteResponseResponse, or
 * throws a service exception. The deserializer class checks the status first. A non-success status
 * goes to throwGetRouteResponseError, which never returns, so the body is parsed only for
 * successful calls. On success, deserializeGetRouteResponseOperationBody fills a builder from the
 * JSON payload, then correctErrors and build run in that order. On error, the restJson1 error code
 * decides which exception deserializer handles the response, with a generic ApiGatewayV2Exception
 * when no code matches.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponseResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserialize operation output.
 * See [GetRouteResponseOperationDeserializerKt.deserializeGetRouteResponseOperationBody] for details how the
 * operation output body is deserialized.
 */
class GetRouteResponseOperationDeserializer : HttpDeserializer.NonStreaming<GetRouteResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRouteResponseResponse {
        val response = call.response
        // throwGetRouteResponseError returns Nothing, so a failed status ends here and no builder
        // is created.
        if (!response.status.isSuccess()) throwGetRouteResponseError(context, call, payload)

        val builder = GetRouteResponseResponse.Builder()
        // A null payload is not an error; the builder is passed on exactly as constructed, with no
        // fields read from a body.
        if (payload != null) {
            deserializeGetRouteResponseOperationBody(builder, payload)
        }

        // This runs after every field from the body has been set and just before build, so it sees
        // the complete builder state.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetRouteResponseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers and the metadata call receive a copy of the call whose response
    // carries the payload that was already read; the original call is not modified.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and payload cannot be parsed as a restJson1 error, the parse failure becomes
    // the cause of a generic ApiGatewayV2Exception, which gets response metadata with null error
    // details and is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Codes are matched exactly. For example, "TooManyRequestsException" is handed to its own
    // deserializer, while any code not listed here yields a plain ApiGatewayV2Exception carrying
    // the parsed message.
    val ex = when(errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Metadata is attached to whichever exception the branch produced, including the specific
    // ones, and then it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
/**
 * Deserializes the body of an operation output [GetRouteResponseResponse]
 */
internal fun deserializeGetRouteResponseOperationBody(builder: GetRouteResponseResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on each call. findNextFieldIndex reports which descriptor
    // matched the next JSON key by comparing it with their index values.
    val deserializer = JsonDeserializer(payload)
    val MODELSELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelSelectionExpression"))
    val RESPONSEMODELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseModels"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    val ROUTERESPONSEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeResponseId"))
    val ROUTERESPONSEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeResponseKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MODELSELECTIONEXPRESSION_DESCRIPTOR)
        field(RESPONSEMODELS_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(ROUTERESPONSEID_DESCRIPTOR)
        field(ROUTERESPONSEKEY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one top-level key until findNextFieldIndex returns null at the end of
        // the object. Keys that match no descriptor go to skipValue, so extra fields do not fail
        // the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MODELSELECTIONEXPRESSION_DESCRIPTOR.index -> builder.modelSelectionExpression = deserializeString()
                // Each responseModels entry maps a string to a string. For example,
                // {"application/json":"Empty"} gives a one-entry map, but a JSON null value throws
                // DeserializationException and is never stored.
                RESPONSEMODELS_DESCRIPTOR.index -> builder.responseModels = deserializer.deserializeMap(RESPONSEMODELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResponseModels'.") else deserializeString()
                        // A repeated key replaces the value stored earlier.
                        col0[key0] = value0
                    }
                    col0
                }
                RESPONSEPARAMETERS_DESCRIPTOR.index -> builder.responseParameters = deserializer.deserializeMap(RESPONSEPARAMETERS_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, ParameterConstraints>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // Each value is a nested object read through
                        // deserializeParameterConstraintsDocument with the same deserializer. As
                        // with responseModels, a null value throws instead of being stored.
                        val value1 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResponseParameters'.") else deserializeParameterConstraintsDocument(deserializer)
                        col1[key1] = value1
                    }
                    col1
                }
                ROUTERESPONSEID_DESCRIPTOR.index -> builder.routeResponseId = deserializeString()
                ROUTERESPONSEKEY_DESCRIPTOR.index -> builder.routeResponseKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
