package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateModelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateModelOperationDeserializer : HttpDeserialize<UpdateModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateModelResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateModelError(context, call)

        val builder = UpdateModelResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateModelOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
