/*
 * Checks how the client turns error responses into exceptions. A local JDK HttpServer replies to
 * every path with one fixed status, an optional X-Amzn-Errortype header and a fixed body. Each
 * test calls clientAnswering first, which starts the server on a free loopback port and stores it
 * so that stop can shut it down after the test. requests counts the exchanges handled, so a test
 * can prove that nothing reached the server.
 */
package aws.sdk.kotlin.services.apigatewayv2

import aws.sdk.kotlin.services.apigatewayv2.model.*
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

/** Error answers that the stand-in never gives, from a server that answers every request with one fixed error. */
class ErrorsTest {
    /**
     * Incremented by the server handler. Only nullUriMemberFailsBeforeAnyRequestIsSent reads it.
     */
    private var requests = 0
    private var server: HttpServer? = null

    private fun clientAnswering(status: Int, errorType: String?, body: String): ApiGatewayV2Client {
        // Port 0 lets the OS choose a free port, which is read back from server.address. A backlog
        // of 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            requests++
            errorType?.let { exchange.responseHeaders.add("X-Amzn-Errortype", it) }
            val bytes = body.toByteArray()
            // The declared length is the byte count, not the character count, so it matches what
            // is written even for multibyte text.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        this.server = server
        return ApiGatewayV2Client("http://127.0.0.1:${server.address.port}")
    }

    @AfterTest
    fun stop() {
        // server stays null only if clientAnswering was never called. stop(0) does not wait for
        // open exchanges.
        server?.stop(0)
    }

    private val request = GetModelRequest { apiId = "a1"; modelId = "m1" }

    @Test
    fun unknownErrorCodeGivesTheBaseExceptionWithTheServersMessage(): Unit = runBlocking {
        val client = clientAnswering(418, "TeapotException", """{"message":"short and stout"}""")
        val ex = assertFailsWith<ApiGatewayV2Exception> { client.getModel(request) }
        assertEquals(ApiGatewayV2Exception::class, ex::class)
        assertEquals("short and stout", ex.message)
        assertEquals("TeapotException", ex.errorDetails?.code)
        assertEquals(418, ex.response?.status?.value)
    }

    @Test
    fun errorCodeFromTheBodyWhenNoHeaderNamesIt(): Unit = runBlocking {
        // With no header, the code must come from the body's "code" field.
        val client = clientAnswering(429, null, """{"code":"TooManyRequestsException","message":"slow down"}""")
        val ex = assertFailsWith<TooManyRequestsException> { client.getModel(request) }
        assertEquals("slow down", ex.message)
    }

    @Test
    fun errorBodyThatIsNotJsonKeepsTheParseFailureAsCause(): Unit = runBlocking {
        val client = clientAnswering(502, null, "<html>bad gateway</html>")
        val ex = assertFailsWith<ApiGatewayV2Exception> { client.getModel(request) }
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertNotNull(ex.cause)
        assertNull(ex.errorDetails)
        assertEquals(502, ex.response?.status?.value)
    }

    @Test
    fun nullUriMemberFailsBeforeAnyRequestIsSent(): Unit = runBlocking {
        val client = clientAnswering(200, null, "{}")
        assertFailsWith<IllegalArgumentException> { client.getModel(GetModelRequest { modelId = "m1" }) }
        // Zero handled requests shows that the null apiId was rejected while the request was being
        // built.
        assertEquals(0, requests)
    }
}
