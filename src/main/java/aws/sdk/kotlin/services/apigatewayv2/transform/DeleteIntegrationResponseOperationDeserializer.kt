/*
 * Turns the reply to deleting an integration response into an empty result or a thrown exception.
 * A successful reply's body is ignored. A failed reply's body is buffered, its restJson1 error
 * code is read, and an exception carrying the error metadata is thrown.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteIntegrationResponseResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIntegrationResponseOperationDeserializer : HttpDeserialize<DeleteIntegrationResponseResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteIntegrationResponseResponse {
        val response = call.response
        // throwDeleteIntegrationResponseError returns Nothing, so the builder below is reached
        // only for success statuses.
        if (!response.status.isSuccess()) throwDeleteIntegrationResponseError(context, call)
        val builder = DeleteIntegrationResponseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, and the exception type is chosen from the error code found in the body.
 */
internal suspend fun throwDeleteIntegrationResponseError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // the body has been consumed, so later readers get a response carrying the buffered payload
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the caller still gets an ApiGatewayV2Exception, with the
    // parse failure as its cause and no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    }
    catch(ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only the two listed codes map to typed exceptions, which are read from the wrapped call. Any
    // other code gives a generic exception built from the parsed message.
    val deserializedException = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(deserializedException, wrappedResponse, errorDetails)
    throw deserializedException
}
