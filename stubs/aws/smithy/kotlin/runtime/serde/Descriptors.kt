// Stand-in for the runtime's serde descriptors (aws.smithy.kotlin.runtime.serde): the kinds of
// values, field descriptors with their traits, and object descriptors that number their fields.
package aws.smithy.kotlin.runtime.serde

public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Double : SerialKind()
    public object Enum : SerialKind()
    public object Integer : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
    public object String : SerialKind()
    public object Struct : SerialKind()
    public object Timestamp : SerialKind()
}

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /** The position given by the object descriptor that registers this field; -1 until then. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}

public class DeserializationException(message: String) : RuntimeException(message)
