/*
 * Builds the HTTP request for the CreateApi call: a POST to the fixed path /v2/apis whose body is
 * the JSON bytes produced by serializeCreateApiOperationBody.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.CreateApiRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateApiOperationSerializer : HttpSerialize<CreateApiRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateApiRequest): HttpRequestBuilder {
      val builder = HttpRequestBuilder()
  
        builder.method = HttpMethod.POST
        builder.url {
                path = "/v2/apis"
            }
  
        val payload = serializeCreateApiOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The JSON Content-Type is added only when there is a body, and setMissing leaves any
        // Content-Type header that is already set in place.
        if (builder.body !is HttpBody.Empty) {
          builder.headers.setMissing("Content-Type", "application/json")
        }

      return builder
  }
}
