package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalResponse {
        // throwDeletePortalError never returns, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwDeletePortalError(context, call, payload)
        }
        // Nothing is read from the payload on success.
        val builder = DeletePortalResponse.Builder().apply { correctErrors() }
        return builder.build()
    }
}
