// Stand-in for the runtime's base of service errors (aws.smithy.kotlin.runtime.ServiceException):
// it carries the response and the error details that setAseErrorMetadata records.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpResponse

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    /** The response that carried the error: status, headers and body. */
    public var response: HttpResponse? = null
        internal set

    /** The error code and message read from the response, when they could be read. */
    public var errorDetails: ErrorDetails? = null
        internal set
}
