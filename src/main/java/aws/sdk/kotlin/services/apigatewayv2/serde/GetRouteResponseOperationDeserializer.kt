package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserialize operation output.
 * See [GetRouteResponseOperationDeserializerKt.deserializeGetRouteResponseOperationBody] for details how the
 * operation output body is deserialized.
 */
class GetRouteResponseOperationDeserializer : HttpDeserializer.NonStreaming<GetRouteResponseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRouteResponseResponse {
        val response = call.response
        // A non-success status never reaches the builder, because throwGetRouteResponseError
        // returns Nothing and always throws.
        if (!response.status.isSuccess()) throwGetRouteResponseError(context, call, payload)

        val builder = GetRouteResponseResponse.Builder()
        // With no payload, the body is not parsed and build() runs on an empty builder, so every
        // field stays unset.
        if (payload != null) {
            deserializeGetRouteResponseOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
