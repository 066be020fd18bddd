/*
 * Reads an AccessLogSettings object from a JSON deserializer, fills a builder with destinationArn
 * and format, then calls correctErrors and builds. It takes a Deserializer rather than raw bytes,
 * so the caller decides where in the input the object starts.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeAccessLogSettingsDocument(deserializer: Deserializer) : AccessLogSettings {
    val builder = AccessLogSettings.Builder()
    val destinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
        val formatDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("format"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(destinationArnDescriptor)
            field(formatDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            // Keys may arrive in any order. Each known key sets its field, and a repeated key
            // overwrites the earlier value. Unknown keys are skipped, and null marks the end of
            // the object.
            when(findNextFieldIndex()) {
                destinationArnDescriptor.index -> builder.destinationArn = deserializeString()
                formatDescriptor.index -> builder.format = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
