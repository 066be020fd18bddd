/*
 * Turns a CreateApiMappingRequest into a JSON request body. Each of the three string members gets
 * a field descriptor, and the descriptors are gathered into one object descriptor. The members
 * that are set are then written into a single JSON object, whose bytes are returned.
 */
package aws.sdk.kotlin.services.apigatewayv2.transform

import aws.sdk.kotlin.services.apigatewayv2.model.CreateApiMappingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateApiMappingOperationBody(context: ExecutionContext, input: CreateApiMappingRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
        val APIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiId"))
        val APIMAPPINGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiMappingKey"))
        val STAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stage"))

          val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APIID_DESCRIPTOR)
            field(APIMAPPINGKEY_DESCRIPTOR)
            field(STAGE_DESCRIPTOR)
          }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
          
            // A null member is skipped rather than written, so an input with all three members
            // unset yields an empty JSON object.
            input.apiId?.let { field(APIID_DESCRIPTOR, it) }
  
            input.apiMappingKey?.let { field(APIMAPPINGKEY_DESCRIPTOR, it) }
  
            input.stage?.let { field(STAGE_DESCRIPTOR, it) }
  
        }
      
    return serializer.toByteArray()
}
