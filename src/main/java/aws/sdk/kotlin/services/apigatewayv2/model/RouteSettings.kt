/*
 * Holds five optional per-route settings (two flags, a logging level and two throttling numbers)
 * as an immutable value. The companion invoke and copy run a block against a Builder, and build
 * passes the Builder to the private constructor. No range or sign checks are made on the
 * throttling numbers; whatever the Builder holds is stored. equals, hashCode and toString each
 * list all five fields and must stay in step.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

public class RouteSettings private constructor(builder: Builder) {
    public val dataTraceEnabled: kotlin.Boolean? = builder.dataTraceEnabled

    public val detailedMetricsEnabled: kotlin.Boolean? = builder.detailedMetricsEnabled

    public val loggingLevel: aws.sdk.kotlin.services.apigatewayv2.model.LoggingLevel? = builder.loggingLevel

    public val throttlingBurstLimit: kotlin.Int? = builder.throttlingBurstLimit

    public val throttlingRateLimit: kotlin.Double? = builder.throttlingRateLimit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings = Builder().apply(block).build()
    }

    /**
     * Unset fields print as null, so an empty instance prints
     * RouteSettings(dataTraceEnabled=null,detailedMetricsEnabled=null,loggingLevel=null,throttlingBurstLimit=null,throttlingRateLimit=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("RouteSettings(")
        append("dataTraceEnabled=$dataTraceEnabled,")
        append("detailedMetricsEnabled=$detailedMetricsEnabled,")
        append("loggingLevel=$loggingLevel,")
        append("throttlingBurstLimit=$throttlingBurstLimit,")
        append("throttlingRateLimit=$throttlingRateLimit)")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to itself and null adds 0. With only throttlingBurstLimit = 5, the running
        // value is 5 after that step, and the final step gives 31*5 + 0 = 155.
        var result = dataTraceEnabled?.hashCode() ?: 0
        result = 31 * result + (detailedMetricsEnabled?.hashCode() ?: 0)
        result = 31 * result + (loggingLevel?.hashCode() ?: 0)
        result = 31 * result + (throttlingBurstLimit?.hashCode() ?: 0)
        result = 31 * result + (throttlingRateLimit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // RouteSettings is final, so this type check only lets RouteSettings instances through to
        // the field comparisons.
        if (other !is RouteSettings) return false

        if (dataTraceEnabled != other.dataTraceEnabled) return false
        if (detailedMetricsEnabled != other.detailedMetricsEnabled) return false
        if (loggingLevel != other.loggingLevel) return false
        if (throttlingBurstLimit != other.throttlingBurstLimit) return false
        if (throttlingRateLimit != other.throttlingRateLimit) return false

        return true
    }

    /**
     * Copies all five values into a new Builder, applies the block, then builds; the receiver
     * stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var dataTraceEnabled: kotlin.Boolean? = null

        public var detailedMetricsEnabled: kotlin.Boolean? = null

        public var loggingLevel: aws.sdk.kotlin.services.apigatewayv2.model.LoggingLevel? = null

        public var throttlingBurstLimit: kotlin.Int? = null

        public var throttlingRateLimit: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings) : this() {
            this.dataTraceEnabled = x.dataTraceEnabled
            this.detailedMetricsEnabled = x.detailedMetricsEnabled
            this.loggingLevel = x.loggingLevel
            this.throttlingBurstLimit = x.throttlingBurstLimit
            this.throttlingRateLimit = x.throttlingRateLimit
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.RouteSettings = RouteSettings(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
