/*
 * Turns the response of the put-portal-product-sharing-policy call into an empty
 * PutPortalProductSharingPolicyResponse or a thrown exception. Non-success statuses go to
 * throwPutPortalProductSharingPolicyError, which reads the restJson1 error details. It throws the
 * modeled exception for four known codes and a generic ApiGatewayV2Exception for anything else,
 * with response metadata attached either way.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPortalProductSharingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutPortalProductSharingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPortalProductSharingPolicyResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so building the response happens only on success.
            throwPutPortalProductSharingPolicyError(context, call, payload)
        }
        // The success response takes no values from the payload.
        val builder = PutPortalProductSharingPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutPortalProductSharingPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The bytes already read from the body are put back on a copy of the response. This lets the
    // modeled deserializers and the metadata see the same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as ApiGatewayV2Exception carrying the cause. Its metadata is
        // set with no error details, since none could be read.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A null code skips this block, and an unlisted code matches no branch. Both fall through to
    // the generic throw below.
    errorDetails.code?.let { code ->
        when (code) {
            "BadRequestException" -> throw BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
            "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
            "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
            "TooManyRequestsException" -> throw TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
    // Reached only for a null or unknown code. The message comes from the parsed error details and
    // may itself be null.
    throw ApiGatewayV2Exception(errorDetails.message).apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}
