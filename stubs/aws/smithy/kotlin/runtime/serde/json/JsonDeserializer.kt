// Stand-in for the runtime's JSON deserializer (aws.smithy.kotlin.runtime.serde.json), reading
// through jackson-core's streaming JsonParser. One cursor serves the document and every nested
// struct, list and map read from it.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonToken

public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser = jsonFactory.createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var currentKey: String? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = (peeked ?: parser.nextToken()).also { peeked = null }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token == null || token !in tokens) throw DeserializationException("expected ${tokens.joinToString()} but found $token")
        return token
    }

    /** A JSON null (or an empty document) in place of a struct reads as a struct with no fields. */
    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        val token = next()
        if (token != null && token != JsonToken.VALUE_NULL && token != JsonToken.START_OBJECT) {
            throw DeserializationException("expected an object but found $token")
        }
        structs.addLast(if (token == JsonToken.START_OBJECT) descriptor else EMPTY)
        if (token != JsonToken.START_OBJECT) peeked = JsonToken.END_OBJECT
        try {
            return block()
        } finally {
            structs.removeLast()
        }
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            val token = next()
            if (token == JsonToken.END_OBJECT) return null
            if (token != JsonToken.FIELD_NAME) throw DeserializationException("expected a field name but found $token")
            val name = parser.currentName()
            // Fields whose value is null are passed over, as if absent.
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            return structs.last().fields.firstOrNull { it.serialNameOrNull() == name }?.index ?: UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun hasNextElement(): Boolean {
        if (peek() == JsonToken.END_ARRAY) {
            next()
            return false
        }
        return true
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull() {
        expect(JsonToken.VALUE_NULL)
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return block()
    }

    override fun hasNextEntry(): Boolean {
        if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return false
        currentKey = parser.currentName()
        return true
    }

    override fun key(): String = currentKey ?: throw DeserializationException("no map entry has been read")

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    /**
     * Only JSON numbers are accepted, so the strings NaN, Infinity and -Infinity throw here. The
     * runtime reads them as the matching double values.
     */
    override fun deserializeDouble(): Double {
        expect(JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT)
        return parser.doubleValue
    }

    /**
     * The format argument is ignored and every timestamp is read as an ISO-8601 string, so an
     * epoch-seconds number throws. The runtime reads the format it is given.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = try {
        Instant.fromIso8601(deserializeString())
    } catch (e: java.time.format.DateTimeParseException) {
        throw DeserializationException("not an ISO-8601 timestamp: ${e.parsedString}")
    }

    private companion object {
        const val UNKNOWN_FIELD = -2
        val EMPTY = SdkObjectDescriptor.build { }
    }
}
