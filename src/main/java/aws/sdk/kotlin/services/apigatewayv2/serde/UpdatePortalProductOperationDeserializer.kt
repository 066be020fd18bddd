package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdatePortalProductResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdatePortalProductOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePortalProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePortalProductResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdatePortalProductError(context, call, payload)
        }
        val builder = UpdatePortalProductResponse.Builder()
        if (payload != null) { deserializeUpdatePortalProductOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
