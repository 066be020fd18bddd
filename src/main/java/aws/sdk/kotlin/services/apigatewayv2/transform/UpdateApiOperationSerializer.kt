/*
 * Builds the UpdateApi HTTP request as a PATCH to a path holding the API id, with a JSON body from
 * serializeUpdateApiMappingOperationBody's sibling serializeUpdateApiOperationBody. The body must
 * be set before the Content-Type check, because that check reads it.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateApiRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateApiOperationSerializer: HttpSerialize<UpdateApiRequest> {

    override suspend fun serialize(context: ExecutionContext, input: UpdateApiRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PATCH

        builder.url {
            // apiId is converted with toString and label-encoded before it goes into the path.
            path = "/v2/apis/${input.apiId.toString().encodeLabel()}"
        }

        val payload = serializeUpdateApiOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing adds application/json only if no Content-Type is already set, so an
            // existing value is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
