// Stand-in for the runtime's restJson1 error reader (aws.smithy.kotlin.runtime.awsprotocol.json).
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the `X-Amzn-Errortype` header, else from the body's `code`; the message
     * from the body's `message`. A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            // Only `code` and `message` are read here. The runtime's reader also takes `__type`
            // for the code and other keys for the message, and it strips any namespace prefix from
            // the code.
            val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val objDescriptor = SdkObjectDescriptor.build {
                field(codeDescriptor)
                field(messageDescriptor)
            }
            JsonDeserializer(payload).deserializeStruct(objDescriptor) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        codeDescriptor.index -> code = deserializeString()
                        messageDescriptor.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(headers["X-Amzn-Errortype"] ?: code, message)
    }
}
