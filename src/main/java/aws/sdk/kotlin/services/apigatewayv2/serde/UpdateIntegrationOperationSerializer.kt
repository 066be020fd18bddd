/*
 * Builds the JSON body for an integration update request. A field descriptor names each JSON
 * member, and one object descriptor groups them. Then only the input properties that are not null
 * are written, in a fixed order, before the finished bytes are returned. Enum values are written
 * as their string value, maps as nested JSON objects, and tlsConfig is handed to
 * serializeTlsConfigInputDocument.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.UpdateIntegrationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateIntegrationOperationBody(context: ExecutionContext, input: UpdateIntegrationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The JsonSerialName gives the key written into the
    // JSON, and the SerialKind tells the serializer what kind of value follows.
    val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))
    val CONNECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectionType"))
    val CONTENTHANDLINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("contentHandlingStrategy"))
    val CREDENTIALSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INTEGRATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationMethod"))
    val INTEGRATIONSUBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationSubtype"))
    val INTEGRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("integrationType"))
    val INTEGRATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("integrationUri"))
    val PASSTHROUGHBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("passthroughBehavior"))
    val PAYLOADFORMATVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payloadFormatVersion"))
    val REQUESTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestParameters"))
    val REQUESTTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requestTemplates"))
    val RESPONSEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("responseParameters"))
    // Describes the inner map held under each responseParameters key. It has no serial name
    // because its key comes from the outer map entry, and it is not registered on OBJ_DESCRIPTOR
    // below.
    val RESPONSEPARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val TEMPLATESELECTIONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateSelectionExpression"))
    val TIMEOUTINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMillis"))
    val TLSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsConfig"))
    // The object descriptor lists the struct's members. The order of output is set by the write
    // calls inside beginStruct, not by the order of registration here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONID_DESCRIPTOR)
        field(CONNECTIONTYPE_DESCRIPTOR)
        field(CONTENTHANDLINGSTRATEGY_DESCRIPTOR)
        field(CREDENTIALSARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INTEGRATIONMETHOD_DESCRIPTOR)
        field(INTEGRATIONSUBTYPE_DESCRIPTOR)
        field(INTEGRATIONTYPE_DESCRIPTOR)
        field(INTEGRATIONURI_DESCRIPTOR)
        field(PASSTHROUGHBEHAVIOR_DESCRIPTOR)
        field(PAYLOADFORMATVERSION_DESCRIPTOR)
        field(REQUESTPARAMETERS_DESCRIPTOR)
        field(REQUESTTEMPLATES_DESCRIPTOR)
        field(RESPONSEPARAMETERS_DESCRIPTOR)
        field(TEMPLATESELECTIONEXPRESSION_DESCRIPTOR)
        field(TIMEOUTINMILLIS_DESCRIPTOR)
        field(TLSCONFIG_DESCRIPTOR)
    }

    // The struct is opened and closed even when every property is null, so the result is then an
    // object with no members.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each ?.let skips a null property, so absent values are left out rather than written as
        // JSON null.
        input.connectionId?.let { field(CONNECTIONID_DESCRIPTOR, it) }
        // Enums are written through their value string rather than the Kotlin enum name.
        input.connectionType?.let { field(CONNECTIONTYPE_DESCRIPTOR, it.value) }
        input.contentHandlingStrategy?.let { field(CONTENTHANDLINGSTRATEGY_DESCRIPTOR, it.value) }
        input.credentialsArn?.let { field(CREDENTIALSARN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.integrationMethod?.let { field(INTEGRATIONMETHOD_DESCRIPTOR, it) }
        input.integrationSubtype?.let { field(INTEGRATIONSUBTYPE_DESCRIPTOR, it) }
        input.integrationType?.let { field(INTEGRATIONTYPE_DESCRIPTOR, it.value) }
        input.integrationUri?.let { field(INTEGRATIONURI_DESCRIPTOR, it) }
        input.passthroughBehavior?.let { field(PASSTHROUGHBEHAVIOR_DESCRIPTOR, it.value) }
        input.payloadFormatVersion?.let { field(PAYLOADFORMATVERSION_DESCRIPTOR, it) }
        // A map that is present but empty still writes the member, as an empty object.
        if (input.requestParameters != null) {
            mapField(REQUESTPARAMETERS_DESCRIPTOR) {
                for ((key, value) in input.requestParameters) {
                    entry(key, value)
                }
            }
        }
        if (input.requestTemplates != null) {
            mapField(REQUESTTEMPLATES_DESCRIPTOR) {
                for ((key, value) in input.requestTemplates) {
                    entry(key, value)
                }
            }
        }
        // Two levels deep. For example, an outer key "200" whose inner map holds "k" to "v"
        // becomes "responseParameters": {"200": {"k": "v"}}.
        if (input.responseParameters != null) {
            mapField(RESPONSEPARAMETERS_DESCRIPTOR) {
                for ((key, value) in input.responseParameters) {
                    // mapEntry opens a nested object under the outer key, using the unnamed inner
                    // descriptor. The loop below fills that object with the inner map's pairs.
                    mapEntry(key, RESPONSEPARAMETERS_C0_DESCRIPTOR) {
                        for ((key1, value1) in value) {
                            entry(key1, value1)
                        }
                    }
                }
            }
        }
        input.templateSelectionExpression?.let { field(TEMPLATESELECTIONEXPRESSION_DESCRIPTOR, it) }
        // Written as a JSON number because its descriptor uses SerialKind.Integer.
        input.timeoutInMillis?.let { field(TIMEOUTINMILLIS_DESCRIPTOR, it) }
        // The nested struct's members are written by serializeTlsConfigInputDocument inside the
        // tlsConfig object.
        input.tlsConfig?.let { field(TLSCONFIG_DESCRIPTOR, it, ::serializeTlsConfigInputDocument) }
    }.endStruct()

    // Read only after endStruct, so the returned bytes hold the closed object.
    return serializer.toByteArray()
}
