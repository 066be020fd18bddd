package aws.sdk.kotlin.services.apigatewayv2.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every error this service returns. The response and the error details that were read
 * from it are recorded on the exception (response, errorDetails).
 */
public open class ApiGatewayV2Exception : ServiceException {
    /**
     * No cause is recorded; null is passed to ServiceException.
     */
    public constructor(message: String?) : super(message, null)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
