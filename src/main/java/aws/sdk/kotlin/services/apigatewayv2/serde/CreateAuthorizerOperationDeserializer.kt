/*
 * Turns the HTTP response of the create-authorizer call into either a CreateAuthorizerResponse or
 * a thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwCreateAuthorizerError, which parses the restJson1 error envelope and maps its code to one
 * of four modeled exception deserializers, or else to a generic ApiGatewayV2Exception. On success
 * the JSON body, when present, is read field by field into a response builder, which is then
 * corrected and built. Each call creates its own descriptors, deserializer and builder, so no
 * state is shared between calls.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.AuthorizerType
import aws.sdk.kotlin.services.apigatewayv2.model.CreateAuthorizerResponse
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

internal class CreateAuthorizerOperationDeserializer : HttpDeserializer.NonStreaming<CreateAuthorizerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAuthorizerResponse {
        // throwCreateAuthorizerError returns Nothing, so on any non-success status the builder
        // code below is never reached.
        if (!call.response.status.isSuccess()) {
            throwCreateAuthorizerError(context, call, payload)
        }
        val builder = CreateAuthorizerResponse.Builder()
        // A null payload skips parsing entirely, so the builder reaches correctErrors with no
        // fields set.
        if (payload != null) { deserializeCreateAuthorizerOperationBody(builder, payload) }
        // correctErrors runs after the body has been read and before build, so it sees every field
        // the parser filled.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateAuthorizerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so that the exception deserializers and
    // the error metadata get the body bytes along with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, the parse failure becomes the cause of a
    // generic ApiGatewayV2Exception, and metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }

    // A null code, or a code not listed below, falls through to the generic exception, which
    // carries only the parsed message.
    if (errorDetails.code != null) {
        when (errorDetails.code) {
"BadRequestException" -> {
                // Each modeled branch builds its typed exception from the same wrapped call and
                // payload, then attaches metadata from the parsed error details before throwing.
                val baseException = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
                throw baseException
            }
"NotFoundException" -> {
                val baseException = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
                throw baseException
            }
"TooManyRequestsException" -> {
                val baseException = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
                throw baseException
            }
"ConflictException" -> {
                val baseException = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
                throw baseException
            }
            else -> { } // fall through to generic exception
        }
    }

    // Reached only when no modeled branch threw, so this is the catch-all error for the operation.
    val baseException = ApiGatewayV2Exception(errorDetails.message)
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
    throw baseException
}

/**
 * Fills the builder from a JSON object body. Keys it does not know are skipped, and keys absent
 * from the body leave their builder fields untouched.
 */
private fun deserializeCreateAuthorizerOperationBody(builder: CreateAuthorizerResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUTHORIZERCREDENTIALSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerCredentialsArn"))
    val AUTHORIZERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerId"))
    val AUTHORIZERPAYLOADFORMATVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerPayloadFormatVersion"))
    val AUTHORIZERRESULTTTLINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("authorizerResultTtlInSeconds"))
    val AUTHORIZERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authorizerType"))
    val AUTHORIZERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerUri"))
    val ENABLESIMPLERESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableSimpleResponses"))
    val IDENTITYSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("identitySource"))
    val IDENTITYVALIDATIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityValidationExpression"))
    val JWTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jwtConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The order in which fields are registered here gives each descriptor its index, and the when
    // below matches on those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZERCREDENTIALSARN_DESCRIPTOR)
        field(AUTHORIZERID_DESCRIPTOR)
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. An
            // unlisted key gives an index that matches no branch and is skipped whole with
            // skipValue.
            when(findNextFieldIndex()) {
                AUTHORIZERCREDENTIALSARN_DESCRIPTOR.index -> builder.authorizerCredentialsArn = deserializeString()
                AUTHORIZERID_DESCRIPTOR.index -> builder.authorizerId = deserializeString()
                AUTHORIZERPAYLOADFORMATVERSION_DESCRIPTOR.index -> builder.authorizerPayloadFormatVersion = deserializeString()
                AUTHORIZERRESULTTTLINSECONDS_DESCRIPTOR.index -> builder.authorizerResultTtlInSeconds = deserializeInt()
                // The enum arrives as its wire string. A JSON null stays null, and any other
                // string is mapped by AuthorizerType.fromValue.
                AUTHORIZERTYPE_DESCRIPTOR.index -> builder.authorizerType = deserializeString()?.let { AuthorizerType.fromValue(it) }
                AUTHORIZERURI_DESCRIPTOR.index -> builder.authorizerUri = deserializeString()
                ENABLESIMPLERESPONSES_DESCRIPTOR.index -> builder.enableSimpleResponses = deserializeBoolean()
                // The list is read with the same deserializer, so its position advances past the
                // array.
                IDENTITYSOURCE_DESCRIPTOR.index -> builder.identitySource = deserializer.deserializeList(IDENTITYSOURCE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A null element is rejected rather than stored. For example,
                        // ["$request.header.Auth", null] fails at the second element with
                        // DeserializationException, and nothing is assigned to identitySource.
                        val el0 = if (nextHasValue()) {
                        deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'IdentitySource'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                IDENTITYVALIDATIONEXPRESSION_DESCRIPTOR.index -> builder.identityValidationExpression = deserializeString()
                // The nested object is handed to deserializeJwtConfigurationDocument with the
                // shared deserializer, which continues from the current position.
                JWTCONFIGURATION_DESCRIPTOR.index -> builder.jwtConfiguration = deserializeJwtConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
