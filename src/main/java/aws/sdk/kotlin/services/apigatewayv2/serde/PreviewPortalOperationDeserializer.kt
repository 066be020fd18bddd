package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.PreviewPortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PreviewPortalOperationDeserializer : HttpDeserializer.NonStreaming<PreviewPortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PreviewPortalResponse {
        if (!call.response.status.isSuccess()) {
            throwPreviewPortalError(context, call, payload)
        }
        val builder = PreviewPortalResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
