package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRouteOperationDeserializer : HttpDeserializer.NonStreaming<CreateRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRouteResponse {
        // throwCreateRouteError returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwCreateRouteError(context, call, payload)
        }
        val builder = CreateRouteResponse.Builder()
        if (payload != null) { deserializeCreateRouteOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
