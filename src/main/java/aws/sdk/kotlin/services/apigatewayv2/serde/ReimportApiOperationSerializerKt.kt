package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ReimportApiRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON document carrying only the body member; a null body yields an empty object, not
 * an omitted payload.
 */
internal fun serializeReimportApiOperationBody(context: ExecutionContext, input: ReimportApiRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The body string is written as a JSON string value, so its contents are escaped rather
        // than spliced in as raw JSON.
        input.body?.let { field(BODY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
