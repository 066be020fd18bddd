/*
 * Turns a GetApiMappings HTTP response into a GetApiMappingsResponse, or throws an
 * ApiGatewayV2Exception built from the error body. A success status sends the JSON body through
 * deserializeGetApiMappingsOperationBody, which fills the response builder from the "items" and
 * "nextToken" fields. Any other status goes to throwGetApiMappingsError. That function reads the
 * body once, parses the restJson1 error code, and picks a matching exception deserializer. It
 * attaches error metadata to the exception before throwing it.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.ApiMapping
import aws.sdk.kotlin.services.apigatewayv2.model.GetApiMappingsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetApiMappingsOperationDeserializer : HttpDeserialize<GetApiMappingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetApiMappingsResponse {
        val response = call.response

        // A non-success status never returns here, because the error path is typed Nothing and
        // always throws.
        if (!response.status.isSuccess()) throwGetApiMappingsError(context, call)

        val builder = GetApiMappingsResponse.Builder()

        // A null body skips parsing, so the builder is built with none of its fields set from the
        // body.
        response.body.readAll()?.let { deserializeGetApiMappingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwGetApiMappingsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is consumed here, so the same bytes are wrapped back into the response for the
    // exception deserializer and for the error metadata.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic exception is thrown with the parse failure as
    // its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // The parsed error code picks the deserializer. For example, "NotFoundException" uses
    // NotFoundExceptionDeserializer, and any unlisted code throws a generic exception carrying the
    // parsed message.
    val deserializer: HttpDeserialize<out ApiGatewayV2Exception> = when (errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer()
            "NotFoundException" -> NotFoundExceptionDeserializer()
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        else -> {
            val exception = ApiGatewayV2Exception(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }

    // The exception is deserialized from wrappedCall, which holds the payload that was already
    // read.
    val exception = deserializer.deserialize(context, wrappedCall)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetApiMappingsOperationBody(builder: GetApiMappingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and findNextFieldIndex matches JSON keys to them by
    // serial name.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and stops the loop. Keys other than "items"
            // and "nextToken" are skipped.
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val listBuffer = mutableListOf<ApiMapping>()
                        while (hasNextElement()) {
                            // JSON null entries are consumed and dropped, so [a, null, b] yields a
                            // two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeApiMappingDocument(deserializer)
                                listBuffer.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        listBuffer
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
