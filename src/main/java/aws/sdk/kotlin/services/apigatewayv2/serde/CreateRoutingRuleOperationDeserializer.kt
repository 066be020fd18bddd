package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateRoutingRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateRoutingRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateRoutingRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRoutingRuleResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateRoutingRuleError(context, call, payload)
        }
        val builder = CreateRoutingRuleResponse.Builder()
        if (payload != null) { deserializeCreateRoutingRuleOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
