/*
 * Builds the HTTP request for the create-authorizer call: a POST to /v2/apis/{apiId}/authorizers
 * with a JSON body made of the other request members. The serializer class sets the method and
 * path, then calls serializeCreateAuthorizerOperationBody for the body bytes. It sets a JSON
 * content type only when the resulting body is not empty. apiId is used only in the path and is
 * never written to the body.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateAuthorizerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateAuthorizerOperationSerializer : HttpSerializer.NonStreaming<CreateAuthorizerRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAuthorizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // require throws IllegalArgumentException before any URL segment is added when apiId is
        // null. This also lets the compiler treat apiId as non-null in the encode call below.
        require(input.apiId != null) { "apiId is bound to the URI and must not be null" }
        // The fixed segments use path encoding, while apiId uses label encoding, so its value is
        // encoded as a single label segment.
        builder.url.path.encodedSegments {
    add(PercentEncoding.Path.encode("v2"))
    add(PercentEncoding.Path.encode("apis"))
    add(PercentEncoding.SmithyLabel.encode(input.apiId))
    add(PercentEncoding.Path.encode("authorizers"))
}
        
        // The body is serialized even when every optional member is null, in which case the struct
        // holds no fields.
        val payload = serializeCreateAuthorizerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type that is already present alone, and no header is added
        // for an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes every body member of the request; apiId goes in the path, not here. Null members are
 * left out of the JSON.
 */
internal fun serializeCreateAuthorizerOperationBody(context: ExecutionContext, input: CreateAuthorizerRequest): ByteArray {
    // The descriptors carry the JSON key names. They must match the keys used by the deserializer
    // for the same shape.
    val serializer = JsonSerializer()
    val AUTHORIZERCREDENTIALSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerCredentialsArn"))
    val AUTHORIZERPAYLOADFORMATVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerPayloadFormatVersion"))
    val AUTHORIZERRESULTTTLINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("authorizerResultTtlInSeconds"))
    val AUTHORIZERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authorizerType"))
    val AUTHORIZERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerUri"))
    val ENABLESIMPLERESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableSimpleResponses"))
    val IDENTITYSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identitySource"))
    val IDENTITYVALIDATIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityValidationExpression"))
    val JWTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jwtConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZERCREDENTIALSARN_DESCRIPTOR)
        field(AUTHORIZERPAYLOADFORMATVERSION_DESCRIPTOR)
        field(AUTHORIZERRESULTTTLINSECONDS_DESCRIPTOR)
        field(AUTHORIZERTYPE_DESCRIPTOR)
        field(AUTHORIZERURI_DESCRIPTOR)
        field(ENABLESIMPLERESPONSES_DESCRIPTOR)
        field(IDENTITYSOURCE_DESCRIPTOR)
        field(IDENTITYVALIDATIONEXPRESSION_DESCRIPTOR)
        field(JWTCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Each member is written only when it is non-null, in the order of the statements below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.authorizerCredentialsArn?.let { field(AUTHORIZERCREDENTIALSARN_DESCRIPTOR, it) }
        input.authorizerPayloadFormatVersion?.let { field(AUTHORIZERPAYLOADFORMATVERSION_DESCRIPTOR, it) }
        input.authorizerResultTtlInSeconds?.let { field(AUTHORIZERRESULTTTLINSECONDS_DESCRIPTOR, it) }
        // The enum is written as its wire string, not its readable name.
        input.authorizerType?.let { field(AUTHORIZERTYPE_DESCRIPTOR, it.value) }
        input.authorizerUri?.let { field(AUTHORIZERURI_DESCRIPTOR, it) }
        input.enableSimpleResponses?.let { field(ENABLESIMPLERESPONSES_DESCRIPTOR, it) }
        // Only a null list is skipped. An empty list still produces an empty JSON array, and each
        // element is written as a plain string.
        input.identitySource?.let { listField(IDENTITYSOURCE_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        input.identityValidationExpression?.let { field(IDENTITYVALIDATIONEXPRESSION_DESCRIPTOR, it) }
        // The nested struct is written by serializeJwtConfigurationDocument, passed as a function
        // reference.
        input.jwtConfiguration?.let { field(JWTCONFIGURATION_DESCRIPTOR, it, ::serializeJwtConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The struct is closed when the serializeStruct block ends, so the bytes are read only after
    // it.
    return serializer.toByteArray()
}
