/*
 * Carries the inputs for creating an authorizer as a read-only object of eleven optional fields.
 * Callers fill a Builder inside the lambda given to the companion invoke, and build() passes the
 * builder to the private constructor, which takes each field into a read-only property. copy runs
 * the other way: it seeds a Builder from the instance, runs the caller's overrides and builds a
 * new object, leaving the original untouched. No field is checked here for presence or range, and
 * every property may be null.
 */
package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * The constructor is private, so the only ways to get an instance are the companion invoke and
 * copy, and both go through Builder.build.
 */
public class CreateAuthorizerRequest private constructor(builder: Builder) {
    public val apiId: kotlin.String? = builder.apiId

    public val authorizerCredentialsArn: kotlin.String? = builder.authorizerCredentialsArn

    public val authorizerPayloadFormatVersion: kotlin.String? = builder.authorizerPayloadFormatVersion

    /**
     * Stored as given; no range check is made, so a negative number passes through unchanged.
     */
    public val authorizerResultTtlInSeconds: kotlin.Int? = builder.authorizerResultTtlInSeconds

    public val authorizerType: aws.sdk.kotlin.services.apigatewayv2.model.AuthorizerType? = builder.authorizerType

    public val authorizerUri: kotlin.String? = builder.authorizerUri

    public val enableSimpleResponses: kotlin.Boolean? = builder.enableSimpleResponses

    /**
     * The list reference is taken from the builder as is. A mutable list passed in and changed
     * later would therefore show through here.
     */
    public val identitySource: List<kotlin.String>? = builder.identitySource

    public val identityValidationExpression: kotlin.String? = builder.identityValidationExpression

    public val jwtConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration? = builder.jwtConfiguration

    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Builds in one step: a fresh Builder, the caller's block applied to it, then build(). Any
         * field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.apigatewayv2.model.CreateAuthorizerRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with unset fields shown as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateAuthorizerRequest(")
        append("apiId=$apiId,")
        append("authorizerCredentialsArn=$authorizerCredentialsArn,")
        append("authorizerPayloadFormatVersion=$authorizerPayloadFormatVersion,")
        append("authorizerResultTtlInSeconds=$authorizerResultTtlInSeconds,")
        append("authorizerType=$authorizerType,")
        append("authorizerUri=$authorizerUri,")
        append("enableSimpleResponses=$enableSimpleResponses,")
        append("identitySource=$identitySource,")
        append("identityValidationExpression=$identityValidationExpression,")
        append("jwtConfiguration=$jwtConfiguration,")
        append("name=$name)")
    }

    /**
     * Folds the eleven fields in declaration order as result = 31 * result + hash, with nulls
     * counting as 0. With only name = "a" set, every earlier step stays 0 and the result is 31 * 0
     * + 97 = 97.
     */
    override fun hashCode(): kotlin.Int {
        var result = apiId?.hashCode() ?: 0
        result = 31 * result + (authorizerCredentialsArn?.hashCode() ?: 0)
        result = 31 * result + (authorizerPayloadFormatVersion?.hashCode() ?: 0)
        result = 31 * result + (authorizerResultTtlInSeconds?.hashCode() ?: 0)
        result = 31 * result + (authorizerType?.hashCode() ?: 0)
        result = 31 * result + (authorizerUri?.hashCode() ?: 0)
        result = 31 * result + (enableSimpleResponses?.hashCode() ?: 0)
        result = 31 * result + (identitySource?.hashCode() ?: 0)
        result = 31 * result + (identityValidationExpression?.hashCode() ?: 0)
        result = 31 * result + (jwtConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses the same eleven fields as hashCode, so equal instances always hash alike. Nested types
     * such as jwtConfiguration are compared through their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CreateAuthorizerRequest) return false

        if (apiId != other.apiId) return false
        if (authorizerCredentialsArn != other.authorizerCredentialsArn) return false
        if (authorizerPayloadFormatVersion != other.authorizerPayloadFormatVersion) return false
        if (authorizerResultTtlInSeconds != other.authorizerResultTtlInSeconds) return false
        if (authorizerType != other.authorizerType) return false
        if (authorizerUri != other.authorizerUri) return false
        if (enableSimpleResponses != other.enableSimpleResponses) return false
        if (identitySource != other.identitySource) return false
        if (identityValidationExpression != other.identityValidationExpression) return false
        if (jwtConfiguration != other.jwtConfiguration) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Calling copy with no block gives an instance that is equal to this one but is not the same
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.apigatewayv2.model.CreateAuthorizerRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var apiId: kotlin.String? = null

        public var authorizerCredentialsArn: kotlin.String? = null

        public var authorizerPayloadFormatVersion: kotlin.String? = null

        public var authorizerResultTtlInSeconds: kotlin.Int? = null

        public var authorizerType: aws.sdk.kotlin.services.apigatewayv2.model.AuthorizerType? = null

        public var authorizerUri: kotlin.String? = null

        public var enableSimpleResponses: kotlin.Boolean? = null

        public var identitySource: List<kotlin.String>? = null

        public var identityValidationExpression: kotlin.String? = null

        public var jwtConfiguration: aws.sdk.kotlin.services.apigatewayv2.model.JwtConfiguration? = null

        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // The copy constructor and build are marked @PublishedApi because the public inline copy
        // calls them, and inline public code may only reach public or @PublishedApi members.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.apigatewayv2.model.CreateAuthorizerRequest) : this() {
            this.apiId = x.apiId
            this.authorizerCredentialsArn = x.authorizerCredentialsArn
            this.authorizerPayloadFormatVersion = x.authorizerPayloadFormatVersion
            this.authorizerResultTtlInSeconds = x.authorizerResultTtlInSeconds
            this.authorizerType = x.authorizerType
            this.authorizerUri = x.authorizerUri
            this.enableSimpleResponses = x.enableSimpleResponses
            this.identitySource = x.identitySource
            this.identityValidationExpression = x.identityValidationExpression
            this.jwtConfiguration = x.jwtConfiguration
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.apigatewayv2.model.CreateAuthorizerRequest = CreateAuthorizerRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
