/*
 * Reads the response of DeletePortalProductSharingPolicy. A success status returns a
 * DeletePortalProductSharingPolicyResponse built without reading the body. Any other status goes
 * to throwDeletePortalProductSharingPolicyError. That function parses the restJson1 error from the
 * headers and payload. It maps BadRequestException, NotFoundException, AccessDeniedException and
 * TooManyRequestsException to modeled exceptions and any other code to a generic
 * ApiGatewayV2Exception. It then sets error metadata on the result and throws it.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductSharingPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalProductSharingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalProductSharingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalProductSharingPolicyResponse {
        // The error function returns Nothing, so control reaches the builder only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwDeletePortalProductSharingPolicyError(context, call, payload)
        }
        // On success the payload is ignored; no field is read from the body.
        val builder = DeletePortalProductSharingPolicyResponse.Builder().apply { correctErrors() }
        return builder.build()
    }
}

/**
 * Always throws: maps the error code to a modeled exception, or to the generic one.
 */
internal fun throwDeletePortalProductSharingPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, and wrappedCall passes that
    // response to the per-code deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the thrown exception wraps the cause and gets
        // response metadata with null error details, so no code-based mapping happens.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // An unrecognized code, or one missing from this list, falls through to a generic exception
    // built from the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Metadata, including the parsed error details, is attached whether the exception is modeled
    // or generic.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
