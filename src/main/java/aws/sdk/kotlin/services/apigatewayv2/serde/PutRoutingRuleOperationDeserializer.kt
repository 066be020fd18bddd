package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.PutRoutingRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps a PutRoutingRule HTTP response to PutRoutingRuleResponse, throwing on non-success status.
 */
class PutRoutingRuleOperationDeserializer : HttpDeserializer.NonStreaming<PutRoutingRuleResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): PutRoutingRuleResponse {
        val response = call.response
        // throwPutRoutingRuleError never returns, so the builder below only runs for success
        // responses.
        if (!response.status.isSuccess()) throwPutRoutingRuleError(context, call, payload)

        return PutRoutingRuleResponse {
            // A null payload leaves every field unset instead of failing.
            if (payload != null) {
                deserializePutRoutingRuleOperationBody(this, payload)
            }
            // correctErrors runs after parsing so it sees whatever fields the body did or did not
            // supply.
            correctErrors()
        }
    }
}
