/*
 * Builds a DomainNameConfiguration from a JSON object by matching its keys against eleven field
 * descriptors and storing each value in a builder. The struct loop asks for the next known field
 * index, parses that field according to its kind, and stops when no fields remain. Enum fields are
 * read as strings and mapped through fromValue, and the upload date is read as an ISO-8601
 * instant. Once all fields are read, the builder's correctErrors runs, then build produces the
 * result.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.DomainNameConfiguration
import aws.sdk.kotlin.services.apigatewayv2.model.DomainNameStatus
import aws.sdk.kotlin.services.apigatewayv2.model.EndpointType
import aws.sdk.kotlin.services.apigatewayv2.model.IpAddressType
import aws.sdk.kotlin.services.apigatewayv2.model.SecurityPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeDomainNameConfigurationDocument(deserializer: Deserializer): DomainNameConfiguration {
    // Fields that are absent from the input are never assigned, so they keep whatever the builder
    // starts with.
    val builder = DomainNameConfiguration.Builder()
    val APIGATEWAYDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiGatewayDomainName"))
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CERTIFICATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateName"))
    val CERTIFICATEUPLOADDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("certificateUploadDate"))
    val DOMAINNAMESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("domainNameStatus"))
    val DOMAINNAMESTATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainNameStatusMessage"))
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("endpointType"))
    val HOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostedZoneId"))
    val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))
    val OWNERSHIPVERIFICATIONCERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ownershipVerificationCertificateArn"))
    val SECURITYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("securityPolicy"))
    // Each descriptor's index, which the when below compares against, comes from its registration
    // in this object descriptor. A key is matched only if its descriptor is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIGATEWAYDOMAINNAME_DESCRIPTOR)
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATENAME_DESCRIPTOR)
        field(CERTIFICATEUPLOADDATE_DESCRIPTOR)
        field(DOMAINNAMESTATUS_DESCRIPTOR)
        field(DOMAINNAMESTATUSMESSAGE_DESCRIPTOR)
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(HOSTEDZONEID_DESCRIPTOR)
        field(IPADDRESSTYPE_DESCRIPTOR)
        field(OWNERSHIPVERIFICATIONCERTIFICATEARN_DESCRIPTOR)
        field(SECURITYPOLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can arrive in any order. If a key appears twice, it is read again and the later
        // value overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APIGATEWAYDOMAINNAME_DESCRIPTOR.index -> builder.apiGatewayDomainName = deserializeString()
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                CERTIFICATENAME_DESCRIPTOR.index -> builder.certificateName = deserializeString()
                // The timestamp is parsed as ISO-8601 text, not as an epoch number.
                CERTIFICATEUPLOADDATE_DESCRIPTOR.index -> builder.certificateUploadDate = deserializeInstant(TimestampFormat.ISO_8601)
                // Enum values are passed to fromValue as raw strings. Each enum type's fromValue
                // decides what happens with a value outside its known set.
                DOMAINNAMESTATUS_DESCRIPTOR.index -> builder.domainNameStatus = deserializeString().let { DomainNameStatus.fromValue(it) }
                DOMAINNAMESTATUSMESSAGE_DESCRIPTOR.index -> builder.domainNameStatusMessage = deserializeString()
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = deserializeString().let { EndpointType.fromValue(it) }
                HOSTEDZONEID_DESCRIPTOR.index -> builder.hostedZoneId = deserializeString()
                IPADDRESSTYPE_DESCRIPTOR.index -> builder.ipAddressType = deserializeString().let { IpAddressType.fromValue(it) }
                OWNERSHIPVERIFICATIONCERTIFICATEARN_DESCRIPTOR.index -> builder.ownershipVerificationCertificateArn = deserializeString()
                SECURITYPOLICY_DESCRIPTOR.index -> builder.securityPolicy = deserializeString().let { SecurityPolicy.fromValue(it) }
                // A null index means the object has no more fields, so it ends the loop. Any other
                // unmatched index, such as an unregistered key, has its value skipped so that
                // reading stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every field from the input has been assigned, so it sees
    // the fully parsed builder before build runs.
    builder.correctErrors()
    return builder.build()
}
