package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteStageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteStageOperationDeserializer : HttpDeserialize<DeleteStageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteStageResponse {
        // Any non-success status leaves here: the helper returns Nothing, so it always throws and
        // the builder is never reached.
        if (!call.response.status.isSuccess()) {
            throwDeleteStageError(context, call)
        }
        // No fields are read from the call; the response is only defaulted by correctErrors.
        val builder = DeleteStageResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
