package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetIntegrationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetIntegrationsOperationDeserializer : HttpDeserializer.NonStreaming<GetIntegrationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIntegrationsResponse {
        // throwGetIntegrationsError returns Nothing, so the body parsing below runs only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwGetIntegrationsError(context, call, payload)
        }

        val builder = GetIntegrationsResponse.Builder()
        if (payload != null) deserializeGetIntegrationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
