package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetRoutesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRoutesOperationDeserializer : HttpDeserializer.NonStreaming<GetRoutesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRoutesResponse {
        // throwGetRoutesError returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwGetRoutesError(context, call, payload)
        }
        val builder = GetRoutesResponse.Builder()
        if (payload != null) { deserializeGetRoutesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
