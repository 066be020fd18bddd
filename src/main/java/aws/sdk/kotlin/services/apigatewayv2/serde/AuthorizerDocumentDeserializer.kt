/*
 * Reads one JSON object into an Authorizer. Eleven field descriptors, one per key, are registered
 * in OBJ_DESCRIPTOR, and a loop matches each incoming key to a descriptor index and fills the
 * builder. Scalar members use the matching primitive read. authorizerType is read as a string and
 * converted with AuthorizerType.fromValue, identitySource is read as a nested string list, and
 * jwtConfiguration is handed to its own document deserializer. Key order in the input does not
 * matter, and a repeated key overwrites the earlier value in the builder.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.Authorizer
import aws.sdk.kotlin.services.apigatewayv2.model.AuthorizerType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuthorizerDocument(deserializer: Deserializer): Authorizer {
    val builder = Authorizer.Builder()
    val AUTHORIZERCREDENTIALSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerCredentialsArn"))
    val AUTHORIZERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerId"))
    val AUTHORIZERPAYLOADFORMATVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizerPayloadFormatVersion"))
    // The Integer kind declared here pairs with the deserializeInt call in the loop below, so the
    // two must stay in step.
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
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTHORIZERCREDENTIALSARN_DESCRIPTOR.index -> builder.authorizerCredentialsArn = deserializeString()
                AUTHORIZERID_DESCRIPTOR.index -> builder.authorizerId = deserializeString()
                AUTHORIZERPAYLOADFORMATVERSION_DESCRIPTOR.index -> builder.authorizerPayloadFormatVersion = deserializeString()
                AUTHORIZERRESULTTTLINSECONDS_DESCRIPTOR.index -> builder.authorizerResultTtlInSeconds = deserializeInt()
                // The enum arrives as a plain JSON string, so it is read with deserializeString
                // and only then mapped to AuthorizerType.
                AUTHORIZERTYPE_DESCRIPTOR.index -> builder.authorizerType = AuthorizerType.fromValue(deserializeString())
                AUTHORIZERURI_DESCRIPTOR.index -> builder.authorizerUri = deserializeString()
                ENABLESIMPLERESPONSES_DESCRIPTOR.index -> builder.enableSimpleResponses = deserializeBoolean()
                IDENTITYSOURCE_DESCRIPTOR.index -> builder.identitySource =
                    deserializer.deserializeList(IDENTITYSOURCE_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // list elements must not be null
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'IdentitySource'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                IDENTITYVALIDATIONEXPRESSION_DESCRIPTOR.index -> builder.identityValidationExpression = deserializeString()
                JWTCONFIGURATION_DESCRIPTOR.index -> builder.jwtConfiguration = deserializeJwtConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
