package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreatePortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePortalOperationDeserializer : HttpDeserializer.NonStreaming<CreatePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePortalResponse {
        if (!call.response.status.isSuccess()) {
            throwCreatePortalError(context, call, payload)
        }
        val builder = CreatePortalResponse.Builder()
        if (payload != null) { deserializeCreatePortalOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
