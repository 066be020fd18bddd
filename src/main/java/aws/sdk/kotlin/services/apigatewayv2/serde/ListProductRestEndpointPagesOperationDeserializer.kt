package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListProductRestEndpointPagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListProductRestEndpointPagesOperationDeserializer : HttpDeserializer.NonStreaming<ListProductRestEndpointPagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProductRestEndpointPagesResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because the error helper always throws.
        if (!response.status.isSuccess()) throwListProductRestEndpointPagesError(context, call, payload)
        val builder = ListProductRestEndpointPagesResponse.Builder()
        // A missing body is not treated as an error: the builder is still corrected and built,
        // with nothing read from the body.
        if (payload != null) {
            deserializeListProductRestEndpointPagesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
