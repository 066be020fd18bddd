/*
 * Reads one JSON object into a ProductPageSummaryNoBody. lastModified is read as an ISO 8601
 * timestamp, and pageTitle, productPageArn and productPageId as strings. The loop takes keys in
 * whatever order they appear. Keys without a descriptor are skipped, and a key given twice keeps
 * its last value. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.apigatewayv2.serde

import aws.sdk.kotlin.services.apigatewayv2.model.ProductPageSummaryNoBody
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeProductPageSummaryNoBodyDocument(deserializer: Deserializer): ProductPageSummaryNoBody {
    val builder = ProductPageSummaryNoBody.Builder()
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModified"))
    val PAGETITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pageTitle"))
    val PRODUCTPAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productPageArn"))
    val PRODUCTPAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productPageId"))
    // Registering the four descriptors here is what lets findNextFieldIndex return their indexes
    // for matching keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTMODIFIED_DESCRIPTOR)
        field(PAGETITLE_DESCRIPTOR)
        field(PRODUCTPAGEARN_DESCRIPTOR)
        field(PRODUCTPAGEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as ISO 8601 text and turned into an Instant using that format.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.ISO_8601)
                PAGETITLE_DESCRIPTOR.index -> builder.pageTitle = deserializeString()
                PRODUCTPAGEARN_DESCRIPTOR.index -> builder.productPageArn = deserializeString()
                PRODUCTPAGEID_DESCRIPTOR.index -> builder.productPageId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
