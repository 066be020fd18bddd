// Stand-in for the runtime's per-operation context (aws.smithy.kotlin.runtime.operation): the
// serializers and deserializers only pass it through.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
