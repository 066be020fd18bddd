/*
 * Writes a RouteSettings as one JSON object. It emits a field for each property that is set and
 * leaves out each one that is null, in the order dataTraceEnabled, detailedMetricsEnabled,
 * loggingLevel, throttlingBurstLimit, throttlingRateLimit.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRouteSettingsDocument(serializer: Serializer, input: RouteSettings) {
    // These names and kinds mirror those in deserializeRouteSettingsDocument. A change on one side
    // must be made on the other, or values written here will not be read back.
    val DATATRACEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("dataTraceEnabled"))
    val DETAILEDMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("detailedMetricsEnabled"))
    val LOGGINGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("loggingLevel"))
    val THROTTLINGBURSTLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throttlingBurstLimit"))
    val THROTTLINGRATELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("throttlingRateLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATRACEENABLED_DESCRIPTOR)
        field(DETAILEDMETRICSENABLED_DESCRIPTOR)
        field(LOGGINGLEVEL_DESCRIPTOR)
        field(THROTTLINGBURSTLIMIT_DESCRIPTOR)
        field(THROTTLINGRATELIMIT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With only throttlingBurstLimit set to 100, the object holds just that key, and an input
        // with every property null yields an object with no fields.
        input.dataTraceEnabled?.let { field(DATATRACEENABLED_DESCRIPTOR, it) }
        input.detailedMetricsEnabled?.let { field(DETAILEDMETRICSENABLED_DESCRIPTOR, it) }
        // The enum is written as its value string, the same form the deserializer later passes to
        // LoggingLevel.fromValue.
        input.loggingLevel?.let { field(LOGGINGLEVEL_DESCRIPTOR, it.value) }
        input.throttlingBurstLimit?.let { field(THROTTLINGBURSTLIMIT_DESCRIPTOR, it) }
        input.throttlingRateLimit?.let { field(THROTTLINGRATELIMIT_DESCRIPTOR, it) }
    }
}
