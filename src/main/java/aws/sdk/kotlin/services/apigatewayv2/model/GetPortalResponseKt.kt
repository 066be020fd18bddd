package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Holds the companion object so the nested-builder functions can call its invoke(block).
 */
internal val awsSdkKotlinServicesApigatewayv2ModelAuthorizationDslBuilderRef = Authorization.Companion
internal val awsSdkKotlinServicesApigatewayv2ModelEndpointConfigurationResponseDslBuilderRef = EndpointConfigurationResponse.Companion
internal val awsSdkKotlinServicesApigatewayv2ModelPortalContentDslBuilderRef = PortalContent.Companion
internal val awsSdkKotlinServicesApigatewayv2ModelPreviewDslBuilderRef = Preview.Companion
internal val awsSdkKotlinServicesApigatewayv2ModelStatusExceptionDslBuilderRef = StatusException.Companion
