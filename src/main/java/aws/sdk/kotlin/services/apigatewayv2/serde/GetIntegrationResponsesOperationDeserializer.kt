package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationResponsesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetIntegrationResponsesOperationDeserializer : HttpDeserializer.NonStreaming<GetIntegrationResponsesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIntegrationResponsesResponse {
        val response = call.response
        // Any non-success status throws from here, so the code below only sees successful
        // responses.
        if (!response.status.isSuccess()) throwGetIntegrationResponsesError(context, call, payload)

        val builder = GetIntegrationResponsesResponse.Builder()
        // A null payload yields a response with no fields set rather than an error.
        if (payload != null) deserializeGetIntegrationResponsesOperationBody(builder, payload)
        // Runs before build so build does not fail on required members the server left out.
        builder.correctErrors()
        return builder.build()
    }
}
