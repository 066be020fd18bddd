/*
 * Turns a DeleteAccessLogSettings HTTP response into either a result or a thrown exception. A
 * success status yields a response built from an empty builder. Any other status goes to
 * throwDeleteAccessLogSettingsError, which buffers the body, reads the restJson1 error code, and
 * throws a typed exception for a known code or ApiGatewayV2Exception otherwise, with response
 * metadata attached.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteAccessLogSettingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccessLogSettingsOperationDeserializer : HttpDeserialize<DeleteAccessLogSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAccessLogSettingsResponse {
        val response = call.response
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwDeleteAccessLogSettingsError(context, call)

        val builder = DeleteAccessLogSettingsResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDeleteAccessLogSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read in full once, and the response and call are rebuilt around that
    // buffered payload so the typed error deserializers can read the body again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Any code other than these two falls through to a generic exception built from the parsed
    // message.
    when (errorDetails.code) {
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "TooManyRequestsException" -> {
            val err = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    val err = ApiGatewayV2Exception(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
