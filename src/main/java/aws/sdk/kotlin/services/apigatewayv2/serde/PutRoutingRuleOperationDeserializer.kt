/*
 * Turns the HTTP response of a PutRoutingRule call into a PutRoutingRuleResponse, or into a thrown
 * exception. A non-success status goes to throwPutRoutingRuleError, which reads the restJson1
 * error code. That code selects a matching exception deserializer, and unknown codes fall back to
 * a generic ApiGatewayV2Exception. A successful payload is read field by field into the response
 * builder by deserializePutRoutingRuleOperationBody. Both paths attach error metadata through
 * setAseErrorMetadata, so callers see the raw response alongside the parsed error.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.PutRoutingRuleResponse
import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleAction
import aws.sdk.kotlin.services.apigatewayv2.model.RoutingRuleCondition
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

class PutRoutingRuleOperationDeserializer : HttpDeserializer.NonStreaming<PutRoutingRuleResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutRoutingRuleResponse {
        val response = call.response
        // The error function returns Nothing, so for a non-success status the builder below is
        // never reached.
        if (!response.status.isSuccess()) throwPutRoutingRuleError(context, call, payload)

        return PutRoutingRuleResponse {
            // With a null payload, the response is built with every field left unset.
            if (payload != null) {
                deserializePutRoutingRuleOperationBody(this, payload)
            }
            // This runs after the body has been read, so it works on the fields that were parsed.
            correctErrors()
        }
    }
}

internal fun throwPutRoutingRuleError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is rewrapped into a copied call, so the exception deserializers can read the
    // bytes that were already consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parse failures become a generic service exception. This exception has response metadata
        // but no error details, and the original exception is kept as the cause.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A null code, or one not listed here, skips every branch and falls through to the generic
    // exception.
    errorDetails.code?.let { code ->
        when (code) {
            "BadRequestException" -> throw BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
            "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
            "TooManyRequestsException" -> throw TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
            "ConflictException" -> throw ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, errorDetails)
            }
        }
    }
    // For example, a code such as "InternalFailure" ends here, carrying the parsed message and
    // error details.
    throw ApiGatewayV2Exception(errorDetails.message).apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

/**
 * Fields are written straight into the caller's builder, so this function is used for its side
 * effects.
 */
internal fun deserializePutRoutingRuleOperationBody(builder: PutRoutingRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val ROUTINGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routingRuleArn"))
    val ROUTINGRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routingRuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITIONS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(ROUTINGRULEARN_DESCRIPTOR)
        field(ROUTINGRULEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex walks the JSON object's keys in the order they appear in the payload.
        // A key that appears twice overwrites the value set earlier.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONS_DESCRIPTOR.index -> builder.actions =
                    deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRuleAction>()
                        while (hasNextElement()) {
                            // An explicit JSON null element throws instead of adding null. For
                            // example, "actions": [{...}, null] fails on the second element, so
                            // the list never contains nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeRoutingRuleActionDocument(deserializer)
                            } else null ?: throw DeserializationException("Invalid server response, missing required field from 'Actions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                CONDITIONS_DESCRIPTOR.index -> builder.conditions =
                    deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRuleCondition>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeRoutingRuleConditionDocument(deserializer)
                            } else null ?: throw DeserializationException("Invalid server response, missing required field from 'Conditions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // The priority is read as an Int, and a non-integer value makes the deserializer
                // throw.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                ROUTINGRULEARN_DESCRIPTOR.index -> builder.routingRuleArn = deserializeString()
                ROUTINGRULEID_DESCRIPTOR.index -> builder.routingRuleId = deserializeString()
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
