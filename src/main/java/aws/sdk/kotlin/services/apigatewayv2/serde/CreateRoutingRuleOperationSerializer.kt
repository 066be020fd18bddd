/*
 * Turns a CreateRoutingRuleRequest into an HTTP POST request. The serializer class sets the
 * method, path, query string and headers, then hands the body to
 * serializeCreateRoutingRuleOperationBody, which writes the rule's actions, conditions and
 * priority as one JSON object. The fixed path segments use path encoding, while domainName is
 * encoded as a Smithy label.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateRoutingRuleRequest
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
 * Builds POST /v2/domainnames/{domainName}/routingrules with the rule in the JSON body;
 * domainNameId goes in the query string when set.
 */
internal class CreateRoutingRuleOperationSerializer : HttpSerializer.NonStreaming<CreateRoutingRuleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateRoutingRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Fails with IllegalArgumentException before any URL part is built, so the label added
        // below is never null.
        requireNotNull(input.domainName) { "domainName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domainnames"))
            // The caller's domainName is encoded as a single label, unlike the literal segments
            // around it; "example.com" gives /v2/domainnames/example.com/routingrules.
            add(PercentEncoding.SmithyLabel.encode(input.domainName))
            add(PercentEncoding.Path.encode("routingrules"))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The parameter is left out entirely when domainNameId is null; "abc" yields
            // ?domainNameId=abc.
            input.domainNameId?.let { add("domainNameId", it) }
        }
        builder.body = HttpBody.fromBytes(serializeCreateRoutingRuleOperationBody(context, input))
        // setMissing keeps any Content-Type that is already present instead of overwriting it.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Returns UTF-8 JSON bytes; null members are skipped, so a request with only priority 5 serializes
 * to {"priority":5}.
 */
internal fun serializeCreateRoutingRuleOperationBody(context: ExecutionContext, input: CreateRoutingRuleRequest): ByteArray {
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
        // Each element goes through serializeRoutingRuleActionDocument; an empty but non-null list
        // still writes "actions":[].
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
        // priority is narrowed with toInt() before writing.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it.toInt()) }
        
    }
    return serializer.toByteArray()
}
