/*
 * Turns the HTTP reply to a GetDomainNames call into either a GetDomainNamesResponse or a thrown
 * exception. deserialize checks the status first and sends failures to throwGetDomainNamesError.
 * That function buffers the body, maps the restJson1 error code to a typed exception and attaches
 * metadata to it. On success, the body bytes go to deserializeGetDomainNamesOperationBody, which
 * walks the JSON object and fills items and nextToken on a builder; correctErrors then runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.DomainName
import aws.sdk.kotlin.services.apigatewayv2.model.GetDomainNamesResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetDomainNamesOperationDeserializer : HttpDeserialize<GetDomainNamesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDomainNamesResponse {
        val response = call.response
        // throwGetDomainNamesError returns Nothing, so the code below runs only for success
        // statuses and the error path still gets the unread body.
        if (!response.status.isSuccess()) {
            throwGetDomainNamesError(context, call)
        }

        val builder = GetDomainNamesResponse.Builder()
        // readAll yields null when there is no body; the builder is then built without any fields
        // set from the payload.
        response.body.readAll()?.let {
            deserializeGetDomainNamesOperationBody(builder, it)
        }
        return builder.apply {
            this.correctErrors()
        }.build()
    }
}

private suspend fun throwGetDomainNamesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here. withPayload wraps those bytes in a new response, and the
    // copied call carries it, so each per-code deserializer below can read the body again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    var errorDetails: ErrorDetails
    try {
        errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception keeps the parse failure as its
        // cause, and its metadata gets null error details.
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }
    // Codes are matched exactly, so "NotFoundException" goes to NotFoundExceptionDeserializer. Any
    // other code becomes a plain ApiGatewayV2Exception carrying the parsed message.
    val e = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
    
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    // Metadata from the buffered response and the parsed details is attached to every exception
    // thrown from this branch.
    throw e.apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}
private fun deserializeGetDomainNamesOperationBody(
    builder: GetDomainNamesResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and "items" and "nextToken" are the JSON keys that
    // get matched.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended. Unknown keys are skipped, so extra fields
            // in the reply are ignored.
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> {
                    builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<DomainName>()
                        while(hasNextElement()) {
                            // JSON null elements are consumed and dropped, so an array [a, null,
                            // b] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                        deserializeDomainNameDocument(deserializer)
                        } else { 
                            deserializeNull()
                            null
                        }
                            if (el0 != null) { col0.add(el0) }
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
