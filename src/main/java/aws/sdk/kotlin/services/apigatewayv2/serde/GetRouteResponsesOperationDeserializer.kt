/*
 * Turns the HTTP response for listing route responses into a GetRouteResponsesResponse holding an
 * items list and a nextToken string, or throws a service exception. The flow matches the
 * single-item operation: check the status, parse the JSON body into a builder when a payload is
 * present, then call correctErrors and build. The error path wraps the payload into a copied call
 * and parses the restJson1 error. It then maps three known codes to their deserializers and any
 * other code to a generic ApiGatewayV2Exception.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponsesResponse
import aws.sdk.kotlin.services.apigatewayv2.model.RouteResponse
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

/**
 * Deserialize operation output.
 * See [GetRouteResponsesOperationDeserializerKt.deserializeGetRouteResponsesOperationBody] for details how the
 * operation output body is deserialized.
 */
class GetRouteResponsesOperationDeserializer : HttpDeserializer.NonStreaming<GetRouteResponsesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRouteResponsesResponse {
        val response = call.response
        // A non-success status throws here, because the error function returns Nothing; the body
        // parser is reached only on success.
        if (!response.status.isSuccess()) throwGetRouteResponsesError(context, call, payload)

        val builder = GetRouteResponsesResponse.Builder()
        // With a null payload the body is skipped and the builder goes to correctErrors unchanged.
        if (payload != null) {
            deserializeGetRouteResponsesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwGetRouteResponsesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error body is wrapped as the cause of a generic exception, which gets
    // metadata without error details before it is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // This operation also maps "BadRequestException". For example, a code of "ConflictException"
    // is not listed, so it becomes a plain ApiGatewayV2Exception with the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Metadata is set on every mapped exception, specific or generic, just before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetRouteResponsesOperationBody(builder: GetRouteResponsesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads top-level keys until findNextFieldIndex returns null at the end of the
        // object. Unrecognized keys are skipped with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Items keep their order from the JSON array. An empty array yields an empty list
                // rather than leaving items unset.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<RouteResponse>()
                    while (hasNextElement()) {
                        // Each element is a nested object read with the shared deserializer. A
                        // null element throws DeserializationException, so the list never contains
                        // null entries.
                        val el0 = if (nextHasValue()) deserializeRouteResponseDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Items'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
