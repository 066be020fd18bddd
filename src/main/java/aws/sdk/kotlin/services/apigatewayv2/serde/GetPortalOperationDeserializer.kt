package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetPortalResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetPortalOperationDeserializer : HttpDeserializer.NonStreaming<GetPortalResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetPortalResponse {
        val response = call.response
        // throwGetPortalError returns Nothing, so the body parsing below runs only for a success
        // status.
        if (!response.status.isSuccess()) {
            throwGetPortalError(context, call, payload)
        }

        val builder = GetPortalResponse.Builder()
        // A null payload leaves every field unset; correctErrors still runs before build.
        when {
            payload != null -> deserializeGetPortalOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
