/*
 * Turns the HTTP response of a create-stage call into a CreateStageResponse. Non-success statuses
 * go to throwCreateStageError; otherwise the body is read, parsed into a builder, then passed
 * through correctErrors and built.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.CreateStageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateStageOperationDeserializer : HttpDeserialize<CreateStageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateStageResponse {
        val response = call.response
        // The status is checked before the body is read.
        if (!response.status.isSuccess()) throwCreateStageError(context, call)

        val builder = CreateStageResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, leaving the builder's fields unset.
        if (payload != null) deserializeCreateStageOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
