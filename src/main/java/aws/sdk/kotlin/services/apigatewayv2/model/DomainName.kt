package aws.sdk.kotlin.services.apigatewayv2.model

// Holds a reference to the MutualTlsAuthentication companion used as its DSL builder entry point.
private val awsSdkKotlinServicesApigatewayv2ModelMutualTlsAuthenticationDslBuilderRef: MutualTlsAuthentication.Companion = MutualTlsAuthentication.Companion
