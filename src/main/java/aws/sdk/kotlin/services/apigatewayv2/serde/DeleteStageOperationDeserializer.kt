package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteStageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStageOperationDeserializer : HttpDeserializer.NonStreaming<DeleteStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteStageResponse {
        val response = call.response

        // A non-2xx status never returns here, because the error helper always throws.
        if (!response.status.isSuccess()) {
            throwDeleteStageError(context, call, payload)
        }
        // The success body is ignored; an empty response is built after correctErrors.
        return DeleteStageResponse.Builder().apply { this.correctErrors() }.build()
    }
}
