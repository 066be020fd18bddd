package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductSharingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalProductSharingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalProductSharingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalProductSharingPolicyResponse {
        // Non-success statuses go to the operation's error handler before any response is built.
        if (!call.response.status.isSuccess()) {
            throwDeletePortalProductSharingPolicyError(context, call, payload)
        }
        // The success response takes no values from the payload; it is built from an empty
        // builder.
        val builder = DeletePortalProductSharingPolicyResponse.Builder().apply { correctErrors() }
        return builder.build()
    }
}
