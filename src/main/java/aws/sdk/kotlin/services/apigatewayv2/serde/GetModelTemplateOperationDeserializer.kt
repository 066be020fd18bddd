package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetModelTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetModelTemplateOperationDeserializer : HttpDeserializer.NonStreaming<GetModelTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetModelTemplateResponse {
        // throwGetModelTemplateError returns Nothing, so error statuses never reach the builder
        // below.
        if (!call.response.status.isSuccess()) {
            throwGetModelTemplateError(context, call, payload)
        }
        val builder = GetModelTemplateResponse.Builder()
        // With no payload, value stays unset, but correctErrors still runs before build.
        if (payload != null) { deserializeGetModelTemplateOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
