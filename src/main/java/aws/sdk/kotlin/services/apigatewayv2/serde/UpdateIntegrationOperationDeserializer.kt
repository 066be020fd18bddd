/*
 * Turns UpdateIntegration HTTP responses into results. throwUpdateIntegrationError converts an
 * error response into a thrown exception. deserializeUpdateIntegrationOperationBody reads a
 * success JSON body into an UpdateIntegrationResponse.Builder. The error path parses the error
 * code from the headers and payload, then hands a copy of the call, whose response carries the
 * already-read payload, to the matching modeled exception deserializer. The body path builds field
 * descriptors, registers them in one object descriptor and walks the JSON object member by member,
 * writing each known member to the builder. Neither function keeps state between calls, because
 * each call builds its own deserializer and descriptors.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.ConnectionType
import aws.sdk.kotlin.services.apigatewayv2.model.ContentHandlingStrategy
import aws.sdk.kotlin.services.apigatewayv2.model.IntegrationType
import aws.sdk.kotlin.services.apigatewayv2.model.PassthroughBehavior
import aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns normally (its return type is Nothing), and every path ends in a throw. It covers a
 * parse failure, four modeled codes and a generic fallback.
 */
internal fun throwUpdateIntegrationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read from the response, so it is reattached here. The modeled
    // exception deserializers get wrappedCall and can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the original response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, the caller gets a generic exception with the
        // parse failure as its cause and null error details in its metadata.
        val baseException = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Matching is on the exact code string. For example, "ConflictException" picks
    // ConflictExceptionDeserializer, while any code not listed here falls to a generic
    // ApiGatewayV2Exception that carries only the server's message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // The wrapped response and the parsed details go onto the exception in both the modeled and
    // the generic case.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder in place and returns nothing. JSON members that are absent leave the matching
 * builder property untouched.
 */
internal fun deserializeUpdateIntegrationOperationBody(builder: UpdateIntegrationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs the value's serial kind with the JSON member name it matches.
    val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))
    val CONNECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectionType"))
    val CONTENTHANDLINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("contentHandlingStrategy"))
    val CREDENTIALSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INTEGRATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationId"))
    val INTEGRATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationMethod"))
    val INTEGRATIONSUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationSubtype"))
    val INTEGRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("integrationType"))
    val INTEGRATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationUri"))
    val PASSTHROUGHBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("passthroughBehavior"))
    val PAYLOADFORMATVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payloadFormatVersion"))
    val REQUESTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))
    val REQUESTTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestTemplates"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    // Describes the inner map of each responseParameters entry. It has no JSON name because it is
    // a map value, not a member of the object.
    val RESPONSEPARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TEMPLATESELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateSelectionExpression"))
    val TIMEOUTINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMillis"))
    val TLSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsConfig"))
    // Registering a descriptor here is what lets findNextFieldIndex report its index. A descriptor
    // left out of this list would never be matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONID_DESCRIPTOR)
        field(CONNECTIONTYPE_DESCRIPTOR)
        field(CONTENTHANDLINGSTRATEGY_DESCRIPTOR)
        field(CREDENTIALSARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INTEGRATIONID_DESCRIPTOR)
        field(INTEGRATIONMETHOD_DESCRIPTOR)
        field(INTEGRATIONSUBTYPE_DESCRIPTOR)
        field(INTEGRATIONTYPE_DESCRIPTOR)
        field(INTEGRATIONURI_DESCRIPTOR)
        field(PASSTHROUGHBEHAVIOR_DESCRIPTOR)
        field(PAYLOADFORMATVERSION_DESCRIPTOR)
        field(REQUESTPARAMETERS_DESCRIPTOR)
        field(REQUESTTEMPLATES_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(TEMPLATESELECTIONEXPRESSION_DESCRIPTOR)
        field(TIMEOUTINMILLIS_DESCRIPTOR)
        field(TLSCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object, and each pass
        // handles one member. Members may arrive in any order, since matching is by index, not by
        // position.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                // Enum members arrive as JSON strings and are converted with fromValue.
                CONNECTIONTYPE_DESCRIPTOR.index -> builder.connectionType = deserializeString().let { ConnectionType.fromValue(it) }
                CONTENTHANDLINGSTRATEGY_DESCRIPTOR.index -> builder.contentHandlingStrategy = deserializeString().let { ContentHandlingStrategy.fromValue(it) }
                CREDENTIALSARN_DESCRIPTOR.index -> builder.credentialsArn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INTEGRATIONID_DESCRIPTOR.index -> builder.integrationId = deserializeString()
                INTEGRATIONMETHOD_DESCRIPTOR.index -> builder.integrationMethod = deserializeString()
                INTEGRATIONSUBTYPE_DESCRIPTOR.index -> builder.integrationSubtype = deserializeString()
                INTEGRATIONTYPE_DESCRIPTOR.index -> builder.integrationType = deserializeString().let { IntegrationType.fromValue(it) }
                INTEGRATIONURI_DESCRIPTOR.index -> builder.integrationUri = deserializeString()
                PASSTHROUGHBEHAVIOR_DESCRIPTOR.index -> builder.passthroughBehavior = deserializeString().let { PassthroughBehavior.fromValue(it) }
                PAYLOADFORMATVERSION_DESCRIPTOR.index -> builder.payloadFormatVersion = deserializeString()
                // A JSON null value for any entry throws DeserializationException rather than
                // being stored. A repeated key overwrites, so {"a":"1","a":"2"} ends as a -> "2".
                REQUESTPARAMETERS_DESCRIPTOR.index -> builder.requestParameters =
                    deserializer.deserializeMap(REQUESTPARAMETERS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'RequestParameters'.")
                            map0[k0] = v0
                        }
                        map0
                    }
                REQUESTTEMPLATES_DESCRIPTOR.index -> builder.requestTemplates =
                    deserializer.deserializeMap(REQUESTTEMPLATES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'RequestTemplates'.")
                            map0[k0] = v0
                        }
                        map0
                    }
                RESPONSEPARAMETERS_DESCRIPTOR.index -> builder.responseParameters =
                    deserializer.deserializeMap(RESPONSEPARAMETERS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Map<String, String>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Each value is itself a map of strings, read as a nested JSON object.
                            val v0 = if (nextHasValue()) {
                                deserializer.deserializeMap(RESPONSEPARAMETERS_C0_DESCRIPTOR) {
                                    val map1 = mutableMapOf<String, String>()
                                    while (hasNextEntry()) {
                                        val k1 = key()
                                        val v1 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ResponseParameters'.")
                                        map1[k1] = v1
                                    }
                                    map1
                                }
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ResponseParameters'.")
                            }
                            map0[k0] = v0
                        }
                        map0
                    }
                TEMPLATESELECTIONEXPRESSION_DESCRIPTOR.index -> builder.templateSelectionExpression = deserializeString()
                // timeoutInMillis is read as a JSON integer into an Int.
                TIMEOUTINMILLIS_DESCRIPTOR.index -> builder.timeoutInMillis = deserializeInt()
                // The nested struct is delegated to deserializeTlsConfigDocument with the same
                // deserializer, so reading continues from the current position in the stream.
                TLSCONFIG_DESCRIPTOR.index -> builder.tlsConfig = deserializeTlsConfigDocument(deserializer)
                // Null ends the object and exits the labeled loop. Any member name not listed
                // above goes to the else branch and is skipped, so extra members in the body do
                // not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
