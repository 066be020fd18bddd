package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeletePortalProductResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePortalProductOperationDeserializer : HttpDeserializer.NonStreaming<DeletePortalProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePortalProductResponse {
        // throwDeletePortalProductError never returns, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) {
            throwDeletePortalProductError(context, call, payload)
        }
        // A successful delete returns no fields from the payload.
        val builder = DeletePortalProductResponse.Builder().apply { correctErrors() }
        return builder.build()
    }
}
