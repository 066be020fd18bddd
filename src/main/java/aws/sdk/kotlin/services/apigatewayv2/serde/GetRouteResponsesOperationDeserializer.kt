package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetRouteResponsesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserialize operation output.
 * See [GetRouteResponsesOperationDeserializerKt.deserializeGetRouteResponsesOperationBody] for details how the
 * operation output body is deserialized.
 */
class GetRouteResponsesOperationDeserializer : HttpDeserializer.NonStreaming<GetRouteResponsesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRouteResponsesResponse {
        val response = call.response
        // A non-success status never reaches the builder, because throwGetRouteResponsesError is
        // expected to throw.
        if (!response.status.isSuccess()) throwGetRouteResponsesError(context, call, payload)

        val builder = GetRouteResponsesResponse.Builder()
        // With no payload, the body is not parsed and build() runs on an empty builder, so every
        // field stays unset.
        if (payload != null) {
            deserializeGetRouteResponsesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
