/*
 * Builds the HTTP request for the put-routing-rule call. The serializer sets method, path,
 * optional query and Content-Type from the input. serializePutRoutingRuleOperationBody writes the
 * JSON body, handing each list element to the routing-rule action or condition document serializer
 * through asSdkSerializable.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.PutRoutingRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds PUT /v2/domainnames/{domainName}/routingrules/{routingRuleId} with the rule in the JSON
 * body; domainNameId goes in the query string when set.
 */
internal class PutRoutingRuleOperationSerializer : HttpSerializer.NonStreaming<PutRoutingRuleRequest> {
    override fun serialize(context: ExecutionContext, input: PutRoutingRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Both URI labels are checked before the path is built. A null one throws
        // IllegalArgumentException while only the method has been set on the builder.
        requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
        requireNotNull(input.routingRuleId) { "routingRuleId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domainnames"))
            // Labels are encoded with SmithyLabel and fixed segments with Path. For domainName d1
            // and routingRuleId r1 the path is /v2/domainnames/d1/routingrules/r1.
            add(PercentEncoding.SmithyLabel.encode(input.domainName))
            add(PercentEncoding.Path.encode("routingrules"))
            add(PercentEncoding.SmithyLabel.encode(input.routingRuleId))
        }
        // Parameters are added in decoded form and encoded with SmithyLabel. With domainNameId
        // null the query gets no domainNameId entry; with d9 it gets domainNameId=d9.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.domainNameId?.let { add("domainNameId", it) }
        }
        // The body is always set. When actions, conditions and priority are all null it is an
        // empty JSON object.
        builder.body = HttpBody.fromBytes(serializePutRoutingRuleOperationBody(context, input))
        // setMissing leaves a Content-Type already present on the builder unchanged.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Builds the JSON request body with only actions, conditions and priority (the URI and query carry
 * the rest); null fields are omitted.
 */
internal fun serializePutRoutingRuleOperationBody(context: ExecutionContext, input: PutRoutingRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONDITIONS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty actions list is written as [] rather than omitted. Elements are written in list
        // order.
        input.actions?.let { listField(ACTIONS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeRoutingRuleActionDocument))
            }
        } }
        input.conditions?.let { listField(CONDITIONS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeRoutingRuleConditionDocument))
            }
        } }
        // For priority 50 the body holds "priority":50. Keys appear in the order these statements
        // run: actions, conditions, priority.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
