package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetRoutingRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetRoutingRuleOperationDeserializer : HttpDeserializer.NonStreaming<GetRoutingRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetRoutingRuleResponse {
        if (!call.response.status.isSuccess()) {
            throwGetRoutingRuleError(context, call, payload)
        }
        val builder = GetRoutingRuleResponse.Builder()
        if (payload != null) { deserializeGetRoutingRuleOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
