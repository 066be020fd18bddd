/*
 * Turns the HTTP result of an UpdateRouteResponse call into either an UpdateRouteResponseResponse
 * or a thrown exception. The deserializer class checks the status first. A non-success status goes
 * to throwUpdateRouteResponseError, which reads the restJson1 error code, picks a matching
 * exception deserializer, and otherwise falls back to a generic ApiGatewayV2Exception. A success
 * status fills a builder from the JSON body field by field, then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.ParameterConstraints
import aws.sdk.kotlin.services.apigatewayv2.model.UpdateRouteResponseResponse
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

internal fun throwUpdateRouteResponseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and the call is copied, so the exception
    // deserializers and the error metadata read the same payload bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, the parse failure becomes the cause of an
    // ApiGatewayV2Exception whose metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }

    // Any code not matched by these four branches falls through to the generic exception below.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val deserializer = BadRequestExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "NotFoundException" -> {
            val deserializer = NotFoundExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "TooManyRequestsException" -> {
            val deserializer = TooManyRequestsExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "ConflictException" -> {
            val deserializer = ConflictExceptionDeserializer()
            throw deserializer.deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
    }

    // Generic fallback: the message comes from the parsed error, and the metadata still records
    // the parsed code and message.
    throw ApiGatewayV2Exception(errorDetails.message)
        .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

internal fun deserializeUpdateRouteResponseOperationBody(builder: UpdateRouteResponseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call; findNextFieldIndex reports each JSON key by the
    // index its descriptor carries within OBJ_DESCRIPTOR.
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
        // Fields are read in whatever order the JSON gives them until findNextFieldIndex returns
        // null at the object's end; unknown keys reach the else branch and are skipped, so extra
        // server fields do not break parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MODELSELECTIONEXPRESSION_DESCRIPTOR.index -> builder.modelSelectionExpression = deserializeString()
                RESPONSEMODELS_DESCRIPTOR.index -> builder.responseModels = deserializer.deserializeMap(RESPONSEMODELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = run {
                            // A null map value is rejected rather than stored, so
                            // {"responseModels":{"a":null}} throws DeserializationException
                            // instead of mapping "a" to null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResponseModels'.")
                            deserializeString()
                        }
                        // A repeated key overwrites the earlier entry, because this is plain map
                        // assignment.
                        col0[key0] = value0
                    }
                    col0
                }
                RESPONSEPARAMETERS_DESCRIPTOR.index -> builder.responseParameters = deserializer.deserializeMap(RESPONSEPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, ParameterConstraints>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = run {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ResponseParameters'.")
                            // Each value is a nested object, parsed with the same deserializer by
                            // deserializeParameterConstraintsDocument.
                            deserializeParameterConstraintsDocument(deserializer)
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                ROUTERESPONSEID_DESCRIPTOR.index -> builder.routeResponseId = deserializeString()
                ROUTERESPONSEKEY_DESCRIPTOR.index -> builder.routeResponseKey = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateRouteResponseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRouteResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRouteResponseResponse {
        // throwUpdateRouteResponseError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwUpdateRouteResponseError(context, call, payload)
        }
        val builder = UpdateRouteResponseResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs on the empty
        // builder.
        if (payload != null) { deserializeUpdateRouteResponseOperationBody(builder, payload) }
        // correctErrors runs after body parsing and before build, so it sees every field the body
        // set.
        builder.correctErrors()
        return builder.build()
    }
}
