/*
 * Converts a DeleteRouteSettings HTTP call into its response object. A non-success status goes to
 * throwDeleteRouteSettingsError, which never returns. Otherwise an empty response is built,
 * because nothing is read from the body.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRouteSettingsOperationDeserializer : HttpDeserialize<DeleteRouteSettingsResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteRouteSettingsResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteRouteSettingsError(context, call)
        }

        val builder = DeleteRouteSettingsResponse.Builder()

        // Runs on the builder before build().
        builder.correctErrors()
        return builder.build()
    }
}
