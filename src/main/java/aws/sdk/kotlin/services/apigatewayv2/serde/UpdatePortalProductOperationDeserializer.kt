/*
 * Decodes UpdatePortalProduct responses. UpdatePortalProductOperationDeserializer sends
 * non-success statuses to throwUpdatePortalProductError and otherwise fills an
 * UpdatePortalProductResponse.Builder through deserializeUpdatePortalProductOperationBody. The
 * error path reattaches the already-read payload, parses the error code and picks a modeled
 * exception deserializer, falling back to a generic ApiGatewayV2Exception. The body path matches
 * four JSON members by name and skips any others.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalProductResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class UpdatePortalProductOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePortalProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePortalProductResponse {
        // The error helper returns Nothing, so a success status is the only way past this check.
        if (!call.response.status.isSuccess()) {
            throwUpdatePortalProductError(context, call, payload)
        }
        val builder = UpdatePortalProductResponse.Builder()
        // With no payload, every member stays unset.
        if (payload != null) { deserializeUpdatePortalProductOperationBody(builder, payload) }
        // Runs after the body is applied and before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the builder in place, and absent members stay unset.
 */
internal fun deserializeUpdatePortalProductOperationBody(builder: UpdatePortalProductResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayName"))
    val DISPLAYORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("displayOrder"))
    val PORTALPRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalProductId"))
    // Only these four registered descriptors can be matched. Any other member falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DISPLAYORDER_DESCRIPTOR)
        field(PORTALPRODUCTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // displayOrder is a nested object handed to deserializeDisplayOrderDocument with
                // the same deserializer, which continues from the current position.
                DISPLAYORDER_DESCRIPTOR.index -> builder.displayOrder = deserializeDisplayOrderDocument(deserializer)
                PORTALPRODUCTID_DESCRIPTOR.index -> builder.portalProductId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws: maps the error code to a modeled exception, or to the generic one.
 */
internal fun throwUpdatePortalProductError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the consumed payload so the modeled exception deserializers can read it through
    // wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that can't be parsed yields a generic exception with the cause set and
        // null error details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, code "NotFoundException" picks NotFoundExceptionDeserializer. An unlisted code
    // becomes a generic exception that keeps only the server's message.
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
