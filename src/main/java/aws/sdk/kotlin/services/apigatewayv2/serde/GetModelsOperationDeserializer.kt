package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetModelsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetModelsOperationDeserializer : HttpDeserializer.NonStreaming<GetModelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelsResponse {
        val response = call.response
        // throwGetModelsError returns Nothing, so the body parsing below runs only for a success
        // status.
        if (!response.status.isSuccess()) {
            throwGetModelsError(context, call, payload)
        }

        val builder = GetModelsResponse.Builder()
        // A null payload leaves every field unset; correctErrors still runs before build.
        when {
            payload != null -> deserializeGetModelsOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
