/*
 * Produces the DeleteVpcLinkResponse for a DeleteVpcLink call. Any non-success status is handed to
 * throwDeleteVpcLinkError. On success, an empty response is built without reading the body.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteVpcLinkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteVpcLinkOperationDeserializer : HttpDeserialize<DeleteVpcLinkResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteVpcLinkResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteVpcLinkError(context, call)
        }
        // Nothing from the response headers or body is copied into this builder.
        val builder = DeleteVpcLinkResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
