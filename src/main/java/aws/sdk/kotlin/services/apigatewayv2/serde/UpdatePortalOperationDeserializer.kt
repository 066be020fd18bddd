/*
 * Decodes UpdatePortal responses. UpdatePortalOperationDeserializer checks the HTTP status and
 * either throws through throwUpdatePortalError or fills an UpdatePortalResponse.Builder from the
 * JSON body with deserializeUpdatePortalOperationBody. The error path reattaches the already-read
 * payload to a copy of the call, parses the error code and lets a modeled exception deserializer
 * build the exception. The body path walks the JSON object member by member, passing nested
 * structures to document helpers and reading the one list and one map inline. Each call builds a
 * fresh deserializer and builder, so no state is shared across calls.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.PublishStatus
import aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class UpdatePortalOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePortalResponse {
        // Any non-success status goes to the error path, which returns Nothing, so the code below
        // runs only for success responses.
        if (!call.response.status.isSuccess()) {
            throwUpdatePortalError(context, call, payload)
        }
        val builder = UpdatePortalResponse.Builder()
        // A null payload skips body parsing and yields a response with every member unset.
        if (payload != null) { deserializeUpdatePortalOperationBody(builder, payload) }
        // Runs after the body has been applied and before build, so it sees the decoded values.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a known error code becomes its modeled exception, any other code a generic
 * ApiGatewayV2Exception with the server's message.
 */
internal fun throwUpdatePortalError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the already-consumed payload so that the modeled exception deserializers, given
    // wrappedCall, can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be parsed as an error becomes a generic exception with the parse
        // failure as its cause and null error details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, code "AccessDeniedException" picks AccessDeniedExceptionDeserializer. An
    // unlisted code yields a generic ApiGatewayV2Exception with only the server's message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder in place. Members missing from the JSON stay unset, and unknown members are
 * skipped.
 */
internal fun deserializeUpdatePortalOperationBody(builder: UpdatePortalResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorization"))
    val ENDPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpointConfiguration"))
    val INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includedPortalProductArns"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))
    val LASTPUBLISHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastPublished"))
    val LASTPUBLISHEDDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastPublishedDescription"))
    val PORTALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalArn"))
    val PORTALCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portalContent"))
    val PORTALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalId"))
    val PREVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preview"))
    val PUBLISHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("publishStatus"))
    val RUMAPPMONITORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rumAppMonitorName"))
    val STATUSEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusException"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // findNextFieldIndex can report only the descriptors registered here. JSON members may come in
    // any order, since the loop matches by index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATION_DESCRIPTOR)
        field(ENDPOINTCONFIGURATION_DESCRIPTOR)
        field(INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(LASTPUBLISHED_DESCRIPTOR)
        field(LASTPUBLISHEDDESCRIPTION_DESCRIPTOR)
        field(PORTALARN_DESCRIPTOR)
        field(PORTALCONTENT_DESCRIPTOR)
        field(PORTALID_DESCRIPTOR)
        field(PREVIEW_DESCRIPTOR)
        field(PUBLISHSTATUS_DESCRIPTOR)
        field(RUMAPPMONITORNAME_DESCRIPTOR)
        field(STATUSEXCEPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTHORIZATION_DESCRIPTOR.index -> builder.authorization = deserializeAuthorizationDocument(deserializer)
                ENDPOINTCONFIGURATION_DESCRIPTOR.index -> builder.endpointConfiguration = deserializeEndpointConfigurationResponseDocument(deserializer)
                // Elements keep their JSON order. A null element throws DeserializationException
                // instead of being dropped, so ["a",null] fails the whole response.
                INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR.index -> builder.includedPortalProductArns =
                    deserializer.deserializeList(INCLUDEDPORTALPRODUCTARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'IncludedPortalProductArns'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // Both timestamps are parsed as ISO 8601 strings.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.ISO_8601)
                LASTPUBLISHED_DESCRIPTOR.index -> builder.lastPublished = deserializeInstant(TimestampFormat.ISO_8601)
                LASTPUBLISHEDDESCRIPTION_DESCRIPTOR.index -> builder.lastPublishedDescription = deserializeString()
                PORTALARN_DESCRIPTOR.index -> builder.portalArn = deserializeString()
                PORTALCONTENT_DESCRIPTOR.index -> builder.portalContent = deserializePortalContentDocument(deserializer)
                PORTALID_DESCRIPTOR.index -> builder.portalId = deserializeString()
                PREVIEW_DESCRIPTOR.index -> builder.preview = deserializePreviewDocument(deserializer)
                // The enum is read as a string and converted with fromValue.
                PUBLISHSTATUS_DESCRIPTOR.index -> builder.publishStatus = PublishStatus.fromValue(deserializeString())
                RUMAPPMONITORNAME_DESCRIPTOR.index -> builder.rumAppMonitorName = deserializeString()
                STATUSEXCEPTION_DESCRIPTOR.index -> builder.statusException = deserializeStatusExceptionDocument(deserializer)
                // A null tag value throws, and a repeated key keeps the last value read.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            map0[k0] = deserializeString()
                        }
                        map0
                    }
                // Null marks the end of the object and exits the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
