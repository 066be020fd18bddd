package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateVpcLinkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateVpcLinkOperationDeserializer : HttpDeserializer.NonStreaming<UpdateVpcLinkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateVpcLinkResponse {
        val response = call.response
        // A non-success status hands off to throwUpdateVpcLinkError before any success body is
        // read.
        if (!response.status.isSuccess()) throwUpdateVpcLinkError(context, call, payload)
        val builder = UpdateVpcLinkResponse.Builder()
        // With a null payload, the builder keeps its defaults.
        if (payload != null) {
            deserializeUpdateVpcLinkOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a payload was read.
        builder.correctErrors()
        return builder.build()
    }
}
