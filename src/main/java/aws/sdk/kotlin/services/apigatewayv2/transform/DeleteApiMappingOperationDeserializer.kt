/*
 * Maps the HTTP reply to a DeleteApiMapping call onto either an empty response or a thrown
 * ApiGatewayV2Exception. Failing statuses go to throwDeleteApiMappingError, which buffers the body
 * once, reads the restJson1 error code and message, builds a typed exception for known codes and
 * attaches the response metadata before throwing.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteApiMappingResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApiMappingOperationDeserializer : HttpDeserialize<DeleteApiMappingResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteApiMappingResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwDeleteApiMappingError(context, call)

        val builder = DeleteApiMappingResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteApiMappingError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()

    // Since readAll has drained the body, the per-code deserializers get a copy of the call whose
    // response carries the buffered bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // deserialize ErrorDetails
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Codes outside these three, for example "ConflictException", fall back to the base exception
    // carrying the server's message.
    val ex: ApiGatewayV2Exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
