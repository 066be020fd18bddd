package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.GetApiMappingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetApiMappingsOperationDeserializer : HttpDeserialize<GetApiMappingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetApiMappingsResponse {
        val response = call.response

        // Non-2xx statuses never reach the builder, because throwGetApiMappingsError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwGetApiMappingsError(context, call)

        val builder = GetApiMappingsResponse.Builder()

        // A null body skips parsing, so the response is built from an empty builder.
        response.body.readAll()?.let { deserializeGetApiMappingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
