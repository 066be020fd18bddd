package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListProductPagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListProductPagesOperationDeserializer : HttpDeserializer.NonStreaming<ListProductPagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProductPagesResponse {
        if (!call.response.status.isSuccess()) {
            throwListProductPagesError(context, call, payload)
        }
        val builder = ListProductPagesResponse.Builder()
        if (payload != null) { deserializeListProductPagesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
