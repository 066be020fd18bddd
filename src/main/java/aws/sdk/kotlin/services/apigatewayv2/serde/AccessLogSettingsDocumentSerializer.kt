/*
 * Writes an AccessLogSettings as an object with the keys destinationArn and format. These are the
 * same names the matching reader looks for, so a written value reads back with both fields intact.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.AccessLogSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeAccessLogSettingsDocument(serializer: Serializer, input: AccessLogSettings) {
    val destinationArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
        val formatDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("format"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(destinationArnDescriptor)
            field(formatDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null property is left out rather than written as null. If both are null, the object is
        // written empty.
        input.destinationArn?.let { field(destinationArnDescriptor, it) }
        input.format?.let { field(formatDescriptor, it) }
        
    }
}
