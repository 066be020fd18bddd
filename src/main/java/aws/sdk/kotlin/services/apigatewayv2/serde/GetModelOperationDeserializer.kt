package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetModelOperationDeserializer : HttpDeserializer.NonStreaming<GetModelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelResponse {
        // throwGetModelError returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwGetModelError(context, call, payload)
        }
        val builder = GetModelResponse.Builder()
        // With no payload, no body fields are set, but correctErrors still runs before build.
        if (payload != null) { deserializeGetModelOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
