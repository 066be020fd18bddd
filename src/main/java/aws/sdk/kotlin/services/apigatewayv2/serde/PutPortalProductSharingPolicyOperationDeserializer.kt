package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutPortalProductSharingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutPortalProductSharingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPortalProductSharingPolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwPutPortalProductSharingPolicyError(context, call, payload)
        }
        // The success response takes no values from the payload.
        val builder = PutPortalProductSharingPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
