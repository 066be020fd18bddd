/*
 * Reads one CORS settings object into a Cors value, using a deserializer the caller passes in and
 * shares. There are six known keys: a boolean, an integer and four string lists. All four lists go
 * through the local readStrings helper, and unknown keys are skipped. Because the deserializer is
 * shared, this function consumes its object and then hands control back to the caller's own loop.
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.Cors
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCorsDocument(deserializer: Deserializer): Cors {
    val builder = Cors.Builder()
    // Each descriptor gets its index from being added to OBJ_DESCRIPTOR. That index is what the
    // when below compares against findNextFieldIndex.
    val ALLOWCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowCredentials"))
    val ALLOWHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowHeaders"))
    val ALLOWMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowMethods"))
    val ALLOWORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowOrigins"))
    val EXPOSEHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exposeHeaders"))
    val MAXAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAge"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCREDENTIALS_DESCRIPTOR)
        field(ALLOWHEADERS_DESCRIPTOR)
        field(ALLOWMETHODS_DESCRIPTOR)
        field(ALLOWORIGINS_DESCRIPTOR)
        field(EXPOSEHEADERS_DESCRIPTOR)
        field(MAXAGE_DESCRIPTOR)
    }

    // The four string lists are read alike: a null element fails the response.
    fun readStrings(descriptor: SdkFieldDescriptor, name: String): List<String> =
        deserializer.deserializeList(descriptor) {
            // An empty JSON array gives an empty list, so the builder field is set rather than
            // left null.
            val col0 = mutableListOf<String>()
            while (hasNextElement()) {
                // The name argument only labels this message. For example, a null inside
                // allowOrigins fails with 'AllowOrigins' in the text.
                val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from '$name'.") }
                col0.add(el0)
            }
            col0
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // allowCredentials is read as a JSON boolean.
                ALLOWCREDENTIALS_DESCRIPTOR.index -> builder.allowCredentials = deserializeBoolean()
                // Each list key passes its own descriptor and label, so an error message names the
                // list it came from.
                ALLOWHEADERS_DESCRIPTOR.index -> builder.allowHeaders = readStrings(ALLOWHEADERS_DESCRIPTOR, "AllowHeaders")
                ALLOWMETHODS_DESCRIPTOR.index -> builder.allowMethods = readStrings(ALLOWMETHODS_DESCRIPTOR, "AllowMethods")
                ALLOWORIGINS_DESCRIPTOR.index -> builder.allowOrigins = readStrings(ALLOWORIGINS_DESCRIPTOR, "AllowOrigins")
                EXPOSEHEADERS_DESCRIPTOR.index -> builder.exposeHeaders = readStrings(EXPOSEHEADERS_DESCRIPTOR, "ExposeHeaders")
                // maxAge is read as an Int from a JSON number.
                MAXAGE_DESCRIPTOR.index -> builder.maxAge = deserializeInt()
                // A null index means the object has closed, so the loop stops.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field the body set.
    builder.correctErrors()
    return builder.build()
}
