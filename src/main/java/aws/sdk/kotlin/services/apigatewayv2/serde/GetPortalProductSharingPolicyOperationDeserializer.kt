package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetPortalProductSharingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPortalProductSharingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetPortalProductSharingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortalProductSharingPolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwGetPortalProductSharingPolicyError(context, call, payload)
        }
        val builder = GetPortalProductSharingPolicyResponse.Builder()
        if (payload != null) { deserializeGetPortalProductSharingPolicyOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
