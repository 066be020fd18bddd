/*
 * Converts the response of the create-routing-rule call into a CreateRoutingRuleResponse, or
 * throws. The class sends non-success statuses to throwCreateRoutingRuleError and otherwise fills
 * a builder with deserializeCreateRoutingRuleOperationBody. The body holds two lists of nested
 * objects, actions and conditions, with each element read by its own Document function over the
 * shared JsonDeserializer. It also holds a priority number and two strings. Unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.CreateRoutingRuleResponse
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

internal class CreateRoutingRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateRoutingRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRoutingRuleResponse {
        // The error path returns Nothing, so no builder is made for a failed status.
        if (!call.response.status.isSuccess()) {
            throwCreateRoutingRuleError(context, call, payload)
        }
        val builder = CreateRoutingRuleResponse.Builder()
        // A null payload skips parsing, and an empty builder goes through correctErrors and build.
        if (payload != null) { deserializeCreateRoutingRuleOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeCreateRoutingRuleOperationBody(builder: CreateRoutingRuleResponse.Builder, payload: ByteArray) {
    // This reader is passed into the action and condition Document functions, which advance it
    // through each element.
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
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null element in actions throws with 'Actions' in the message. An empty array
                // gives an empty list.
                ACTIONS_DESCRIPTOR.index -> builder.actions =
                    deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRuleAction>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeRoutingRuleActionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Actions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Conditions follow the same rule as actions: a null element throws with
                // 'Conditions' in the message.
                CONDITIONS_DESCRIPTOR.index -> builder.conditions =
                    deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RoutingRuleCondition>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeRoutingRuleConditionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Conditions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // priority is read as an Int.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                ROUTINGRULEARN_DESCRIPTOR.index -> builder.routingRuleArn = deserializeString()
                ROUTINGRULEID_DESCRIPTOR.index -> builder.routingRuleId = deserializeString()
                // A null index means the end of the object, which stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws. Maps the codes that throwPutRoutingRuleError maps, ConflictException included.
 */
internal fun throwCreateRoutingRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload rebuilds the response around the bytes already read, so the per-code
    // deserializers can read them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Both the error code and the message come from this parse.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic exception. It carries the cause and response
        // metadata, with null details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Example: "NotFoundException" goes to NotFoundExceptionDeserializer. An unlisted code such as
    // "AccessDeniedException" becomes a base exception carrying the server's message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Metadata is attached to the chosen exception, whether modeled or generic.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    // This is the only throw on the parsed path, reached after metadata is set.
    throw exception
}
