package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes the request body as a JSON object holding only policyDocument.
 */
internal fun serializePutPortalProductSharingPolicyOperationBody(context: ExecutionContext, input: PutPortalProductSharingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYDOCUMENT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policyDocument is left out entirely, giving an empty object rather than a JSON
        // null.
        input.policyDocument?.let {field(POLICYDOCUMENT_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
