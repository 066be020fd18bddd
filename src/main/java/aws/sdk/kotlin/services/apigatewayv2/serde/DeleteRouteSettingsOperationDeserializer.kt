/*
 * Turns the HTTP reply to a route-settings delete into either an empty DeleteRouteSettingsResponse
 * or a thrown exception. deserialize handles success statuses itself. Any other status goes to
 * throwDeleteRouteSettingsError, which reads the restJson1 error code, picks a matching exception
 * deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRouteSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRouteSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRouteSettingsResponse {
        val response = call.response

        // The body is never read on success. throwDeleteRouteSettingsError returns Nothing, so the
        // builder below is reached only for a success status.
        if (!response.status.isSuccess()) {
            throwDeleteRouteSettingsError(context, call, payload)
        }
        return DeleteRouteSettingsResponse.Builder().apply { this.correctErrors() }.build()
    }
}

// --- Response Error Deserialization
internal fun throwDeleteRouteSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure of any kind becomes an ApiGatewayV2Exception that keeps the cause. Its
    // metadata comes from the response with null error details, since none could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", e).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code other than the two listed, for example BadRequestException, falls to a generic
    // ApiGatewayV2Exception that keeps only the parsed message.
    val exception = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    // Metadata is set once the exception is chosen, so the generic branch also carries the
    // response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
