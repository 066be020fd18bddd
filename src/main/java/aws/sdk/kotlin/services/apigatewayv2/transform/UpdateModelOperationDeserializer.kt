/*
 * Reads the HTTP response to an UpdateModel call. deserialize sends any status that isSuccess
 * rejects to throwUpdateModelError, which always throws, so only successful responses reach the
 * body reader. deserializeUpdateModelOperationBody then copies the five string members of the JSON
 * object into the builder. On the error path, the body is read once and the response is wrapped
 * around those bytes, so each error deserializer and the attached metadata see the same payload.
 * The error code maps to one of four typed exceptions or to the base ApiGatewayV2Exception.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelResponse
import aws.sdk.kotlin.services.apigatewayv2.serde.BadRequestExceptionDeserializer
import aws.sdk.kotlin.services.apigatewayv2.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.apigatewayv2.serde.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.apigatewayv2.serde.TooManyRequestsExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateModelOperationDeserializer : HttpDeserialize<UpdateModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateModelResponse {
        val response = call.response
        // throwUpdateModelError returns Nothing, so execution never continues past this line for
        // an unsuccessful status.
        if (!response.status.isSuccess()) throwUpdateModelError(context, call)

        val builder = UpdateModelResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves every member unset, but the response is still built.
        if (payload != null) {
            deserializeUpdateModelOperationBody(builder, payload)
        }
        // Runs whether or not a body was read, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwUpdateModelError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body is read into memory once. withPayload gives the wrapped call a response that
    // carries these same bytes, so later readers do not depend on the original stream.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // The code is taken from the headers and the payload together. ErrorsTest shows it read
        // from the X-Amzn-Errortype header, or from a "code" field in the body when no header is
        // sent.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be parsed ends here. The message is fixed, the parser's exception
        // becomes the cause, and metadata is attached with null error details. ErrorsTest checks
        // this with a 502 status and an HTML body.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Matching is exact on the code string. Any other code, for example TeapotException, falls to
    // the base exception, which carries the server's message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Typed and base exceptions alike get the response and the parsed details, so callers can read
    // the status and the code.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeUpdateModelOperationBody(builder: UpdateModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schema"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTENTTYPE_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(MODELID_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(SCHEMA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. A key
        // that matches no descriptor goes to skipValue, so extra JSON members do not fail the
        // read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMA_DESCRIPTOR.index -> builder.schema = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
