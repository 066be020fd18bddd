package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreatePortalProductResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreatePortalProductOperationDeserializer : HttpDeserializer.NonStreaming<CreatePortalProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePortalProductResponse {
        val response = call.response
        // A non-success status is handed to the error path before any body parsing, so error
        // payloads never reach the response builder.
        if (!response.status.isSuccess()) {
            throwCreatePortalProductError(context, call, payload)
        }
        val builder = CreatePortalProductResponse.Builder()
        // A null payload still yields a response, built from defaults alone.
        if (payload != null) {
            deserializeCreatePortalProductOperationBody(builder, payload)
        }
        // Runs before build so the builder can adjust members before the response is built.
        builder.correctErrors()
        return builder.build()
    }
}
