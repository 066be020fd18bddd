/*
 * Maps typed requests onto the JDK HTTP client and back. Every public operation creates a new
 * serializer and deserializer for the call, and the serializer turns the input into an
 * HttpRequestBuilder using the shared context. roundTrip then takes one of two routes, chosen by
 * the kind of deserializer. Both routes go through send, which rebuilds the request for
 * java.net.http, suspends until the reply arrives, and wraps status, headers and bytes as a smithy
 * HttpCall. Deserializers therefore see only runtime types and never touch the JDK client.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import aws.sdk.kotlin.services.apigatewayv2.serde.*
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * The client of the service at [endpoint] (for example "http://127.0.0.1:8080"). Each operation
 * serializes its request, sends it through one round trip, and deserializes the response or
 * throws the error as an [ApiGatewayV2Exception].
 */
public class ApiGatewayV2Client(public val endpoint: String) {
    /**
     * One JDK client is built per ApiGatewayV2Client and reused for every call. Pinning HTTP/1.1
     * stops the JDK from trying its default HTTP/2 upgrade against plain http endpoints.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    /**
     * The same ExecutionContext object goes to every serializer and deserializer of this client,
     * across operations and across concurrent calls.
     */
    private val context = ExecutionContext()

    // Models
    public suspend fun getModel(input: GetModelRequest): GetModelResponse =
        roundTrip(GetModelOperationSerializer().serialize(context, input), GetModelOperationDeserializer())

    /**
     * Like its neighbours, this builds a fresh serializer and deserializer on each call and keeps
     * nothing between calls. The suspension lasts until the reply has been deserialized.
     */
    public suspend fun getModels(input: GetModelsRequest): GetModelsResponse =
        roundTrip(GetModelsOperationSerializer().serialize(context, input), GetModelsOperationDeserializer())

    public suspend fun getModelTemplate(input: GetModelTemplateRequest): GetModelTemplateResponse =
        roundTrip(GetModelTemplateOperationSerializer().serialize(context, input), GetModelTemplateOperationDeserializer())

    /**
     * The fully qualified names choose the transform package's classes over whatever the serde and
     * model star imports would resolve. Most operations here take the imported ones.
     */
    public suspend fun updateModel(input: UpdateModelRequest): UpdateModelResponse = roundTrip(
        aws.sdk.kotlin.services.apigatewayv2.transform.UpdateModelOperationSerializer().serialize(context, input),
        aws.sdk.kotlin.services.apigatewayv2.transform.UpdateModelOperationDeserializer(),
    )

    /**
     * The serializer is resolved through the imports, while the deserializer is named from the
     * transform package, so the two halves come from different places.
     */
    public suspend fun deleteModel(input: DeleteModelRequest): DeleteModelResponse = roundTrip(
        DeleteModelOperationSerializer().serialize(context, input),
        aws.sdk.kotlin.services.apigatewayv2.transform.DeleteModelOperationDeserializer(),
    )

    // Stages
    public suspend fun createStage(input: CreateStageRequest): CreateStageResponse =
        roundTrip(CreateStageOperationSerializer().serialize(context, input), CreateStageOperationDeserializer())

    /**
     * Same split as deleteModel: the serializer comes from the imports and the deserializer from
     * transform.
     */
    public suspend fun updateStage(input: UpdateStageRequest): UpdateStageResponse = roundTrip(
        UpdateStageOperationSerializer().serialize(context, input),
        aws.sdk.kotlin.services.apigatewayv2.transform.UpdateStageOperationDeserializer(),
    )

    public suspend fun deleteStage(input: DeleteStageRequest): DeleteStageResponse =
        roundTrip(DeleteStageOperationSerializer().serialize(context, input), DeleteStageOperationDeserializer())

    public suspend fun deleteRouteSettings(input: DeleteRouteSettingsRequest): DeleteRouteSettingsResponse =
        roundTrip(DeleteRouteSettingsOperationSerializer().serialize(context, input), DeleteRouteSettingsOperationDeserializer())

    public suspend fun resetAuthorizersCache(input: ResetAuthorizersCacheRequest): ResetAuthorizersCacheResponse =
        roundTrip(ResetAuthorizersCacheOperationSerializer().serialize(context, input), ResetAuthorizersCacheOperationDeserializer())

    // Routes and route responses
    public suspend fun createRoute(input: CreateRouteRequest): CreateRouteResponse =
        roundTrip(CreateRouteOperationSerializer().serialize(context, input), CreateRouteOperationDeserializer())

    public suspend fun getRoutes(input: GetRoutesRequest): GetRoutesResponse =
        roundTrip(GetRoutesOperationSerializer().serialize(context, input), GetRoutesOperationDeserializer())

    public suspend fun createRouteResponse(input: CreateRouteResponseRequest): CreateRouteResponseResponse =
        roundTrip(CreateRouteResponseOperationSerializer().serialize(context, input), CreateRouteResponseOperationDeserializer())

    public suspend fun getRouteResponse(input: GetRouteResponseRequest): GetRouteResponseResponse =
        roundTrip(GetRouteResponseOperationSerializer().serialize(context, input), GetRouteResponseOperationDeserializer())

    public suspend fun getRouteResponses(input: GetRouteResponsesRequest): GetRouteResponsesResponse =
        roundTrip(GetRouteResponsesOperationSerializer().serialize(context, input), GetRouteResponsesOperationDeserializer())

    public suspend fun updateRouteResponse(input: UpdateRouteResponseRequest): UpdateRouteResponseResponse =
        roundTrip(UpdateRouteResponseOperationSerializer().serialize(context, input), UpdateRouteResponseOperationDeserializer())

    // Integrations
    public suspend fun getIntegrations(input: GetIntegrationsRequest): GetIntegrationsResponse =
        roundTrip(GetIntegrationsOperationSerializer().serialize(context, input), GetIntegrationsOperationDeserializer())

    /**
     * Both halves are named from the transform package, as in updateModel.
     */
    public suspend fun updateIntegration(input: UpdateIntegrationRequest): UpdateIntegrationResponse = roundTrip(
        aws.sdk.kotlin.services.apigatewayv2.transform.UpdateIntegrationOperationSerializer().serialize(context, input),
        aws.sdk.kotlin.services.apigatewayv2.transform.UpdateIntegrationOperationDeserializer(),
    )

    public suspend fun getIntegrationResponse(input: GetIntegrationResponseRequest): GetIntegrationResponseResponse =
        roundTrip(GetIntegrationResponseOperationSerializer().serialize(context, input), GetIntegrationResponseOperationDeserializer())

    public suspend fun getIntegrationResponses(input: GetIntegrationResponsesRequest): GetIntegrationResponsesResponse =
        roundTrip(GetIntegrationResponsesOperationSerializer().serialize(context, input), GetIntegrationResponsesOperationDeserializer())

    // Authorizers, APIs and VPC links
    public suspend fun createAuthorizer(input: CreateAuthorizerRequest): CreateAuthorizerResponse =
        roundTrip(CreateAuthorizerOperationSerializer().serialize(context, input), CreateAuthorizerOperationDeserializer())

    public suspend fun reimportApi(input: ReimportApiRequest): ReimportApiResponse =
        roundTrip(ReimportApiOperationSerializer().serialize(context, input), ReimportApiOperationDeserializer())

    public suspend fun createVpcLink(input: CreateVpcLinkRequest): CreateVpcLinkResponse =
        roundTrip(CreateVpcLinkOperationSerializer().serialize(context, input), CreateVpcLinkOperationDeserializer())

    public suspend fun updateVpcLink(input: UpdateVpcLinkRequest): UpdateVpcLinkResponse =
        roundTrip(UpdateVpcLinkOperationSerializer().serialize(context, input), UpdateVpcLinkOperationDeserializer())

    // Routing rules
    public suspend fun createRoutingRule(input: CreateRoutingRuleRequest): CreateRoutingRuleResponse =
        roundTrip(CreateRoutingRuleOperationSerializer().serialize(context, input), CreateRoutingRuleOperationDeserializer())

    public suspend fun getRoutingRule(input: GetRoutingRuleRequest): GetRoutingRuleResponse =
        roundTrip(GetRoutingRuleOperationSerializer().serialize(context, input), GetRoutingRuleOperationDeserializer())

    public suspend fun putRoutingRule(input: PutRoutingRuleRequest): PutRoutingRuleResponse =
        roundTrip(PutRoutingRuleOperationSerializer().serialize(context, input), PutRoutingRuleOperationDeserializer())

    public suspend fun listRoutingRules(input: ListRoutingRulesRequest): ListRoutingRulesResponse =
        roundTrip(ListRoutingRulesOperationSerializer().serialize(context, input), ListRoutingRulesOperationDeserializer())

    public suspend fun deleteRoutingRule(input: DeleteRoutingRuleRequest): DeleteRoutingRuleResponse =
        roundTrip(DeleteRoutingRuleOperationSerializer().serialize(context, input), DeleteRoutingRuleOperationDeserializer())

    // Portals
    public suspend fun createPortal(input: CreatePortalRequest): CreatePortalResponse =
        roundTrip(CreatePortalOperationSerializer().serialize(context, input), CreatePortalOperationDeserializer())

    public suspend fun getPortal(input: GetPortalRequest): GetPortalResponse =
        roundTrip(GetPortalOperationSerializer().serialize(context, input), GetPortalOperationDeserializer())

    public suspend fun updatePortal(input: UpdatePortalRequest): UpdatePortalResponse =
        roundTrip(UpdatePortalOperationSerializer().serialize(context, input), UpdatePortalOperationDeserializer())

    public suspend fun deletePortal(input: DeletePortalRequest): DeletePortalResponse =
        roundTrip(DeletePortalOperationSerializer().serialize(context, input), DeletePortalOperationDeserializer())

    public suspend fun listPortals(input: ListPortalsRequest): ListPortalsResponse =
        roundTrip(ListPortalsOperationSerializer().serialize(context, input), ListPortalsOperationDeserializer())

    public suspend fun previewPortal(input: PreviewPortalRequest): PreviewPortalResponse =
        roundTrip(PreviewPortalOperationSerializer().serialize(context, input), PreviewPortalOperationDeserializer())

    // Portal products
    public suspend fun createPortalProduct(input: CreatePortalProductRequest): CreatePortalProductResponse =
        roundTrip(CreatePortalProductOperationSerializer().serialize(context, input), CreatePortalProductOperationDeserializer())

    public suspend fun updatePortalProduct(input: UpdatePortalProductRequest): UpdatePortalProductResponse =
        roundTrip(UpdatePortalProductOperationSerializer().serialize(context, input), UpdatePortalProductOperationDeserializer())

    public suspend fun deletePortalProduct(input: DeletePortalProductRequest): DeletePortalProductResponse =
        roundTrip(DeletePortalProductOperationSerializer().serialize(context, input), DeletePortalProductOperationDeserializer())

    public suspend fun listPortalProducts(input: ListPortalProductsRequest): ListPortalProductsResponse =
        roundTrip(ListPortalProductsOperationSerializer().serialize(context, input), ListPortalProductsOperationDeserializer())

    public suspend fun getPortalProductSharingPolicy(input: GetPortalProductSharingPolicyRequest): GetPortalProductSharingPolicyResponse =
        roundTrip(GetPortalProductSharingPolicyOperationSerializer().serialize(context, input), GetPortalProductSharingPolicyOperationDeserializer())

    public suspend fun putPortalProductSharingPolicy(input: PutPortalProductSharingPolicyRequest): PutPortalProductSharingPolicyResponse =
        roundTrip(PutPortalProductSharingPolicyOperationSerializer().serialize(context, input), PutPortalProductSharingPolicyOperationDeserializer())

    public suspend fun deletePortalProductSharingPolicy(input: DeletePortalProductSharingPolicyRequest): DeletePortalProductSharingPolicyResponse =
        roundTrip(DeletePortalProductSharingPolicyOperationSerializer().serialize(context, input), DeletePortalProductSharingPolicyOperationDeserializer())

    // Product pages
    public suspend fun listProductPages(input: ListProductPagesRequest): ListProductPagesResponse =
        roundTrip(ListProductPagesOperationSerializer().serialize(context, input), ListProductPagesOperationDeserializer())

    public suspend fun getProductPage(input: GetProductPageRequest): GetProductPageResponse =
        roundTrip(GetProductPageOperationSerializer().serialize(context, input), GetProductPageOperationDeserializer())

    public suspend fun createProductRestEndpointPage(input: CreateProductRestEndpointPageRequest): CreateProductRestEndpointPageResponse =
        roundTrip(CreateProductRestEndpointPageOperationSerializer().serialize(context, input), CreateProductRestEndpointPageOperationDeserializer())

    public suspend fun updateProductRestEndpointPage(input: UpdateProductRestEndpointPageRequest): UpdateProductRestEndpointPageResponse =
        roundTrip(UpdateProductRestEndpointPageOperationSerializer().serialize(context, input), UpdateProductRestEndpointPageOperationDeserializer())

    public suspend fun listProductRestEndpointPages(input: ListProductRestEndpointPagesRequest): ListProductRestEndpointPagesResponse =
        roundTrip(ListProductRestEndpointPagesOperationSerializer().serialize(context, input), ListProductRestEndpointPagesOperationDeserializer())

    /**
     * Kotlin picks this overload or the next one from the static type of the deserializer
     * argument. Each operation's route is therefore fixed at compile time by what its deserializer
     * class implements.
     */
    private suspend fun <T> roundTrip(request: HttpRequestBuilder, deserializer: HttpDeserializer.NonStreaming<T>): T {
        // Status and headers are already in memory once send returns.
        val call = send(request)
        // readAll drains the whole body into a byte array before parsing, so NonStreaming
        // deserializers work from bytes and never read a stream. A reply that send wrapped as
        // HttpBody.Empty gives a null payload here.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    /**
     * This route suits deserializers that take the HttpCall itself. The body is handed over
     * unread, and the deserializer decides how to consume it.
     */
    private suspend fun <T> roundTrip(request: HttpRequestBuilder, deserializer: HttpDeserialize<T>): T =
        deserializer.deserialize(context, send(request))

    private suspend fun send(request: HttpRequestBuilder): HttpCall {
        // The outgoing body is buffered in full. A null result, meaning the serializer left no
        // body, selects noBody() below instead of a zero-length publisher.
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        // Every header of the built request is copied to the JDK request. The JDK builder throws
        // IllegalArgumentException for names it manages itself, such as Host or Content-Length.
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        // sendAsync with await suspends the coroutine instead of blocking a thread, and a failed
        // exchange is rethrown from await. A non-2xx status does not throw here; it is passed on
        // for the deserializer to judge.
        val response = http.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val bytes = response.body()
        // A reply with zero bytes becomes HttpBody.Empty rather than empty content, so a
        // deserializer can tell "no body" apart by type, as with a 204 carrying nothing.
        return HttpCall(
            HttpResponse(
                HttpStatusCode(response.statusCode()),
                Headers(response.headers().map()),
                if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes),
            ),
        )
    }
}
