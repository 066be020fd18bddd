package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.GetProductPageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetProductPageOperationDeserializer : HttpDeserializer.NonStreaming<GetProductPageResponse> { 
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetProductPageResponse {
        // A non-2xx status never returns from here, because the error function always throws.
        if (!call.response.status.isSuccess()) throwGetProductPageError(context, call, payload)

        val builder = GetProductPageResponse.Builder()
        // A null payload leaves every field unset, and that is still a success.
        if (payload != null) deserializeGetProductPageOperationBody(builder, payload)
        
        // correctErrors fills in required members the service left out, so build() does not fail
        // on a partial body.
        return builder.apply { correctErrors() }.build()
    }
}
