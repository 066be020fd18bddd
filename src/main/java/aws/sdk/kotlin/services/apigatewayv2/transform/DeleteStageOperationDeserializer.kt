/*
 * Turns the HTTP reply to a DeleteStage call into either a DeleteStageResponse or a thrown
 * exception. The deserializer checks the status first. Any non-success status goes to
 * throwDeleteStageError, which parses the body as a restJson1 error and throws the matching
 * modeled exception or a generic ApiGatewayV2Exception. On success the body is never read, and an
 * empty response is built.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteStageResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteStageOperationDeserializer : HttpDeserialize<DeleteStageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteStageResponse {
        if (!call.response.status.isSuccess()) {
            // throwDeleteStageError returns Nothing, so an error status never reaches the builder
            // below.
            throwDeleteStageError(context, call)
        }
        val builder = DeleteStageResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteStageError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full once, and the call is rebuilt around those bytes. This lets both
    // the error-code parse and the per-exception deserializers below see the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error document cannot be parsed, the exception still gets response metadata,
        // with null error details.
        val baseEx = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedResponse, null)
        throw baseEx
    }

    // A code of "NotFoundException" is deserialized from the rebuilt call into that type. Every
    // code not listed falls to the generic exception carrying the parsed message.
    when (errorDetails.code) {
        "NotFoundException" -> {
            val ex = NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "TooManyRequestsException" -> {
            val ex = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = ApiGatewayV2Exception(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}
