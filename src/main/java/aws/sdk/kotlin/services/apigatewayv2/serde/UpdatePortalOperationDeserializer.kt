package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePortalOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePortalResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdatePortalError(context, call, payload)
        }
        val builder = UpdatePortalResponse.Builder()
        if (payload != null) { deserializeUpdatePortalOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
