/*
 * Turns the HTTP response of a DeleteCorsConfiguration call into an empty result on success. Any
 * other status is handed to throwDeleteCorsConfigurationError.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.DeleteCorsConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteCorsConfigurationOperationDeserializer : HttpDeserialize<DeleteCorsConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteCorsConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) { throwDeleteCorsConfigurationError(context, call) }

        // On success the body is never read, since no field of the result is copied from the
        // response.
        val builder = DeleteCorsConfigurationResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
