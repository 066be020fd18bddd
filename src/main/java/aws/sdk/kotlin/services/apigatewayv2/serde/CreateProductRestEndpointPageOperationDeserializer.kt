/*
 * Turns the HTTP response of the create-product-REST-endpoint-page call into a response object, or
 * throws a typed exception. The deserializer class checks the status first. A failed call goes to
 * the throw function, which reads restJson1 error details, picks an exception deserializer by
 * error code, attaches error metadata and throws. A successful body is read field by field into a
 * builder by the body function, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.CreateProductRestEndpointPageResponse
import aws.sdk.kotlin.services.apigatewayv2.model.Status
import aws.sdk.kotlin.services.apigatewayv2.model.TryItState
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateProductRestEndpointPageOperationDeserializer : HttpDeserializer.NonStreaming<CreateProductRestEndpointPageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProductRestEndpointPageResponse {
        // The throw function returns Nothing, so for a non-success status none of the following
        // lines run.
        if (!call.response.status.isSuccess()) throwCreateProductRestEndpointPageError(context, call, payload)
        val builder = CreateProductRestEndpointPageResponse.Builder()
        // A null payload leaves every builder field unset, but the builder still goes through
        // correctErrors and build.
        if (payload != null) deserializeCreateProductRestEndpointPageOperationBody(builder, payload)
        // This runs after the body is parsed and before build, so it sees every field the payload
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateProductRestEndpointPageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the already-read payload, and the copied call carries it, so
    // the exception deserializers can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, a generic service exception is thrown with the parse
    // failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // The exception type is chosen by error code. For example, the code "NotFoundException" is
    // built by NotFoundExceptionDeserializer from the same wrapped call and payload. Each branch
    // sets metadata from the details before throwing.
    when (errorDetails.code) {
        "BadRequestException" -> {
            val baseException = BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "NotFoundException" -> {
            val baseException = NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "AccessDeniedException" -> {
            val baseException = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        "TooManyRequestsException" -> {
            val baseException = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        else -> {
            // An unrecognised code still yields a service exception, carrying the message from the
            // parsed details.
            val baseException = ApiGatewayV2Exception(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeCreateProductRestEndpointPageOperationBody(builder: CreateProductRestEndpointPageResponse.Builder, payload: ByteArray) {
    // The field descriptors are rebuilt on each call. Their JSON names must match the keys in the
    // response body.
    val deserializer = aws.smithy.kotlin.runtime.serde.json.JsonDeserializer(payload)
    val DISPLAYCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayContent"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))
    val PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productRestEndpointPageArn"))
    val PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productRestEndpointPageId"))
    val RESTENDPOINTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restEndpointIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusException"))
    val TRYITSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tryItState"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex returns
    // in the loop below.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result marks the end of the object and ends the loop. Unknown keys reach
            // skipValue, so for a body like {"extra":1,"status":"x"} the "extra" key is skipped
            // and status is still read.
            when (findNextFieldIndex()) {
                DISPLAYCONTENT_DESCRIPTOR.index -> builder.displayContent = deserializeEndpointDisplayContentResponseDocument(deserializer)
                // lastModified is expected as ISO 8601 text, not as epoch seconds.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR.index -> builder.productRestEndpointPageArn = deserializeString()
                PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR.index -> builder.productRestEndpointPageId = deserializeString()
                RESTENDPOINTIDENTIFIER_DESCRIPTOR.index -> builder.restEndpointIdentifier = deserializeRestEndpointIdentifierDocument(deserializer)
                // The enum arrives as a plain string and is mapped through Status.fromValue.
                // tryItState below is read the same way.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { Status.fromValue(it) }
                STATUSEXCEPTION_DESCRIPTOR.index -> builder.statusException = deserializeStatusExceptionDocument(deserializer)
                TRYITSTATE_DESCRIPTOR.index -> builder.tryItState = deserializeString().let { TryItState.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
