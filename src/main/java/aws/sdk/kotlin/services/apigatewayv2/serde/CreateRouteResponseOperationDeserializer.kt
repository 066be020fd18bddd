/*
 * Turns the HTTP reply to a route-response creation call into either a CreateRouteResponseResponse
 * or a thrown exception. CreateRouteResponseOperationDeserializer checks the status first. A
 * non-success status goes to throwCreateRouteResponseError, which reads the restJson1 error code
 * and picks a matching exception deserializer. A success body is read field by field into a
 * builder by deserializeCreateRouteResponseOperationBody. Both paths get the same raw payload
 * bytes, and the error path attaches response metadata to whatever it throws.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponseResponse
import aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwCreateRouteResponseError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes; each
    // exception deserializer below can then read the body again from the copied call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Only the error code and message are taken here. The typed exception deserializers parse
        // the same payload again afterwards.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, the cause is kept and metadata is set with
        // null error details, since none were decoded.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. For example, "ConflictException" selects
    // ConflictExceptionDeserializer, while any other code, including null, falls through to the
    // generic exception below.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val deserializer = BadRequestExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "NotFoundException" -> {
            val deserializer = NotFoundExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "TooManyRequestsException" -> {
            val deserializer = TooManyRequestsExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ConflictException" -> {
            val deserializer = ConflictExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
    }
    // Unrecognized codes end here, as a service-wide ApiGatewayV2Exception carrying only the
    // parsed message.
    throw ApiGatewayV2Exception(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeCreateRouteResponseOperationBody(builder: CreateRouteResponseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on every call, and findNextFieldIndex reports which of them matches
    // the next JSON key by comparing against their index.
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
        loop@ while (true) {
            // A null index means the object has no more fields and ends the loop. Keys not
            // described here are skipped, so extra fields in the reply don't stop parsing.
            when (findNextFieldIndex()) {
                MODELSELECTIONEXPRESSION_DESCRIPTOR.index -> builder.modelSelectionExpression = deserializeString()
                RESPONSEMODELS_DESCRIPTOR.index -> deserializer.deserializeMap(RESPONSEMODELS_DESCRIPTOR) {
                    // The map is filled locally and assigned only after all entries are read, so
                    // an exception partway through leaves the builder's responseModels unchanged.
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // An entry whose value is JSON null is rejected rather than stored, so
                        // neither map ever holds a null value.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'ResponseModels'.")
                        }
                        val value0 = deserializeString()
                        col0[key0] = value0
                    }
                    builder.responseModels = col0
                }
                RESPONSEPARAMETERS_DESCRIPTOR.index -> deserializer.deserializeMap(RESPONSEPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, ParameterConstraints>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'ResponseParameters'.")
                        }
                        // Each value is a nested object, read through the same deserializer that
                        // is walking the outer map.
                        val value0 = deserializeParameterConstraintsDocument(deserializer)
                        col0[key0] = value0
                    }
                    builder.responseParameters = col0
                }
                ROUTERESPONSEID_DESCRIPTOR.index -> builder.routeResponseId = deserializeString()
                ROUTERESPONSEKEY_DESCRIPTOR.index -> builder.routeResponseKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateRouteResponseOperationDeserializer : HttpDeserializer.NonStreaming<CreateRouteResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRouteResponseResponse {
        // throwCreateRouteResponseError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwCreateRouteResponseError(context, call, payload)
        }
        val builder = CreateRouteResponseResponse.Builder()
        // With a null payload, every field stays unset, but a response is still built.
        if (payload != null) { deserializeCreateRouteResponseOperationBody(builder, payload) }
        // Runs after the body is read, so it sees the final field values before build.
        builder.correctErrors()
        return builder.build()
    }
}
