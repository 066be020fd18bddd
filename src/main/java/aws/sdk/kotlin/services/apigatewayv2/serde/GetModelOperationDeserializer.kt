/*
 * Turns a GetModel HTTP response into a GetModelResponse or a thrown exception. deserialize checks
 * the status first. A success body goes to deserializeGetModelOperationBody, which reads five
 * string fields from a JSON object into the builder. Any other status goes to throwGetModelError,
 * which picks an exception from the restJson1 error code and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.GetModelResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetModelOperationDeserializer : HttpDeserializer.NonStreaming<GetModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelResponse {
        // throwGetModelError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwGetModelError(context, call, payload)
        }
        val builder = GetModelResponse.Builder()
        // A null payload yields a response with every field left unset rather than an error.
        if (payload != null) { deserializeGetModelOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeGetModelOperationBody(builder: GetModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schema"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMA_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of the next described key, or null at the end of the
    // object; any other index is skipped, so unknown keys don't break parsing, and a repeated key
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwGetModelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so the exception deserializers below can
    // read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Only the two listed codes map to dedicated deserializers; a code such as "ConflictException"
    // takes the else branch and becomes a generic ApiGatewayV2Exception carrying the parsed
    // message.
    val exception = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
