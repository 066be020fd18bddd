package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.None
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * None has no members, so it is written as an empty object.
 */
internal fun serializeNoneDocument(serializer: Serializer, input: None) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    // input is never read, so every None serializes identically.
    serializer.serializeStruct(OBJ_DESCRIPTOR) { }
}
