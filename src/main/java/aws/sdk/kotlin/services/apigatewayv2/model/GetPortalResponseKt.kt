package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Holds the companion object so the nested-builder functions can call its invoke(block).
 */
internal val awsSdkKotlinServicesApigatewayv2ModelAuthorizationDslBuilderRef = Authorization.Companion
