package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRouteSettingsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRouteSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRouteSettingsResponse {
        val response = call.response

        // Any status outside 2xx goes to the error path, which always throws, so the builder below
        // only runs on success.
        if (!response.status.isSuccess()) {
            throwDeleteRouteSettingsError(context, call, payload)
        }
        // The success body is never read; the response holds no fields, and correctErrors runs
        // before build.
        return DeleteRouteSettingsResponse.Builder().apply { this.correctErrors() }.build()
    }
}
