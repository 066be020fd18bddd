/*
 * Turns a GetModelTemplate HTTP response into a GetModelTemplateResponse or a thrown exception. A
 * success status sends the body to deserializeGetModelTemplateOperationBody, which reads the
 * single string field value from the JSON object. Any other status goes to
 * throwGetModelTemplateError, which maps the restJson1 error code to one of two dedicated
 * exception deserializers or a generic ApiGatewayV2Exception and attaches response metadata.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.GetModelTemplateResponse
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

internal class GetModelTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetModelTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelTemplateResponse {
        // The error path always throws, so the builder below only sees success responses.
        if (!call.response.status.isSuccess()) {
            throwGetModelTemplateError(context, call, payload)
        }
        val builder = GetModelTemplateResponse.Builder()
        // Without a payload the response is built with value unset.
        if (payload != null) { deserializeGetModelTemplateOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeGetModelTemplateOperationBody(builder: GetModelTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the key value is read; null ends the loop at the object's end, and any other
            // key is skipped.
            when (findNextFieldIndex()) {
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwGetModelTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload so the chosen exception deserializer can parse the body
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that isn't a readable restJson1 error still yields an exception wrapping the
        // parse failure, with metadata but null error details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    val exception = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Metadata is set after the exception is built, on dedicated and generic exceptions alike, so
    // callers get the same response details either way.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
