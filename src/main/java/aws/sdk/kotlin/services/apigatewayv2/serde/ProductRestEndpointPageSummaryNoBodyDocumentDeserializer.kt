/*
 * Reads one JSON object into a ProductRestEndpointPageSummaryNoBody, covering nine keys. Plain
 * strings are copied and lastModified is parsed as an ISO 8601 timestamp. status and tryItState go
 * through their enums' fromValue. The two nested objects, restEndpointIdentifier and
 * statusException, are read by their own document deserializers on the same deserializer, which
 * continue from the current position. Keys may appear in any order, and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ProductRestEndpointPageSummaryNoBody
import aws.sdk.kotlin.services.apigatewayv2.model.Status
import aws.sdk.kotlin.services.apigatewayv2.model.TryItState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeProductRestEndpointPageSummaryNoBodyDocument(deserializer: Deserializer): ProductRestEndpointPageSummaryNoBody {
    val builder = ProductRestEndpointPageSummaryNoBody.Builder()
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productRestEndpointPageArn"))
    val PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productRestEndpointPageId"))
    val RESTENDPOINTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restEndpointIdentifier"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSEXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusException"))
    val TRYITSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tryItState"))
    // Each descriptor the when tests is registered here, in the order of the declarations above,
    // so that findNextFieldIndex can map a key to its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINT_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(OPERATIONNAME_DESCRIPTOR)
        field(PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR)
        field(PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR)
        field(RESTENDPOINTIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSEXCEPTION_DESCRIPTOR)
        field(TRYITSTATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.ISO_8601)
                OPERATIONNAME_DESCRIPTOR.index -> builder.operationName = deserializeString()
                PRODUCTRESTENDPOINTPAGEARN_DESCRIPTOR.index -> builder.productRestEndpointPageArn = deserializeString()
                PRODUCTRESTENDPOINTPAGEID_DESCRIPTOR.index -> builder.productRestEndpointPageId = deserializeString()
                // The nested reader consumes the whole restEndpointIdentifier object, so this loop
                // resumes at the next key of the outer object.
                RESTENDPOINTIDENTIFIER_DESCRIPTOR.index -> builder.restEndpointIdentifier = deserializeRestEndpointIdentifierDocument(deserializer)
                // The raw string is passed unchanged to fromValue, so how an unlisted status text
                // is handled is decided by Status, not here.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                STATUSEXCEPTION_DESCRIPTOR.index -> builder.statusException = deserializeStatusExceptionDocument(deserializer)
                TRYITSTATE_DESCRIPTOR.index -> builder.tryItState = TryItState.fromValue(deserializeString())
                // The loop ends only when findNextFieldIndex reports no more keys. A repeated key
                // simply overwrites the builder field, so the last value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is consumed, so it sees every field that was
    // set.
    builder.correctErrors()
    return builder.build()
}
