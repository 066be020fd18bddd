/*
 * Turns the HTTP reply to a stage delete into either an empty DeleteStageResponse or a thrown
 * exception. deserialize checks only the status. On failure, throwDeleteStageError parses the
 * restJson1 error, maps NotFoundException and TooManyRequestsException to their own deserializers,
 * and otherwise falls back to a generic ApiGatewayV2Exception. Metadata is attached before the
 * throw.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteStageResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStageOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStageResponse {
        val response = call.response

        // The success path builds the response without touching the payload. throwDeleteStageError
        // returns Nothing, so no failure status gets past this check.
        if (!response.status.isSuccess()) {
            throwDeleteStageError(context, call, payload)
        }
        return DeleteStageResponse.Builder().apply { this.correctErrors() }.build()
    }
}

// --- Response Error Deserialization
internal fun throwDeleteStageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any Exception while parsing becomes an ApiGatewayV2Exception holding the cause, with null
    // error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", e).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unlisted codes keep only the parsed message in a plain ApiGatewayV2Exception.
    val exception = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
