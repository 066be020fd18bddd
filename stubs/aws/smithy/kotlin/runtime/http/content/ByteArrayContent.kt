// Stand-in for the runtime's byte-array body (aws.smithy.kotlin.runtime.http.content).
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

/** A body held in memory; it can be read any number of times. */
public class ByteArrayContent(private val content: ByteArray) : HttpBody() {
    override fun bytes(): ByteArray = content
}
