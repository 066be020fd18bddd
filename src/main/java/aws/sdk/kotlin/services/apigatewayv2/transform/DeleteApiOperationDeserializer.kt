/*
 * Turns the HTTP reply to a DeleteApi call into an empty DeleteApiResponse on success, or into a
 * thrown ApiGatewayV2Exception otherwise. throwDeleteApiError reads the whole body, decodes the
 * restJson1 error details, picks a typed exception by error code and records the response and
 * details on it before throwing.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteApiResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApiOperationDeserializer : HttpDeserialize<DeleteApiResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteApiResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteApiError(context, call)

        val builder = DeleteApiResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteApiError(context: ExecutionContext, call: HttpCall): Nothing {
    // The buffered bytes feed the error-details parser and, through wrappedCall, the typed
    // exception deserializers.
    val payload = call.response.body.readAll()

    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // deserialize ErrorDetails
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the details cannot be parsed there is no code to branch on, so a base exception
        // wrapping the cause is thrown, with null details in its metadata.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Only two codes get typed exceptions here; a "BadRequestException" code, which the API
    // mapping deserializer handles, ends in the else branch.
    val ex: ApiGatewayV2Exception = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
