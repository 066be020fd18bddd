/*
 * Reads an EndpointConfigurationResponse from a JSON object. Each incoming field is matched
 * against four string descriptors and its value is stored in a builder. Once the whole struct is
 * consumed, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.EndpointConfigurationResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEndpointConfigurationResponseDocument(deserializer: Deserializer): EndpointConfigurationResponse {
    val builder = EndpointConfigurationResponse.Builder()
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val PORTALDEFAULTDOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalDefaultDomainName"))
    val PORTALDOMAINHOSTEDZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portalDomainHostedZoneId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEARN_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(PORTALDEFAULTDOMAINNAME_DESCRIPTOR)
        field(PORTALDOMAINHOSTEDZONEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. The loop runs until findNextFieldIndex returns null at
        // the end of the object. A field whose name is not one of the four registered ones has its
        // value skipped, so unknown members do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                PORTALDEFAULTDOMAINNAME_DESCRIPTOR.index -> builder.portalDefaultDomainName = deserializeString()
                PORTALDOMAINHOSTEDZONEID_DESCRIPTOR.index -> builder.portalDomainHostedZoneId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called only after every field in the payload has been read, so it sees the
    // builder's final state before build produces the result.
    builder.correctErrors()
    return builder.build()
}
