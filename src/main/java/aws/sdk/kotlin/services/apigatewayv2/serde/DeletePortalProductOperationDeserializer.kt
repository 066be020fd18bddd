/*
 * Reads the response of DeletePortalProduct. A success status returns a
 * DeletePortalProductResponse built without reading the body. Any other status is passed to
 * throwDeletePortalProductError, which parses the restJson1 error and throws. BadRequestException,
 * NotFoundException, AccessDeniedException and TooManyRequestsException map to their modeled
 * exceptions. Any other code becomes a generic ApiGatewayV2Exception with the service message.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalProductOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalProductResponse {
        // Because throwDeletePortalProductError returns Nothing, the builder below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwDeletePortalProductError(context, call, payload)
        }
        // The success payload is not read, so the built response has no fields taken from the
        // body.
        val builder = DeletePortalProductResponse.Builder().apply { correctErrors() }
        return builder.build()
    }
}

internal fun throwDeletePortalProductError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The modeled-exception deserializers receive wrappedCall, whose response carries the payload
    // bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure throws a generic exception that keeps the cause and response metadata,
        // with null error details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // map the error code to a modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    // Metadata from the parsed error details is attached to the chosen exception before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
