package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListPortalProductsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPortalProductsOperationDeserializer : HttpDeserializer.NonStreaming<ListPortalProductsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPortalProductsResponse {
        if (!call.response.status.isSuccess()) {
            throwListPortalProductsError(context, call, payload)
        }
        val builder = ListPortalProductsResponse.Builder()
        if (payload != null) { deserializeListPortalProductsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
