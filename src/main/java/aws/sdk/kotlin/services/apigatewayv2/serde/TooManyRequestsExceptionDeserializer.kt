package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val response = call.response

        val builder = TooManyRequestsException.Builder()

        // A null payload skips body parsing, so the exception is built with no message rather than
        // failing.
        if (payload != null) {
            deserializeTooManyRequestsExceptionError(builder, payload)
        }
        // Runs on both paths so required members are filled before build, even when the body was
        // absent.
        builder.correctErrors()
        return builder.build()
    }
}
