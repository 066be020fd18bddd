package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateVpcLinkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateVpcLinkOperationDeserializer : HttpDeserializer.NonStreaming<CreateVpcLinkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVpcLinkResponse {
        // Non-success statuses go to throwCreateVpcLinkError before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwCreateVpcLinkError(context, call, payload)
        }

        val builder = CreateVpcLinkResponse.Builder()
        // A null payload leaves the builder unset, but correctErrors and build still run.
        payload?.also { deserializeCreateVpcLinkOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
