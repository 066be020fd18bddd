/*
 * Turns the HTTP response of the GetProductPage call into either a GetProductPageResponse or a
 * thrown exception. deserialize checks the status first. A failing status goes to
 * throwGetProductPageError, which never returns. A successful payload is read by
 * deserializeGetProductPageOperationBody into a builder, which is then built. Error bodies are
 * parsed once for their code and message, and the code picks a typed exception deserializer.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetProductPageOperationDeserializer : HttpDeserializer.NonStreaming<GetProductPageResponse> { 
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProductPageResponse {
        // throwGetProductPageError returns Nothing, so the lines below run only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwGetProductPageError(context, call, payload)

        val builder = GetProductPageResponse.Builder()
        // With a null payload, no body field is set on the builder before it is built.
        if (payload != null) deserializeGetProductPageOperationBody(builder, payload)
        
        return builder.apply { correctErrors() }.build()
    }
}

/**
 * Always ends by throwing, whichever branch is taken.
 */
internal fun throwGetProductPageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are attached to a copy of the response, and a copy of the call
    // carries it. The typed deserializers and the error metadata then work from that same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val clientException = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(clientException, wrappedCall.response, null)
        throw clientException
    }

    // Codes are compared as exact strings. For example, "NotFoundException" builds that exception
    // from the same payload, adds metadata and throws it. Any other code falls through the empty
    // else branch.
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
    // Reached for every code not listed above. The generic exception still carries the parsed
    // message and error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the top-level JSON object of a successful response into the given builder. The descriptors
 * are created anew on each call.
 */
internal fun deserializeGetProductPageOperationBody(builder: GetProductPageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DISPLAYCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayContent"))

    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))

    val PRODUCTPAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productPageArn"))

    val PRODUCTPAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productPageId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYCONTENT_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(PRODUCTPAGEARN_DESCRIPTOR)
        field(PRODUCTPAGEID_DESCRIPTOR)
    }

    // Keys are read until the object ends. Keys with no matching descriptor are skipped rather
    // than failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // displayContent is a nested object. The same deserializer is handed on so parsing
                // continues from the current position.
                DISPLAYCONTENT_DESCRIPTOR.index -> builder.displayContent = deserializeDisplayContentDocument(deserializer)
                // The timestamp is expected as ISO 8601 text and becomes an Instant.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.ISO_8601)
                PRODUCTPAGEARN_DESCRIPTOR.index -> builder.productPageArn = deserializeString()
                PRODUCTPAGEID_DESCRIPTOR.index -> builder.productPageId = deserializeString()
                // No further field in the object, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
