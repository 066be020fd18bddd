package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteAuthorizerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAuthorizerOperationDeserializer : HttpDeserialize<DeleteAuthorizerResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAuthorizerResponse {
        val response = call.response
        // A non-success status never returns here, because throwDeleteAuthorizerError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) { throwDeleteAuthorizerError(context, call) }

        // The response body is never read on success.
        val builder = DeleteAuthorizerResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
