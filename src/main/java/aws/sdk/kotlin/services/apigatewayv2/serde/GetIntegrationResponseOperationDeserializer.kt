/*
 * Turns the HTTP result of fetching one integration response into either a
 * GetIntegrationResponseResponse or a thrown exception. deserialize checks the status first: a
 * non-success status goes to throwGetIntegrationResponseError, which reads the restJson1 error
 * code and picks a modeled exception or a generic ApiGatewayV2Exception, attaching error metadata
 * before throwing. A successful body is read by deserializeGetIntegrationResponseOperationBody,
 * which walks the JSON object field by field into the builder it is given. The only state shared
 * between the steps is that builder, which correctErrors and build finish once parsing returns.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.ContentHandlingStrategy
import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponseResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetIntegrationResponseOperationDeserializer : HttpDeserializer.NonStreaming<GetIntegrationResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIntegrationResponseResponse {
        // throwGetIntegrationResponseError returns Nothing, so a non-success status never reaches
        // the builder.
        if (!call.response.status.isSuccess()) throwGetIntegrationResponseError(context, call, payload)

        val builder = GetIntegrationResponseResponse.Builder()
        // A null payload skips body parsing entirely, but correctErrors and build still run on the
        // empty builder.
        if (payload != null) deserializeGetIntegrationResponseOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetIntegrationResponseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the response is rebuilt around them;
    // wrappedCall is what the per-error deserializers receive, so they can read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be parsed, the parse failure becomes the cause of a
    // generic ApiGatewayV2Exception, which is thrown with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Matching is on the exact code string, so "NotFoundException" uses its own deserializer,
    // while a null, unknown or differently spelled code falls to else and keeps only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    // Metadata is set on every exception this branch builds, modeled or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetIntegrationResponseOperationBody(builder: GetIntegrationResponseResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on each call; findNextFieldIndex below maps JSON member names to
    // their indices through OBJ_DESCRIPTOR.
    val deserializer = JsonDeserializer(payload)
    val CONTENTHANDLINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("contentHandlingStrategy"))
    val INTEGRATIONRESPONSEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationResponseId"))
    val INTEGRATIONRESPONSEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationResponseKey"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    val RESPONSETEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseTemplates"))
    val TEMPLATESELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateSelectionExpression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTHANDLINGSTRATEGY_DESCRIPTOR)
        field(INTEGRATIONRESPONSEID_DESCRIPTOR)
        field(INTEGRATIONRESPONSEKEY_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(RESPONSETEMPLATES_DESCRIPTOR)
        field(TEMPLATESELECTIONEXPRESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads members in whatever order the JSON gives them until findNextFieldIndex returns
        // null at the end of the object; members not registered in OBJ_DESCRIPTOR are skipped with
        // skipValue rather than failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted through ContentHandlingStrategy.fromValue, so how an
                // unrecognized value is represented is left to that function.
                CONTENTHANDLINGSTRATEGY_DESCRIPTOR.index -> builder.contentHandlingStrategy = deserializeString().let { ContentHandlingStrategy.fromValue(it) }
                INTEGRATIONRESPONSEID_DESCRIPTOR.index -> builder.integrationResponseId = deserializeString()
                INTEGRATIONRESPONSEKEY_DESCRIPTOR.index -> builder.integrationResponseKey = deserializeString()
                // Entries are stored with map0[k0] = v0, so a repeated key keeps its last value,
                // e.g. "a":"x" then "a":"y" gives a→y; a JSON null value throws
                // DeserializationException and leaves the field unset.
                RESPONSEPARAMETERS_DESCRIPTOR.index -> builder.responseParameters =
                    deserializer.deserializeMap(RESPONSEPARAMETERS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ResponseParameters'.")
                            map0[k0] = v0
                        }
                        map0
                    }
                // Parsed the same way as responseParameters: last duplicate key wins and a null
                // value aborts parsing.
                RESPONSETEMPLATES_DESCRIPTOR.index -> builder.responseTemplates =
                    deserializer.deserializeMap(RESPONSETEMPLATES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ResponseTemplates'.")
                            map0[k0] = v0
                        }
                        map0
                    }
                TEMPLATESELECTIONEXPRESSION_DESCRIPTOR.index -> builder.templateSelectionExpression = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
