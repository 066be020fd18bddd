package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteAccessLogSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAccessLogSettingsOperationDeserializer : HttpDeserialize<DeleteAccessLogSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAccessLogSettingsResponse {
        val response = call.response
        // This call never returns, so a non-2xx status never reaches the builder below.
        if (!response.status.isSuccess()) throwDeleteAccessLogSettingsError(context, call)

        // A successful response has nothing to read, so the result is built empty.
        val builder = DeleteAccessLogSettingsResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
