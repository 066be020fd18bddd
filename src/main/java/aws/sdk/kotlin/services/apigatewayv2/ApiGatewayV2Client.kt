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
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    private val context = ExecutionContext()

    // Models
    public suspend fun getModel(input: GetModelRequest): GetModelResponse =
        roundTrip(GetModelOperationSerializer().serialize(context, input), GetModelOperationDeserializer())

    public suspend fun getModels(input: GetModelsRequest): GetModelsResponse =
        roundTrip(GetModelsOperationSerializer().serialize(context, input), GetModelsOperationDeserializer())

    public suspend fun getModelTemplate(input: GetModelTemplateRequest): GetModelTemplateResponse =
        roundTrip(GetModelTemplateOperationSerializer().serialize(context, input), GetModelTemplateOperationDeserializer())

    public suspend fun updateModel(input: UpdateModelRequest): UpdateModelResponse = roundTrip(
        aws.sdk.kotlin.services.apigatewayv2.transform.UpdateModelOperationSerializer().serialize(context, input),
        aws.sdk.kotlin.services.apigatewayv2.transform.UpdateModelOperationDeserializer(),
    )

    public suspend fun deleteModel(input: DeleteModelRequest): DeleteModelResponse = roundTrip(
        DeleteModelOperationSerializer().serialize(context, input),
        aws.sdk.kotlin.services.apigatewayv2.transform.DeleteModelOperationDeserializer(),
    )

    // Stages

    // Routes and route responses

    // Integrations

    // Authorizers, APIs and VPC links

    // Routing rules

    // Portals

    // Portal products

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

    private suspend fun <T> roundTrip(request: HttpRequestBuilder, deserializer: HttpDeserializer.NonStreaming<T>): T {
        val call = send(request)
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    private suspend fun <T> roundTrip(request: HttpRequestBuilder, deserializer: HttpDeserialize<T>): T =
        deserializer.deserialize(context, send(request))

    private suspend fun send(request: HttpRequestBuilder): HttpCall {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        val response = http.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val bytes = response.body()
        return HttpCall(
            HttpResponse(
                HttpStatusCode(response.statusCode()),
                Headers(response.headers().map()),
                if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes),
            ),
        )
    }
}
