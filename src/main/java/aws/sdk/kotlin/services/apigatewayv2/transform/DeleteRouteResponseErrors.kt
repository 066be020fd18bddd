/*
 * Turns a failed DeleteRouteResponse HTTP call into a thrown exception. The body is read once, and
 * the call is rebuilt around those buffered bytes. The error code, parsed from the headers and
 * payload, then picks either a per-code deserializer or a generic service exception. Every path
 * ends in a throw, which is why the return type is Nothing.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Maps a failed response to the matching service exception by its restJson1 error code and throws it
internal suspend fun throwDeleteRouteResponseError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully into memory here, so the same bytes can serve both the error-code
    // parse and, through wrappedCall, the per-code deserializers.
    val payload = call.response.body.readAll()
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only two codes have dedicated deserializers; any other code, including an empty one, falls
    // to else and carries only the parsed message.
    when (errorDetails.code) {
        "NotFoundException" -> {
            val de = NotFoundExceptionDeserializer()
            val e = de.deserialize(context, wrappedCall)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "TooManyRequestsException" -> {
            val de = TooManyRequestsExceptionDeserializer()
            val e = de.deserialize(context, wrappedCall)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        else -> {
            val e = ApiGatewayV2Exception(errorDetails.message)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
    }
}
