@file:JvmName("RoutingRuleActionKt")

package aws.sdk.kotlin.services.apigatewayv2.model

@PublishedApi
internal val awsSdkKotlinServicesApigatewayv2ModelRoutingRuleActionInvokeApiDslBuilderRef: RoutingRuleActionInvokeApi.Companion = RoutingRuleActionInvokeApi
