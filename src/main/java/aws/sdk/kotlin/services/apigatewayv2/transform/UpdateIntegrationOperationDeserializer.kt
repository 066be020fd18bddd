/*
 * Turns the HTTP reply to an update-integration call into an UpdateIntegrationResponse. Error
 * statuses are handed to throwUpdateIntegrationError. On success, the body bytes fill a builder,
 * and correctErrors runs on that builder before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationResponse
import aws.sdk.kotlin.services.apigatewayv2.serde.deserializeUpdateIntegrationOperationBody
import aws.sdk.kotlin.services.apigatewayv2.serde.throwUpdateIntegrationError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateIntegrationOperationDeserializer : HttpDeserialize<UpdateIntegrationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateIntegrationResponse {
        // Any non-success status throws here, before the body is read as a response, so an error
        // payload is never parsed as one.
        if (!call.response.status.isSuccess()) throwUpdateIntegrationError(context, call, call.response.body.readAll())
        val builder = UpdateIntegrationResponse.Builder()
        // When readAll gives null, the body step is skipped and the builder keeps its defaults.
        call.response.body.readAll()?.let { deserializeUpdateIntegrationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
