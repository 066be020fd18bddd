/*
 * Turns a GetPortalProductSharingPolicy HTTP response into either a
 * GetPortalProductSharingPolicyResponse or a thrown exception. deserialize sends a non-success
 * status to throwGetPortalProductSharingPolicyError, which returns Nothing; otherwise it parses
 * policyDocument and portalProductId from the JSON body into the builder. The error path maps four
 * codes to typed exceptions and falls back to a generic ApiGatewayV2Exception for anything else.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.GetPortalProductSharingPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetPortalProductSharingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetPortalProductSharingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortalProductSharingPolicyResponse {
        // Because the error function returns Nothing, the builder below is reached only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwGetPortalProductSharingPolicyError(context, call, payload)
        }
        val builder = GetPortalProductSharingPolicyResponse.Builder()
        // A null payload leaves both fields unset, yet correctErrors and build still produce a
        // response.
        if (payload != null) { deserializeGetPortalProductSharingPolicyOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetPortalProductSharingPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the already-read payload lets the typed deserializers and
    // setAseErrorMetadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, the thrown exception keeps the parse
        // failure as its cause and gets metadata without error details.
        val clientException = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(clientException, wrappedCall.response, null)
        throw clientException
    }

    // Every listed branch throws its own typed exception after attaching metadata, so control gets
    // past this when only for codes that are unlisted or missing.
    when (errorDetails.code) {
"BadRequestException" -> {
    val e = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}        "NotFoundException" -> {
    val e = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}        "AccessDeniedException" -> {
    val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}        "TooManyRequestsException" -> {
    val e = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}        
        else -> {} // unknown error, proceed with generic error
    }

    // Common error case (fallback)
    val e = ApiGatewayV2Exception(errorDetails.message)
    // For example, a code of "ConflictException" lands here and is thrown as a plain
    // ApiGatewayV2Exception with the parsed message.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetPortalProductSharingPolicyOperationBody(builder: GetPortalProductSharingPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))

    val PORTALPRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalProductId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYDOCUMENT_DESCRIPTOR)
        field(PORTALPRODUCTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by descriptor index; the loop ends when findNextFieldIndex returns
        // null, and any other key is skipped.
        loop@while(true) {
            when (findNextFieldIndex()) {
                POLICYDOCUMENT_DESCRIPTOR.index -> builder.policyDocument = deserializeString()
                PORTALPRODUCTID_DESCRIPTOR.index -> builder.portalProductId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
