/*
 * Turns the HTTP response of a CreateVpcLink call into either a CreateVpcLinkResponse or a thrown
 * exception. The deserializer class checks the status first. A failure status hands the call and
 * raw bytes to throwCreateVpcLinkError, which never returns. A success status passes the payload
 * to deserializeCreateVpcLinkOperationBody, which fills a response builder. The error path picks a
 * typed exception from the restJson1 error code, while the body path walks JSON keys by descriptor
 * index and stores each matched value on the builder.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ApiGatewayV2Exception
import aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkResponse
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

class CreateVpcLinkOperationDeserializer : HttpDeserializer.NonStreaming<CreateVpcLinkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVpcLinkResponse {
        // throwCreateVpcLinkError returns Nothing, so the builder code below is reached only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateVpcLinkError(context, call, payload)
        }

        val builder = CreateVpcLinkResponse.Builder()
        // A null payload skips body parsing, so an empty builder still goes through correctErrors
        // and build.
        payload?.also { deserializeCreateVpcLinkOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateVpcLinkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload bytes are attached to a copy of the response, and wrappedCall
    // carries that copy, so the exception deserializers and the metadata below receive a response
    // that holds those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Reads the error code and message from the response headers and the payload bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ApiGatewayV2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The parsed code selects the exception type: "TooManyRequestsException" goes to its own
    // deserializer, while any code other than the two listed, including an unknown one, gives a
    // generic ApiGatewayV2Exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ApiGatewayV2Exception(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed details, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateVpcLinkOperationBody(builder: CreateVpcLinkResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each serial name must match the JSON key exactly, or that key falls through to skipValue and
    // the builder field stays unset.
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VPCLINKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcLinkId"))
    val VPCLINKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("vpcLinkStatus"))
    val VPCLINKSTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcLinkStatusMessage"))
    val VPCLINKVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("vpcLinkVersion"))

    // OBJ_DESCRIPTOR groups the nine field descriptors so that findNextFieldIndex can map each
    // JSON key to the index of its descriptor.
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
        // Fields are read in whatever order they appear in the JSON; the loop runs until
        // findNextFieldIndex reports no further field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // createdDate is expected as an ISO 8601 timestamp string.
                CREATEDDATE_DESCRIPTOR.index  -> builder.createdDate = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index  -> builder.name = deserializeString()
                SECURITYGROUPIDS_DESCRIPTOR.index  -> builder.securityGroupIds =
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected instead of being added, so a list such as
                            // ["a", null] throws on its second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETIDS_DESCRIPTOR.index  -> builder.subnetIds =
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                TAGS_DESCRIPTOR.index  -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        // Each key is read before its value is checked, and a null value throws; a
                        // repeated key overwrites the earlier value because of the map assignment.
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        map0
                    }
                VPCLINKID_DESCRIPTOR.index  -> builder.vpcLinkId = deserializeString()
                // Enum fields arrive as strings and are converted through fromValue.
                VPCLINKSTATUS_DESCRIPTOR.index  -> builder.vpcLinkStatus = VpcLinkStatus.fromValue(deserializeString())
                VPCLINKSTATUSMESSAGE_DESCRIPTOR.index  -> builder.vpcLinkStatusMessage = deserializeString()
                VPCLINKVERSION_DESCRIPTOR.index  -> builder.vpcLinkVersion = VpcLinkVersion.fromValue(deserializeString())
                // A null index means the object has ended, so the labeled break leaves the
                // otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
