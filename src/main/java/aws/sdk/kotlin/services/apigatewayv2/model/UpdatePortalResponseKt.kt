@file:JvmName("UpdatePortalResponseKt")

package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Companion references used by the Builder DSL methods. Calling invoke on one builds a nested
 * value from a block, as in authorization { }.
 */

internal val awsSdkKotlinServicesApigatewayv2ModelEndpointConfigurationResponseDslBuilderRef: EndpointConfigurationResponse.Companion = EndpointConfigurationResponse.Companion

internal val awsSdkKotlinServicesApigatewayv2ModelPortalContentDslBuilderRef: PortalContent.Companion = PortalContent.Companion

internal val awsSdkKotlinServicesApigatewayv2ModelPreviewDslBuilderRef: Preview.Companion = Preview.Companion

