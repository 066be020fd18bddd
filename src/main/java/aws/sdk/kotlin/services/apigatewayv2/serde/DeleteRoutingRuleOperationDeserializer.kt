package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteRoutingRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteRoutingRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRoutingRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRoutingRuleResponse {
        val response = call.response

        // Only 2xx statuses reach the builder, because the error helper never returns normally.
        if (!response.status.isSuccess()) {
            throwDeleteRoutingRuleError(context, call, payload)
        }
        // No fields are read from the success body. An empty response is built, with correctErrors
        // applied first.
        return DeleteRoutingRuleResponse.Builder().apply { this.correctErrors() }.build()
    }
}
