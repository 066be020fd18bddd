/*
 * Turns the reply to deleting a model into an empty DeleteModelResponse on success. For any other
 * status, the reply is passed to throwDeleteModelError together with its full body.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteModelResponse
import aws.sdk.kotlin.services.apigatewayv2.serde.throwDeleteModelError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteModelOperationDeserializer : HttpDeserialize<DeleteModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteModelResponse {
        val response = call.response
        // The body is read in full here because throwDeleteModelError takes the payload bytes as
        // its third argument. This call happens only for non-success statuses.
        if (!response.status.isSuccess()) throwDeleteModelError(context, call, response.body.readAll())
        val builder = DeleteModelResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
