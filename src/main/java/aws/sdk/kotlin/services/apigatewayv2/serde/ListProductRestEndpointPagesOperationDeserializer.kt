/*
 * Turns the HTTP response of the product REST endpoint page listing into a response object, or
 * into a thrown exception. The deserializer class checks the status first. A failed status goes to
 * the error function, which returns Nothing. A success hands the raw body bytes to the body
 * reader, which fills the builder with the page items and the next-page token. The builder is
 * built only after the body reader has finished.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.ListProductRestEndpointPagesResponse
import aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListProductRestEndpointPagesOperationDeserializer : HttpDeserializer.NonStreaming<ListProductRestEndpointPagesResponse> {
    /**
     * A non-success status leaves this method through the thrown exception, so no builder is
     * created. A null payload skips body parsing, and the builder is still corrected and built
     * with no fields read from the body.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProductRestEndpointPagesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListProductRestEndpointPagesError(context, call, payload)
        val builder = ListProductRestEndpointPagesResponse.Builder()
        if (payload != null) {
            deserializeListProductRestEndpointPagesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The return type is Nothing because every path ends in a throw: either the error body fails to
 * parse, or the exception chosen by the error code is thrown.
 */
internal fun throwListProductRestEndpointPagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries the already-read payload bytes, so each per-code deserializer reads the
    // same body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
    // cause and gets the response as metadata, with null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code is matched as an exact string. A null code becomes "Unknown", which falls, like any
    // code not listed, to a generic ApiGatewayV2Exception carrying the parsed message.
    val ex = when (errorDetails.code ?: "Unknown") {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // The response and the parsed details are attached to whichever exception was chosen, so typed
    // and generic exceptions carry the same metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the JSON object key by key into the builder. A key that appears twice is assigned twice,
 * so the last value wins.
 */
internal fun deserializeListProductRestEndpointPagesOperationBody(builder: ListProductRestEndpointPagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // The object descriptor gives each field the index that findNextFieldIndex returns when it
    // meets that key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys other
        // than items and nextToken go through skipValue, so extra fields in the response do not
        // fail the read.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProductRestEndpointPageSummaryNoBody>()
                        // For example, items [{...},{...}] gives a two-element list and items []
                        // gives an empty list, but items [{...},null] throws when it reaches the
                        // null.
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Items'.")
                            }
                            val el0 = deserializeProductRestEndpointPageSummaryNoBodyDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // When the key is absent, nextToken is left unset on the builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
