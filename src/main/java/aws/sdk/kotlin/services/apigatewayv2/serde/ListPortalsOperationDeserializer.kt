package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListPortalsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPortalsOperationDeserializer : HttpDeserializer.NonStreaming<ListPortalsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPortalsResponse {
        if (!call.response.status.isSuccess()) {
            throwListPortalsError(context, call, payload)
        }
        val builder = ListPortalsResponse.Builder()
        if (payload != null) { deserializeListPortalsOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
