package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val response = call.response

        val builder = AccessDeniedException.Builder()

        // A null payload skips body parsing, so the exception is built with no message rather than
        // failing.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        // Runs on both paths so required members are filled before build, even when the body was
        // absent.
        builder.correctErrors()
        return builder.build()
    }
}
