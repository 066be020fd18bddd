/*
 * Reads a CreateStage HTTP response into a CreateStageResponse or throws a typed exception.
 * CreateStageOperationDeserializer checks the status first. A failure goes to
 * throwCreateStageError, which parses the restJson1 error code and picks a matching exception
 * deserializer. A success fills a builder from the JSON body through
 * deserializeCreateStageOperationBody, then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.CreateStageResponse
import aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class CreateStageOperationDeserializer : HttpDeserializer.NonStreaming<CreateStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStageResponse {
        val response = call.response
        // throwCreateStageError returns Nothing, so a non-success status never reaches the builder
        // code.
        if (!response.status.isSuccess()) throwCreateStageError(context, call, payload)

        val builder = CreateStageResponse.Builder()

        // A null payload skips body parsing and leaves every field unset before correctErrors
        // runs.
        if (payload != null) {
            deserializeCreateStageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The exception type comes from the error code, with ApiGatewayV2Exception as the
 * fallback for unparsable or unrecognised errors.
 */
internal fun throwCreateStageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is re-attached to a copy of the call so the per-code deserializers and the error
    // metadata read the same bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be parsed, the parser's exception becomes the cause.
    // Metadata is then set with null error details, because none were obtained.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // A missing code becomes "", which matches no branch and falls through to the generic
    // exception. A code of "ConflictException" is routed to ConflictExceptionDeserializer.
    when (errorDetails.code ?: "") {
        "BadRequestException" -> {
            val exception = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "NotFoundException" -> {
            val exception = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "TooManyRequestsException" -> {
            val exception = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "ConflictException" -> {
            val exception = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }

    // Unknown codes, such as "InternalError", end here with only the parsed message and metadata.
    val exception = ApiGatewayV2Exception(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

/**
 * Reads the JSON object field by field into the builder. Keys appear in any order and unknown keys
 * are skipped, so fields absent from the payload keep their builder defaults.
 */
internal fun deserializeCreateStageOperationBody(builder: CreateStageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor gets its index when it is added to OBJ_DESCRIPTOR below, and
    // findNextFieldIndex returns those indexes to select a when branch.
    val ACCESSLOGSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLogSettings"))
    val APIGATEWAYMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("apiGatewayManaged"))
    val AUTODEPLOY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoDeploy"))
    val CLIENTCERTIFICATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientCertificateId"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val DEFAULTROUTESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("defaultRouteSettings"))
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTDEPLOYMENTSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastDeploymentStatusMessage"))
    val LASTUPDATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedDate"))
    val ROUTESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("routeSettings"))
    val STAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stageName"))
    val STAGEVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("stageVariables"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSLOGSETTINGS_DESCRIPTOR)
        field(APIGATEWAYMANAGED_DESCRIPTOR)
        field(AUTODEPLOY_DESCRIPTOR)
        field(CLIENTCERTIFICATEID_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DEFAULTROUTESETTINGS_DESCRIPTOR)
        field(DEPLOYMENTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTDEPLOYMENTSTATUSMESSAGE_DESCRIPTOR)
        field(LASTUPDATEDDATE_DESCRIPTOR)
        field(ROUTESETTINGS_DESCRIPTOR)
        field(STAGENAME_DESCRIPTOR)
        field(STAGEVARIABLES_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key in the object until findNextFieldIndex reports the end with null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested structures are read by their own document functions using the same
                // deserializer, which advances past the whole sub-object.
                ACCESSLOGSETTINGS_DESCRIPTOR.index -> builder.accessLogSettings = deserializeAccessLogSettingsDocument(deserializer)
                APIGATEWAYMANAGED_DESCRIPTOR.index -> builder.apiGatewayManaged = deserializeBoolean()
                AUTODEPLOY_DESCRIPTOR.index -> builder.autoDeploy = deserializeBoolean()
                CLIENTCERTIFICATEID_DESCRIPTOR.index -> builder.clientCertificateId = deserializeString()
                // Both date fields are parsed as ISO 8601 strings, for example
                // "2024-01-01T00:00:00Z".
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.ISO_8601)
                DEFAULTROUTESETTINGS_DESCRIPTOR.index -> builder.defaultRouteSettings = deserializeRouteSettingsDocument(deserializer)
                DEPLOYMENTID_DESCRIPTOR.index -> builder.deploymentId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTDEPLOYMENTSTATUSMESSAGE_DESCRIPTOR.index -> builder.lastDeploymentStatusMessage = deserializeString()
                LASTUPDATEDDATE_DESCRIPTOR.index -> builder.lastUpdatedDate = deserializeInstant(TimestampFormat.ISO_8601)
                ROUTESETTINGS_DESCRIPTOR.index -> {
                    // A fresh map is built and assigned only after the whole JSON map is read.
                    // Repeated keys keep the last value, and an empty JSON map still sets an empty
                    // map.
                    val col0 = mutableMapOf<kotlin.String, RouteSettings>()
                    deserializer.deserializeMap(ROUTESETTINGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null as a map value is rejected with DeserializationException
                            // rather than stored, because the map's value type is non-null.
                            val value0 = if (nextHasValue()) deserializeRouteSettingsDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'RouteSettings'.")
                            col0[key0] = value0
                        }
                    }
                    builder.routeSettings = col0
                }
                STAGENAME_DESCRIPTOR.index -> builder.stageName = deserializeString()
                STAGEVARIABLES_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<kotlin.String, String>()
                    deserializer.deserializeMap(STAGEVARIABLES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // The same null-value rule applies to stageVariables, so {"a":null}
                            // fails while {"a":"x"} yields a=x.
                            val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'StageVariables'.")
                            col0[key0] = value0
                        }
                    }
                    builder.stageVariables = col0
                }
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<kotlin.String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // tags follow the same rule; {"env":null} throws instead of producing
                            // a missing entry.
                            val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            col0[key0] = value0
                        }
                    }
                    builder.tags = col0
                }
                // null means the closing brace was reached. Any other index, such as an unknown
                // key, has its value skipped so parsing continues with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
