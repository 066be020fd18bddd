// Stand-in for the runtime's JSON serializer (aws.smithy.kotlin.runtime.serde.json), writing
// through jackson-core's streaming JsonGenerator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** The JSON key of a field. */
public class JsonSerialName(public val name: String) : FieldTrait

internal fun SdkFieldDescriptor.serialNameOrNull(): String? = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name

internal val SdkFieldDescriptor.serialName: String
    get() = serialNameOrNull() ?: error("field descriptor has no JsonSerialName")

internal val jsonFactory = JsonFactory()

/** Writes one JSON document; each struct, list and map is written where the call stands. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = jsonFactory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { gen.writeStartObject() }

    override fun endStruct() {
        gen.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        gen.writeStringField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        gen.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        gen.writeBooleanField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Double) {
        gen.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        gen.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeArrayFieldStart(descriptor.serialName)
        block()
        gen.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeObjectFieldStart(descriptor.serialName)
        block()
        gen.writeEndObject()
    }

    override fun serializeString(value: String) {
        gen.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    override fun entry(key: String, value: String) {
        gen.writeStringField(key, value)
    }

    override fun entry(key: String, value: SdkSerializable) {
        gen.writeFieldName(key)
        value.serialize(this)
    }

    override fun mapEntry(key: String, descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeObjectFieldStart(key)
        block()
        gen.writeEndObject()
    }

    /** The UTF-8 bytes of the document written so far. */
    public fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }
}
