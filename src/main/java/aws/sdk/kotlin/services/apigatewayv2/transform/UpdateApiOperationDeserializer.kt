/*
 * Turns an UpdateApi HTTP response into an UpdateApiResponse. A non-success status goes to
 * throwUpdateApiError; otherwise any body fills a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateApiOperationDeserializer: HttpDeserialize<UpdateApiResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateApiResponse {

        val response = call.response
        // Non-success statuses are handed off here, before any of the body is read.
        if (!response.status.isSuccess()) throwUpdateApiError(context, call)
    
        val builder = UpdateApiResponse.Builder()
    
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateApiOperationBody(builder, payload)
        }
        // correctErrors runs even when no payload was read, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}
