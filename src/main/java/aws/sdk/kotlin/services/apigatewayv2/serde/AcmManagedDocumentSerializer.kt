/*
 * Writes an AcmManaged value as an object with the keys certificateArn and domainName. Each call
 * builds new descriptors, and serializeStruct wraps the field writes in one object.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.AcmManaged
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeAcmManagedDocument(serializer: Serializer, input: AcmManaged) {
    val certificateArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
        val domainNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(certificateArnDescriptor)
            field(domainNameDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Each property is written only when it is non-null, so an AcmManaged with neither set
        // produces an empty object. Keys are written in the order of these calls.
        input.certificateArn?.let { field(certificateArnDescriptor, it) }
        input.domainName?.let { field(domainNameDescriptor, it) }
        
    }
}
