/*
 * Reads a JSON object into an EndpointDisplayContentResponse, taking the body, endpoint and
 * operationName strings and skipping any other key; it reads the same three JSON names that
 * serializeDisplayContentOverridesDocument writes.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.EndpointDisplayContentResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointDisplayContentResponseDocument(deserializer: Deserializer): EndpointDisplayContentResponse {
    val builder = EndpointDisplayContentResponse.Builder()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val OPERATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(OPERATIONNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, because each key is matched by descriptor index; a
        // repeated key overwrites the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeString()
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                OPERATIONNAME_DESCRIPTOR.index -> builder.operationName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing key leaves its builder property untouched; for example, {"body":"b"} sets only
    // body before correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
