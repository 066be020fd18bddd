/*
 * Turns an HTTP response for the reset-authorizers-cache call into a result. A successful status
 * yields an empty response object. Any other status goes to throwResetAuthorizersCacheError, which
 * parses the restJson1 error, chooses an exception type from the error code and throws it with
 * error metadata attached.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.ResetAuthorizersCacheResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetAuthorizersCacheOperationDeserializer : HttpDeserializer.NonStreaming<ResetAuthorizersCacheResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetAuthorizersCacheResponse {
        // A failing status never reaches the builder, because the error function returns Nothing
        // and always throws.
        if (!call.response.status.isSuccess()) throwResetAuthorizersCacheError(context, call, payload)
        val builder = ResetAuthorizersCacheResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwResetAuthorizersCacheError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response, so the code-specific deserializers and
    // the metadata receive a call whose response carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the thrown ApiGatewayV2Exception wraps that parse
    // failure, and its metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code other than the two listed falls back to a generic ApiGatewayV2Exception carrying
    // the parsed message.
    val ex = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
