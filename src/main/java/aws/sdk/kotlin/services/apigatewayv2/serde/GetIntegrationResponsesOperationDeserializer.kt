/*
 * Turns the HTTP result of listing integration responses into a GetIntegrationResponsesResponse or
 * a thrown exception, following the same three steps as the single-item call. A non-success status
 * is routed to throwGetIntegrationResponsesError, which recognizes one more modeled code,
 * BadRequestException, than the single-item call. A successful body is parsed into items, a list
 * whose elements are handed to deserializeIntegrationResponseDocument, and nextToken, a plain
 * string. The builder passed to the body parser is the shared state, finished by correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponsesResponse
import aws.sdk.kotlin.services.apigatewayv2.model.IntegrationResponse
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

class GetIntegrationResponsesOperationDeserializer : HttpDeserializer.NonStreaming<GetIntegrationResponsesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIntegrationResponsesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetIntegrationResponsesError(context, call, payload)

        val builder = GetIntegrationResponsesResponse.Builder()
        // With no payload, items and nextToken stay unset in the builder that is built.
        if (payload != null) deserializeGetIntegrationResponsesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetIntegrationResponsesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be read as a restJson1 error still produces an exception carrying the
    // parse failure as its cause and response metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Three codes map to modeled exceptions; a null or any other code gives a generic
    // ApiGatewayV2Exception with the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetIntegrationResponsesOperationBody(builder: GetIntegrationResponsesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Elements are collected in col0 and assigned once after the whole array is read,
                // so an empty array gives an empty list, while a throw partway leaves
                // builder.items unset; e.g. two valid elements give a list of size 2.
                ITEMS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<IntegrationResponse>()
                    // The outer deserializer is passed on, so the list reader and
                    // deserializeIntegrationResponseDocument all advance the same JSON position as
                    // the enclosing struct loop.
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeIntegrationResponseDocument(deserializer))
                            } else {
                                // A JSON null element is rejected outright instead of being
                                // skipped or stored.
                                throw DeserializationException("Invalid server response, missing required field from 'Items'.")
                            }
                        }
                    }
                    builder.items = col0
                }
                // nextToken is copied as the raw string; absence leaves it null in the builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null signals the end of the object; any member not in OBJ_DESCRIPTOR is skipped
                // by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
