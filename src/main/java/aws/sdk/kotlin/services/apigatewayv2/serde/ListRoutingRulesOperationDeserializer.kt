package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ListRoutingRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListRoutingRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListRoutingRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRoutingRulesResponse {
        val response = call.response
        // An error status never reaches the builder; the helper always throws a service exception.
        if (!response.status.isSuccess()) throwListRoutingRulesError(context, call, payload)
        val builder = ListRoutingRulesResponse.Builder()
        // With no body, the response is still corrected and built, just with no fields read from
        // it.
        if (payload != null) {
            deserializeListRoutingRulesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
