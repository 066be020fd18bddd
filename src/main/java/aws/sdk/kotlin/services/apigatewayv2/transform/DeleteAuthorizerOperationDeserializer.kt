/*
 * Maps the HTTP response of a DeleteAuthorizer call to a result. A success status yields an empty
 * response object. Any other status goes to throwDeleteAuthorizerError, which parses the restJson1
 * error body and throws an exception whose type is chosen by the parsed error code.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteAuthorizerResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAuthorizerOperationDeserializer : HttpDeserialize<DeleteAuthorizerResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAuthorizerResponse {
        val response = call.response
        // throwDeleteAuthorizerError returns Nothing, so after a non-success status the builder
        // steps below never run.
        if (!response.status.isSuccess()) { throwDeleteAuthorizerError(context, call) }

        val builder = DeleteAuthorizerResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}

internal suspend fun throwDeleteAuthorizerError(context: ExecutionContext, call: HttpCall): Nothing {
    val response = call.response
    // The body is read in full once and rewrapped in a copy of the call. This lets the per-error
    // deserializers and the metadata step read the same bytes again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (cause: Exception) {
        val ex = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", cause)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // The parsed code selects the exception: for example, NotFoundException yields the exception
    // built by NotFoundExceptionDeserializer. Every branch attaches response metadata before
    // throwing.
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
        // unknown error code: fall back to the generic service exception
        else -> {
            // The message is taken from the parsed error details, so its text depends on the
            // payload.
            val ex = ApiGatewayV2Exception(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}
