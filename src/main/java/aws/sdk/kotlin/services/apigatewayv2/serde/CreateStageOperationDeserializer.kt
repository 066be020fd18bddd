package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.CreateStageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateStageOperationDeserializer : HttpDeserializer.NonStreaming<CreateStageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStageResponse {
        val response = call.response
        // A non-success status goes to the error path before any response body is parsed.
        if (!response.status.isSuccess()) throwCreateStageError(context, call, payload)

        val builder = CreateStageResponse.Builder()

        // A null payload leaves the builder empty instead of failing.
        if (payload != null) {
            deserializeCreateStageOperationBody(builder, payload)
        }
        // Runs before build() so the response can still be built when the body lacks fields.
        builder.correctErrors()
        return builder.build()
    }
}
