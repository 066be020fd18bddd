/*
 * Turns the HTTP response of the update-product-REST-endpoint-page call into either a populated
 * response object or a thrown exception. `deserialize` checks the status code first. A non-success
 * status goes to `throwUpdateProductRestEndpointPageError`, which parses the restJson1 error body
 * and picks an exception by error code. A success status sends the JSON body through
 * `deserializeUpdateProductRestEndpointPageOperationBody`, which fills a shared builder.
 * Afterwards `correctErrors` runs and the builder is built.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.Status
import aws.sdk.kotlin.services.apigatewayv2.model.TryItState
import aws.sdk.kotlin.services.apigatewayv2.model.UpdateProductRestEndpointPageResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class UpdateProductRestEndpointPageOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProductRestEndpointPageResponse> {
    /**
     * The error branch never falls through, because the throw function returns `Nothing`. With a
     * null payload the builder gets no fields from the body, but `correctErrors` and `build` still
     * run.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProductRestEndpointPageResponse {
        if (!call.response.status.isSuccess()) throwUpdateProductRestEndpointPageError(context, call, payload)
        val builder = UpdateProductRestEndpointPageResponse.Builder()
        if (payload != null) deserializeUpdateProductRestEndpointPageOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw. The copied call carries a response rebuilt with the already-read
 * payload, so the per-code deserializers receive the body bytes along with the call.
 */
internal fun throwUpdateProductRestEndpointPageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic service exception is thrown instead. It keeps
    // the parse failure as its cause and gets metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only the four listed codes get specific exception types. Any other code falls to a generic
    // exception that carries the parsed message. Every branch attaches metadata from the wrapped
    // response and the parsed error details before throwing.
    when (errorDetails.code) {
        "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "BadRequestException" -> throw BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "TooManyRequestsException" -> throw TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        else -> throw ApiGatewayV2Exception(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}

/**
 * Fills the builder from a JSON object body. The field descriptors are built on every call, and
 * each JSON member is matched to a builder property by its descriptor's index within
 * `OBJ_DESCRIPTOR`.
 */
internal fun deserializeUpdateProductRestEndpointPageOperationBody(builder: UpdateProductRestEndpointPageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DISPLAYCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayContent"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))
    val PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productRestEndpointPageArn"))
    val PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productRestEndpointPageId"))
    val RESTENDPOINTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restEndpointIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusException"))
    val TRYITSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tryItState"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYCONTENT_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR)
        field(PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR)
        field(RESTENDPOINTIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSEXCEPTION_DESCRIPTOR)
        field(TRYITSTATE_DESCRIPTOR)
    }

    // Reads members in whatever order they appear until `findNextFieldIndex` returns null at the
    // end of the object. Members the descriptor does not know are skipped rather than rejected.
    // Members that are absent leave their builder properties unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structures are handed to their own document deserializers, which share
                // the same deserializer and its read position.
                DISPLAYCONTENT_DESCRIPTOR.index -> builder.displayContent = deserializeEndpointDisplayContentResponseDocument(deserializer)
                // `lastModified` must be an ISO 8601 timestamp string.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.ISO_8601)
                PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR.index -> builder.productRestEndpointPageArn = deserializeString()
                PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR.index -> builder.productRestEndpointPageId = deserializeString()
                RESTENDPOINTIDENTIFIER_DESCRIPTOR.index -> builder.restEndpointIdentifier = deserializeRestEndpointIdentifierDocument(deserializer)
                // Enum values arrive as JSON strings and are converted with `fromValue`.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                STATUSEXCEPTION_DESCRIPTOR.index -> builder.statusException = deserializeStatusExceptionDocument(deserializer)
                TRYITSTATE_DESCRIPTOR.index -> builder.tryItState = TryItState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
