/*
 * Turns the HTTP reply to a routing-rule delete into either an empty DeleteRoutingRuleResponse or
 * a thrown exception. deserialize returns early only on a success status. Otherwise
 * throwDeleteRoutingRuleError parses the restJson1 error code and maps BadRequestException,
 * NotFoundException or TooManyRequestsException to their own deserializers. Any other code becomes
 * a generic ApiGatewayV2Exception, and every thrown exception gets error metadata.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRoutingRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRoutingRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRoutingRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRoutingRuleResponse {
        val response = call.response

        // Because throwDeleteRoutingRuleError returns Nothing, a failure status never reaches the
        // builder, and a success never reads the payload.
        if (!response.status.isSuccess()) {
            throwDeleteRoutingRuleError(context, call, payload)
        }
        return DeleteRoutingRuleResponse.Builder().apply { this.correctErrors() }.build()
    }
}

// --- Response Error Deserialization
internal fun throwDeleteRoutingRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, the thrown ApiGatewayV2Exception wraps the
    // cause and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", e).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each matched code's deserializer gets the wrapped call and the same payload bytes. An
    // unmatched code yields a plain ApiGatewayV2Exception with the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    // Set after the branch is chosen, so all four kinds of exception carry the response and parsed
    // error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
