/*
 * Reads the HTTP response of the CreateApi call into a CreateApiResponse: a non-success status is
 * handed to throwCreateApiError, and otherwise the body is parsed into a builder and built.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.CreateApiResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateApiOperationDeserializer : HttpDeserialize<CreateApiResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateApiResponse {
      val response = call.response
  
        if (!response.status.isSuccess()) {
            throwCreateApiError(context, call)
        }

      val builder = CreateApiResponse.Builder()
      
        // A body that reads as null leaves the builder with no fields filled from the body.
        response.body.readAll()?.let { deserializeCreateApiOperationBody(builder, it) }
    
      return builder.apply { correctErrors() }.build()
  }
}
