// Stand-in for the runtime's label encoding (aws.smithy.kotlin.runtime.http.util) used by the
// older generated serializers.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
