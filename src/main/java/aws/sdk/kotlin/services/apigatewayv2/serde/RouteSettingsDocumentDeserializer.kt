/*
 * Reads one JSON object into a RouteSettings builder, matching each key against five descriptors
 * and converting the value by its kind: booleans, an int, a double, and a string turned into a
 * LoggingLevel. Unknown keys are skipped, and the loop ends when no field remains. correctErrors
 * then runs before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.LoggingLevel
import aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRouteSettingsDocument(deserializer: Deserializer): RouteSettings {
    val builder = RouteSettings.Builder()
    // These JSON names must stay equal to those written by serializeRouteSettingsDocument. If one
    // side is renamed, this reader would skip that key as unknown.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATATRACEENABLED_DESCRIPTOR.index -> builder.dataTraceEnabled = deserializeBoolean()
                DETAILEDMETRICSENABLED_DESCRIPTOR.index -> builder.detailedMetricsEnabled = deserializeBoolean()
                // The level arrives as a plain string and is mapped through
                // LoggingLevel.fromValue, so the enum's values must match the text on the wire.
                LOGGINGLEVEL_DESCRIPTOR.index -> builder.loggingLevel = deserializeString()
                    .let { LoggingLevel.fromValue(it) }
                THROTTLINGBURSTLIMIT_DESCRIPTOR.index -> builder.throttlingBurstLimit = deserializeInt()
                THROTTLINGRATELIMIT_DESCRIPTOR.index -> builder.throttlingRateLimit = deserializeDouble()
                // Reaching null ends the object. A repeated key overwrites the earlier builder
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
