/*
 * Reads the answer to an update-stage call. On success, deserializeUpdateStageOperationBody walks
 * the JSON object once. It matches each key to a field descriptor by index and writes the value
 * into the caller's builder, sending nested structures to their document readers and rebuilding
 * maps entry by entry. On failure, throwUpdateStageError parses the restJson1 error code and
 * message from the headers and payload. It then picks a typed exception for the known codes,
 * attaches error metadata and throws. Both functions work on payload bytes that have already been
 * read rather than on a stream.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings
import aws.sdk.kotlin.services.apigatewayv2.model.UpdateStageResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fills the builder from the JSON body of an updated stage (the same members CreateStage answers);
 * fields absent from the payload leave the builder's values untouched.
 */
internal fun deserializeUpdateStageOperationBody(builder: UpdateStageResponse.Builder, payload: ByteArray) {
    // Reads only from the given bytes; nothing in this function touches the HTTP call.
    val deserializer = JsonDeserializer(payload)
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
    // The order of the fields here sets each descriptor's index. findNextFieldIndex returns that
    // index and the when below matches on it.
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
        // Reads until findNextFieldIndex returns null at the end of the object; unknown keys are
        // skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nested objects go to their own document readers, which share this deserializer
                // and advance it past the whole object.
                ACCESSLOGSETTINGS_DESCRIPTOR.index -> builder.accessLogSettings = deserializeAccessLogSettingsDocument(deserializer)
                APIGATEWAYMANAGED_DESCRIPTOR.index -> builder.apiGatewayManaged = deserializeBoolean()
                AUTODEPLOY_DESCRIPTOR.index -> builder.autoDeploy = deserializeBoolean()
                CLIENTCERTIFICATEID_DESCRIPTOR.index -> builder.clientCertificateId = deserializeString()
                // Both date fields are parsed from ISO-8601 strings into Instants.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.ISO_8601)
                DEFAULTROUTESETTINGS_DESCRIPTOR.index -> builder.defaultRouteSettings = deserializeRouteSettingsDocument(deserializer)
                DEPLOYMENTID_DESCRIPTOR.index -> builder.deploymentId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTDEPLOYMENTSTATUSMESSAGE_DESCRIPTOR.index -> builder.lastDeploymentStatusMessage = deserializeString()
                LASTUPDATEDDATE_DESCRIPTOR.index -> builder.lastUpdatedDate = deserializeInstant(TimestampFormat.ISO_8601)
                // A new map is built each time the key occurs and is assigned as a whole. An empty
                // JSON object therefore gives an empty map, not null, and a key that appears twice
                // in the object keeps only its last map. Within one map, a repeated entry key
                // overwrites the earlier value.
                ROUTESETTINGS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<kotlin.String, RouteSettings>()
                    deserializer.deserializeMap(ROUTESETTINGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null for any route aborts the whole read with
                            // DeserializationException instead of storing a null.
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
                            // For example, {"a":"1","b":null} throws at "b" even though "a" was
                            // already read, and builder.stageVariables is then never assigned.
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
                            val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            col0[key0] = value0
                        }
                    }
                    builder.tags = col0
                }
                // Null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Declared to return Nothing, so every path ends in a throw. The payload may be null, for instance
 * when the error response had no body.
 */
internal fun throwUpdateStageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes. The copied call built from it is what the
    // typed deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code and message are read from the original response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause. Its metadata comes from the response but holds no error details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // The codes an update can raise, as for CreateStage; any other code, including none, becomes a
    // generic exception with the server's message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Runs for every branch above, including the generic one, so every exception thrown below
    // carries the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
