/*
 * Turns the HTTP response of a portal-product creation call into a response object, or throws an
 * exception. The deserializer class checks the status first. On failure it hands off to the error
 * function, which reads the restJson1 error code and picks a modeled exception. On success it
 * reads the JSON payload field by field into a builder and then builds the result.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.CreatePortalProductResponse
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

class CreatePortalProductOperationDeserializer : HttpDeserializer.NonStreaming<CreatePortalProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePortalProductResponse {
        val response = call.response
        // The error function returns Nothing, so everything below runs only for a success status.
        if (!response.status.isSuccess()) {
            throwCreatePortalProductError(context, call, payload)
        }
        val builder = CreatePortalProductResponse.Builder()
        // A null payload leaves description, displayName and portalProductId all unset on the
        // builder before it is built.
        if (payload != null) {
            deserializeCreatePortalProductOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Each field's index comes from its position in OBJ_DESCRIPTOR, and the when branches below match
 * against those indexes.
 */
internal fun deserializeCreatePortalProductOperationBody(builder: CreatePortalProductResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val PORTALPRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalProductId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(PORTALPRODUCTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null at the end of the object. Keys
        // that are not described here are skipped with skipValue, so extra response fields do not
        // stop parsing. If a key repeats, the later value overwrites the earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                PORTALPRODUCTID_DESCRIPTOR.index -> builder.portalProductId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws: maps the error code to a modeled exception, or to the generic one.
 */
internal fun throwCreatePortalProductError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so that each error deserializer below can
    // read the body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, the code "TooManyRequestsException" is routed to its own deserializer. A code
    // not listed here gives the generic exception, carrying the message parsed from the body.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Error metadata is attached in every branch, including the generic one, before the exception
    // is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
