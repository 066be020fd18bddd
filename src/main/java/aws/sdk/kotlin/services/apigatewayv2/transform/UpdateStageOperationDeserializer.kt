/*
 * Turns the HTTP response of an update-stage call into an UpdateStageResponse. The status is
 * checked first, and a non-success response hands its whole body to throwUpdateStageError.
 * Otherwise the body is parsed into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateStageResponse
import aws.sdk.kotlin.services.apigatewayv2.serde.deserializeUpdateStageOperationBody
import aws.sdk.kotlin.services.apigatewayv2.serde.throwUpdateStageError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStageOperationDeserializer : HttpDeserialize<UpdateStageResponse> {
    
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateStageResponse {
        val response = call.response
        
        // Status is checked before a builder exists, so error bodies never reach the response
        // parser.
        if (!response.status.isSuccess()) throwUpdateStageError(context, call, response.body.readAll())

        val builder = UpdateStageResponse.Builder()
        
    val payload = response.body.readAll()
    // A null body skips parsing and leaves the builder untouched.
    if (payload != null) {
        deserializeUpdateStageOperationBody(builder, payload)
    }
    

        // correctErrors runs after any body fields are applied and just before build.
        builder.correctErrors()
        return builder.build()
    }
}
