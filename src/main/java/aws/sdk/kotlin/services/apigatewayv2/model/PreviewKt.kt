@file:JvmName("PreviewKt")

package aws.sdk.kotlin.services.apigatewayv2.model

/**
 * Published so that inline builder functions compiled into caller code can reach the
 * StatusException companion.
 */
@PublishedApi
internal val awsSdkKotlinServicesApigatewayv2ModelStatusExceptionDslBuilderRef = StatusException.Companion
