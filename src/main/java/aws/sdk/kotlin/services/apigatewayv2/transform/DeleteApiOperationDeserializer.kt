package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApiOperationDeserializer : HttpDeserialize<DeleteApiResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteApiResponse {
        val response = call.response
        // throwDeleteApiError returns Nothing, so an error status always throws; success bodies
        // are never read.
        if (!response.status.isSuccess()) throwDeleteApiError(context, call)

        val builder = DeleteApiResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
