/*
 * Deserializes the DeleteRoute response. A success status yields an empty DeleteRouteResponse,
 * because no field is read from the body. Any other status goes to throwDeleteRouteError, which
 * reads the body, parses the restJson1 error code and throws the matching exception.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRouteOperationDeserializer : HttpDeserialize<DeleteRouteResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteRouteResponse {
        // throwDeleteRouteError returns Nothing, so a failure status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDeleteRouteError(context, call)
        }

        val builder = DeleteRouteResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteRouteError(context: ExecutionContext, call: HttpCall): Nothing  {
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a parsable restJson1 error becomes a generic ApiGatewayV2Exception that
    // wraps the parse failure and carries response metadata but no error details.
    val errorDetails = try { RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody) } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Only NotFoundException and TooManyRequestsException have their own deserializers. Any other
    // code, including an unknown one, falls back to the base exception with the service's message.
    val ex = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
