package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRouteOperationDeserializer : HttpDeserialize<DeleteRouteResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteRouteResponse {
        // Any non-success status goes to the error path, which returns Nothing and always throws.
        if (!call.response.status.isSuccess()) {
            throwDeleteRouteError(context, call)
        }

        // Nothing is read from a successful body; the response is built empty.
        val builder = DeleteRouteResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
