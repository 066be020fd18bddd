/*
 * Turns the HTTP response of the ReimportApi operation into either a ReimportApiResponse or a
 * thrown exception. The deserialize method checks the status first: a non-success status goes to
 * throwReimportApiError, which reads the restJson1 error code and throws a matching typed
 * exception or a generic ApiGatewayV2Exception. A success status with a body goes to
 * deserializeReimportApiOperationBody, which walks the JSON object and fills a builder field by
 * field. The builder is then finished with correctErrors and build. The functions keep no state
 * between calls, and the field descriptors are rebuilt on every body read.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.IpAddressType
import aws.sdk.kotlin.services.apigatewayv2.model.ProtocolType
import aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

/**
 * Entry point for a complete, non-streaming response; the payload arrives already read into
 * memory, or as null.
 */
internal class ReimportApiOperationDeserializer : HttpDeserializer.NonStreaming<ReimportApiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReimportApiResponse {
        // throwReimportApiError returns Nothing, so on any non-success status the builder below is
        // never created.
        if (!call.response.status.isSuccess()) {
            throwReimportApiError(context, call, payload)
        }
        val builder = ReimportApiResponse.Builder()
        // With a null payload no field is set, yet correctErrors and build still run on the empty
        // builder.
        if (payload != null) { deserializeReimportApiOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwReimportApiError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error body has already been read into payload, so it is attached to the response here;
    // the per-code deserializers and setAseErrorMetadata then receive this response with its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body or headers cannot be read as a restJson1 error, the parse failure is kept as the
    // cause of a generic exception, and the metadata gets null details because no code or message
    // is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A known code selects its own exception deserializer, which reads the same payload. For
    // example, the code "NotFoundException" produces a NotFoundException that carries the response
    // metadata. Any other code falls through to the generic exception below.
    when (errorDetails.code) {
        "BadRequestException" -> throw BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "TooManyRequestsException" -> throw TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        "ConflictException" -> throw ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, wrappedResponse, errorDetails)
        }
        else -> {}
    }

    // The fallback for unmatched codes keeps the parsed message and the error details, so callers
    // can still inspect the code.
    throw ApiGatewayV2Exception(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
internal fun deserializeReimportApiOperationBody(builder: ReimportApiResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APIENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiEndpoint"))
    val APIGATEWAYMANAGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("apiGatewayManaged"))
    val APIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiId"))
    val APIKEYSELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiKeySelectionExpression"))
    val CORSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("corsConfiguration"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISABLEEXECUTEAPIENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableExecuteApiEndpoint"))
    val DISABLESCHEMAVALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableSchemaValidation"))
    val IMPORTINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("importInfo"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROTOCOLTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocolType"))
    val ROUTESELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("routeSelectionExpression"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val WARNINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("warnings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIENDPOINT_DESCRIPTOR)
        field(APIGATEWAYMANAGED_DESCRIPTOR)
        field(APIID_DESCRIPTOR)
        field(APIKEYSELECTIONEXPRESSION_DESCRIPTOR)
        field(CORSCONFIGURATION_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISABLEEXECUTEAPIENDPOINT_DESCRIPTOR)
        field(DISABLESCHEMAVALIDATION_DESCRIPTOR)
        field(IMPORTINFO_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROTOCOLTYPE_DESCRIPTOR)
        field(ROUTESELECTIONEXPRESSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(WARNINGS_DESCRIPTOR)
    }

    // findNextFieldIndex returns the index of the next known field, null at the end of the object,
    // or another value for an unknown name. For example, {"apiId":"a1","extra":5} sets apiId,
    // skips extra, then stops on null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APIENDPOINT_DESCRIPTOR.index -> builder.apiEndpoint = deserializeString()
                APIGATEWAYMANAGED_DESCRIPTOR.index -> builder.apiGatewayManaged = deserializeBoolean()
                APIID_DESCRIPTOR.index -> builder.apiId = deserializeString()
                APIKEYSELECTIONEXPRESSION_DESCRIPTOR.index -> builder.apiKeySelectionExpression = deserializeString()
                // The nested CORS object is read by deserializeCorsDocument on the same
                // deserializer, so the outer loop carries on after that object.
                CORSCONFIGURATION_DESCRIPTOR.index -> builder.corsConfiguration = deserializeCorsDocument(deserializer)
                // createdDate must be an ISO-8601 string, such as 2020-01-02T03:04:05Z.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISABLEEXECUTEAPIENDPOINT_DESCRIPTOR.index -> builder.disableExecuteApiEndpoint = deserializeBoolean()
                DISABLESCHEMAVALIDATION_DESCRIPTOR.index -> builder.disableSchemaValidation = deserializeBoolean()
                // Each element must have a value: ["a", null] throws DeserializationException
                // instead of storing a null. The finished list replaces any earlier importInfo
                // value on the builder.
                IMPORTINFO_DESCRIPTOR.index -> deserializer.deserializeList(IMPORTINFO_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'ImportInfo'.")
                        col0.add(el0)
                    }
                    builder.importInfo = col0
                }
                // The enum is read as a plain string and mapped by IpAddressType.fromValue.
                IPADDRESSTYPE_DESCRIPTOR.index -> builder.ipAddressType = IpAddressType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROTOCOLTYPE_DESCRIPTOR.index -> builder.protocolType = ProtocolType.fromValue(deserializeString())
                ROUTESELECTIONEXPRESSION_DESCRIPTOR.index -> builder.routeSelectionExpression = deserializeString()
                // Each entry reads its key first and then its value; a null value throws. A
                // repeated key overwrites the earlier entry, so {"env":"a","env":"b"} leaves env
                // mapped to "b".
                TAGS_DESCRIPTOR.index -> deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        map0[key0] = value0
                    }
                    builder.tags = map0
                }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // warnings follows the same rules as importInfo: a null element throws, and the
                // list replaces any earlier value.
                WARNINGS_DESCRIPTOR.index -> deserializer.deserializeList(WARNINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'Warnings'.")
                        col0.add(el0)
                    }
                    builder.warnings = col0
                }
                // null means the closing brace of the object was reached; the labelled break exits
                // the while loop, not just the when.
                null -> break@loop
                // skip an unknown field
                else -> skipValue()
            }
        }
    }
}
