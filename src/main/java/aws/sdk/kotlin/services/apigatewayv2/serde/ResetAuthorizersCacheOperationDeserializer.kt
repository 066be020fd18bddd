package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ResetAuthorizersCacheResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetAuthorizersCacheOperationDeserializer : HttpDeserializer.NonStreaming<ResetAuthorizersCacheResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetAuthorizersCacheResponse {
        // Any non-success status throws here, so the builder below is reached only for successful
        // responses.
        if (!call.response.status.isSuccess()) throwResetAuthorizersCacheError(context, call, payload)
        val builder = ResetAuthorizersCacheResponse.Builder()
        // The response has no members read from the payload; correctErrors fills any required
        // defaults before build.
        builder.correctErrors()
        return builder.build()
    }
}
