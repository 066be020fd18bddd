/*
 * Reads the response of DeletePortal. A success status yields a DeletePortalResponse built without
 * reading the payload. Any other status goes to throwDeletePortalError, which parses the restJson1
 * error and throws. BadRequestException, AccessDeniedException and TooManyRequestsException map to
 * their modeled exceptions. Every other code, NotFoundException included, becomes a generic
 * ApiGatewayV2Exception carrying the service message.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalResponse {
        // throwDeletePortalError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwDeletePortalError(context, call, payload)
        }
        // On success no field is filled from the body; the payload is ignored.
        val builder = DeletePortalResponse.Builder().apply { correctErrors() }
        return builder.build()
    }
}

internal fun throwDeletePortalError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that fails to parse still yields an exception, carrying metadata from the
        // response but no error details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // map the error code to a modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, modeled or generic, just before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
