/*
 * Builds the HTTP PUT request that stores a portal product's sharing policy. The serialize method
 * places the product id in the URL path and gets the JSON body from
 * serializePutPortalProductSharingPolicyOperationBody. It sets Content-Type only when the body is
 * not empty. The body function writes policyDocument as the only member of a JSON object.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.PutPortalProductSharingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutPortalProductSharingPolicyOperationSerializer : HttpSerializer.NonStreaming<PutPortalProductSharingPolicyRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutPortalProductSharingPolicyRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // This check runs before any path segment is added, so a missing id fails with
            // IllegalArgumentException rather than producing a malformed URL.
            require(input.portalProductId != null) { "portalProductId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("portalproducts"))
                // Only the id uses label encoding; the fixed segments use path encoding. The
                // result is /v2/portalproducts/{id}/sharingpolicy.
                add(PercentEncoding.SmithyLabel.encode(input.portalProductId))
                add(PercentEncoding.Path.encode("sharingpolicy"))
            }
        }

        builder.body = HttpBody.fromBytes(serializePutPortalProductSharingPolicyOperationBody(context, input))
        // setMissing leaves a Content-Type that is already on the request untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Descriptors are rebuilt on every call, and the returned bytes are the complete request body.
 */
internal fun serializePutPortalProductSharingPolicyOperationBody(context: ExecutionContext, input: PutPortalProductSharingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDocument"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYDOCUMENT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policyDocument is left out, so the body is then an empty JSON object.
        input.policyDocument?.let {field(POLICYDOCUMENT_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}
