// Stand-in for the runtime's DSL marker annotation (aws.smithy.kotlin.runtime.SdkDsl), which the
// model builders carry.
package aws.smithy.kotlin.runtime

@DslMarker
@Target(AnnotationTarget.CLASS)
public annotation class SdkDsl
