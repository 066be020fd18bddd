/*
 * Maps the HTTP response of the routing rule listing to a response object or to a thrown
 * exception. The deserializer class checks the status first. On failure it passes control to the
 * throwing function, which parses the error body once and picks a typed exception from its code.
 * On success the body reader fills the builder with the rules and the next-page token, and the
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.ListRoutingRulesResponse
import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRule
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

internal class ListRoutingRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListRoutingRulesResponse> {
    /**
     * On a non-success status, throwListRoutingRulesError never returns, so the lines after the
     * status check run only for successful responses.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRoutingRulesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListRoutingRulesError(context, call, payload)
        val builder = ListRoutingRulesResponse.Builder()
        if (payload != null) {
            deserializeListRoutingRulesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The codes mapped are those of DeleteRoutingRule.
 */
internal fun throwListRoutingRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the call, so the response is rewrapped with those
    // bytes. Each per-code deserializer can then read the body again, and the metadata sees it
    // too.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a readable restJson1 error becomes an ApiGatewayV2Exception with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // A null code matches no branch and goes to else. So does AccessDeniedException, which this
    // function does not map, giving a generic exception carrying the parsed message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // The response and the parsed details are set on the chosen exception before it is thrown,
    // whether it is typed or generic.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the rules from "items", as the list readers of the other operations (GetModels,
 * ListProductRestEndpointPages) read their lists, and the next-page token.
 */
internal fun deserializeListRoutingRulesOperationBody(builder: ListRoutingRulesResponse.Builder, payload: ByteArray) {
    // The descriptors are built fresh on each call, and each gets the index that
    // findNextFieldIndex reports when it meets that key.
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reading stops when findNextFieldIndex returns null at the object's end. Unknown keys are
        // skipped, and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRule>()
                        while (hasNextElement()) {
                            // A JSON null inside items throws instead of being added. For example,
                            // [{...},null] fails at the second element, while [] gives an empty
                            // list.
                            val el0 = if (nextHasValue()) { deserializeRoutingRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Items'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // If nextToken is absent, the builder's nextToken is left unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
