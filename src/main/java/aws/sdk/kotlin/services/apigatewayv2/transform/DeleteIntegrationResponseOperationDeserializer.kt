package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteIntegrationResponseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIntegrationResponseOperationDeserializer : HttpDeserialize<DeleteIntegrationResponseResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteIntegrationResponseResponse {
        val response = call.response
        // A non-success status never reaches the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwDeleteIntegrationResponseError(context, call)
        // The success body is never read, since this response is built with no fields.
        val builder = DeleteIntegrationResponseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
