/*
 * Turns an HTTP reply to a GetIntegration call into a GetIntegrationResponse. A non-success status
 * is handed to throwGetIntegrationError, which returns Nothing. Otherwise, a present body is
 * passed to deserializeGetIntegrationOperationBody to fill a builder, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetIntegrationOperationDeserializer : HttpDeserialize<GetIntegrationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetIntegrationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetIntegrationError(context, call)
        }

        val builder = GetIntegrationResponse.Builder()
        response.body.readAll()?.let {
            deserializeGetIntegrationOperationBody(builder, it)
        }
        return builder.apply {
            this.correctErrors()
        }.build()
    }
}
