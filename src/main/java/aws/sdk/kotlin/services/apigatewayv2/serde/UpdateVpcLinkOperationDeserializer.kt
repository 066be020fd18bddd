/*
 * Turns the HTTP response of the VPC link update call into an UpdateVpcLinkResponse, or into a
 * thrown exception when the status is not a success. On success the deserializer fills a response
 * builder from the JSON body through deserializeUpdateVpcLinkOperationBody. On failure,
 * throwUpdateVpcLinkError reads the error code and message from the headers and body and picks the
 * exception type. Both paths work from the same payload bytes passed in with the call.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkResponse
import aws.sdk.kotlin.services.apigatewayv2.model.VpcLinkStatus
import aws.sdk.kotlin.services.apigatewayv2.model.VpcLinkVersion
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

class UpdateVpcLinkOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVpcLinkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVpcLinkResponse {
        val response = call.response
        // throwUpdateVpcLinkError returns Nothing, so for a non-success status the code below is
        // never reached.
        if (!response.status.isSuccess()) throwUpdateVpcLinkError(context, call, payload)
        val builder = UpdateVpcLinkResponse.Builder()
        // A null payload leaves every member unset; the builder is still run through correctErrors
        // and built.
        if (payload != null) {
            deserializeUpdateVpcLinkOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the same members as a created VPC link; absent fields stay unset on the builder.
 */
internal fun deserializeUpdateVpcLinkOperationBody(builder: UpdateVpcLinkResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex maps JSON keys to these descriptors' indexes through OBJ_DESCRIPTOR;
    // createdDate is read as an ISO 8601 timestamp string.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VPCLINKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcLinkId"))
    val VPCLINKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("vpcLinkStatus"))
    val VPCLINKSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcLinkStatusMessage"))
    val VPCLINKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("vpcLinkVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCLINKID_DESCRIPTOR)
        field(VPCLINKSTATUS_DESCRIPTOR)
        field(VPCLINKSTATUSMESSAGE_DESCRIPTOR)
        field(VPCLINKVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; keys not
        // listed here fall to skipValue, so extra fields in a response are ignored rather than
        // causing a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Each list is built fresh and replaces any earlier value; a JSON null element
                // throws DeserializationException instead of being dropped, so ["sg-1", null]
                // fails the whole response.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds =
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds =
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Tags follow the same rule: each key is read, and a null value for any key throws
                // rather than storing an entry.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Tags'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                VPCLINKID_DESCRIPTOR.index -> builder.vpcLinkId = deserializeString()
                // Enum strings go through fromValue, so how a value the enum does not list is
                // handled is left to that method.
                VPCLINKSTATUS_DESCRIPTOR.index -> builder.vpcLinkStatus = VpcLinkStatus.fromValue(deserializeString())
                VPCLINKSTATUSMESSAGE_DESCRIPTOR.index -> builder.vpcLinkStatusMessage = deserializeString()
                VPCLINKVERSION_DESCRIPTOR.index -> builder.vpcLinkVersion = VpcLinkVersion.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws. A known error code becomes its modeled exception; any other becomes a generic
 * ApiGatewayV2Exception with the server's message.
 */
internal fun throwUpdateVpcLinkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response so the per-code exception deserializers
    // and the error metadata get the body together with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Only these three codes map to modeled exceptions; any other code, including a missing one,
    // falls to the generic exception carrying the server's message.
    val exception = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, using the wrapped response and the parsed
    // details, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
