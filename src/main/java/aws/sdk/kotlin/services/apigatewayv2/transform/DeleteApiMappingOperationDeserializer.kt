package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteApiMappingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApiMappingOperationDeserializer : HttpDeserialize<DeleteApiMappingResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteApiMappingResponse {
        val response = call.response
        // throwDeleteApiMappingError returns Nothing, so a non-success status always throws here
        // and never reaches the builder below.
        if (!response.status.isSuccess()) throwDeleteApiMappingError(context, call)

        // On success the body is never read; the response is built from an empty builder.
        val builder = DeleteApiMappingResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
