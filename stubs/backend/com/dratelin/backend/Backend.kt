// Stand-in for the school's backend and chat servers (which can't be had): a small HTTP server on
// this machine, for the tests and the start. It keeps its state in memory, seeded from
// stubs/backend/data.json, and computes every reply from the request and that state.
package com.dratelin.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

object Backend {

    /** The data file the state starts from. */
    val dataFile = File("stubs/backend/data.json")

    /** The state: the data file's content, changed by the requests. */
    lateinit var state: JsonObject
        private set

    /** The requests served since the last reset, oldest first. */
    val requests = mutableListOf<Call>()

    private val areas = listOf(
        settingsRoutes, authRoutes, chatRoutes, userRoutes, mainRoutes, libraryRoutes, attachmentRoutes,
        profileRoutes, schoolsRoutes, notificationRoutes, homeRoutes
    )
    private var server: HttpServer? = null
    /** The path of the main API's base URL, e.g. "/api/". */
    var mainPrefix = ""
        private set
    private var chatPrefix = ""

    /**
     * Starts serving at the app's two base URLs (one server, one port), unless it already does,
     * and resets the state. While another process holds the port, waits for it. A server that a
     * test of another Robolectric sandbox (another copy of this object) left running in this JVM
     * is taken over: from then on it answers from this copy's state.
     */
    @Synchronized
    fun start(baseUrl: String, chatBaseUrl: String) {
        reset()
        if (server != null) return
        val base = URI(baseUrl)
        mainPrefix = base.path
        chatPrefix = URI(chatBaseUrl).path
        val running = System.getProperties()[SERVER_PROPERTY] as HttpServer?
        running?.removeContext("/")
        server = (running ?: newServer(base.port)).also { System.getProperties()[SERVER_PROPERTY] = it }
        server!!.createContext("/") { exchange -> serve(exchange) }
    }

    /** A server started on this machine at [port], once no other process holds it. */
    private fun newServer(port: Int): HttpServer {
        val deadline = System.currentTimeMillis() + PORT_WAIT_MILLIS
        while (true) {
            try {
                val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
                // Each exchange on a thread of its own: a held connection (the chat's websocket) blocks no other.
                server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
                server.start()
                return server
            } catch (exception: BindException) {
                if (System.currentTimeMillis() > deadline) throw exception
                Thread.sleep(PORT_RETRY_MILLIS)
            }
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.getProperties().remove(SERVER_PROPERTY)
    }

    /** Back to the data file's content. */
    @Synchronized
    fun reset() {
        state = JsonParser.parseString(dataFile.readText()).asJsonObject
        tokens.clear()
        expiredTokens.clear()
        requests.clear()
    }

    /** The tokens issued so far, to the id of the user each signs in. */
    private val tokens = mutableMapOf<String, String>()

    /** The user of the data file with this user name, or null. */
    fun userNamed(userName: String): JsonObject? =
        state.getAsJsonArray("users").map { it.asJsonObject }
            .firstOrNull { it.get("username").asString == userName }

    /** A new token that signs in the user with this id. */
    @Synchronized
    fun issueToken(userId: String): String =
        UUID.randomUUID().toString().also { tokens[it] = userId }

    /** Ends a token: requests that carry it are refused from now on. */
    @Synchronized
    fun revokeToken(token: String) {
        tokens.remove(token)
        expiredTokens.remove(token)
    }

    /** The issued tokens that have expired, to their user's id: refused, but refreshable. */
    private val expiredTokens = mutableMapOf<String, String>()

    /** Lets an issued token expire, as time passing would: requests that carry it are refused. */
    @Synchronized
    fun expireToken(token: String) {
        tokens.remove(token)?.let { expiredTokens[token] = it }
    }

    /** A new token for the user of an expired one, which ends; null for any other token. */
    @Synchronized
    fun refreshToken(token: String): String? = expiredTokens.remove(token)?.let(::issueToken)

    /** The user a token signs in, or null. */
    fun userOf(token: String?): JsonObject? =
        tokens[token]?.let { id ->
            state.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }
        }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val call = Call.of(exchange, mainPrefix, chatPrefix)
            synchronized(this) {
                requests.add(call)
                val key = (if (call.chat) "CHAT " else "") + call.method + " " + call.path
                val handler = areas.firstNotNullOfOrNull { it.handlers[key] }
                    ?: portalRoute.takeIf { call.path.startsWith(PORTAL_PREFIX) }
                handler?.invoke(call) ?: Reply.fail("Not found: ${call.method} ${call.path}", 404, 404)
            }
        } catch (unauthorized: Unauthorized) {
            Reply.fail("Invalid token", 401, 401)
        }
        val bytes = reply.bytes ?: (reply.text ?: reply.body.toString()).toByteArray()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (reply.status == SWITCHING_PROTOCOLS) {
            exchange.sendResponseHeaders(reply.status, -1)
            return
        }
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private const val SWITCHING_PROTOCOLS = 101
    /** The school portal's pages (the web view opens them with the user's token). */
    private const val PORTAL_PREFIX = "/portal/"

    private val portalRoute: (Call) -> Reply = { call ->
        val user = userOf(call.query["Authtoken"]) ?: throw Unauthorized()
        Reply.page("<html><body><h1>${call.path.removePrefix(PORTAL_PREFIX)}</h1><p>${user.get("full_name").asString}</p></body></html>")
    }

    private const val PORT_WAIT_MILLIS = 10 * 60 * 1000L
    /** Where the running server is kept for every sandbox of this JVM. */
    private const val SERVER_PROPERTY = "com.dratelin.backend.server"
    private const val PORT_RETRY_MILLIS = 500L
}

/** A request as the routes see it. [path] is relative to the base URL it came to. */
class Call(
    val method: String,
    val path: String,
    val chat: Boolean,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val json: JsonElement?,
    val headers: Map<String, String>,
    /** The raw body, for the multipart uploads. */
    val bytes: ByteArray = ByteArray(0)
) {
    /** A query or form parameter. */
    fun param(name: String): String? = query[name] ?: form[name]

    /** The token the request carries. */
    val token: String? get() = headers["authtoken"]

    /** The user the request's token signs in; a request without a valid token is refused (401). */
    fun user(): JsonObject = Backend.userOf(token) ?: throw Unauthorized()

    companion object {
        fun of(exchange: HttpExchange, mainPrefix: String, chatPrefix: String): Call {
            val rawPath = exchange.requestURI.rawPath
            val chat = rawPath.startsWith(chatPrefix)
            val bytes = exchange.requestBody.readBytes()
            val body = bytes.toString(Charsets.UTF_8)
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            return Call(
                method = exchange.requestMethod,
                path = URLDecoder.decode(rawPath.removePrefix(if (chat) chatPrefix else mainPrefix), "UTF-8"),
                chat = chat,
                query = parseForm(exchange.requestURI.rawQuery.orEmpty()),
                form = if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(body) else emptyMap(),
                json = if (contentType.startsWith("application/json") && body.isNotBlank()) JsonParser.parseString(body) else null,
                headers = exchange.requestHeaders.mapValues { it.value.first() }
                    .mapKeys { it.key.lowercase() },
                bytes = bytes
            )
        }

        private fun parseForm(text: String): Map<String, String> =
            text.split('&').filter { it.isNotEmpty() }.associate {
                val (name, value) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }
}

/** A reply: the HTTP status and the JSON body (or a page's [text], or a file's [bytes]), with any further headers. */
class Reply(
    val status: Int,
    val body: JsonElement,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    val text: String? = null,
    val bytes: ByteArray? = null
) {
    companion object {
        private val gson = Gson()

        /** The backend's envelope for a success, with [data] in it. */
        fun ok(data: Any? = null, message: String = "Success"): Reply = Reply(200, JsonObject().apply {
            addProperty("success", true)
            addProperty("message", message)
            addProperty("code", 200)
            add("data", gson.toJsonTree(data))
        })

        /** The backend's envelope for a refusal. */
        fun fail(message: String, code: Int, status: Int = 200): Reply = Reply(status, JsonObject().apply {
            addProperty("success", false)
            addProperty("message", message)
            addProperty("code", code)
        })

        /** A body that is not in the envelope. */
        fun raw(body: Any?, status: Int = 200): Reply = Reply(status, gson.toJsonTree(body))

        /** A web page, as a browser gets it. */
        fun page(html: String, headers: Map<String, String> = emptyMap()): Reply =
            Reply(200, JsonNull.INSTANCE, "text/html; charset=utf-8", headers, html)
    }
}

/** A request without a valid token. */
class Unauthorized : RuntimeException()

/** The routes of one area: "METHOD path" (main API) or "CHAT METHOD path" (chat server) to its handler. */
class Routes {
    val handlers = mutableMapOf<String, (Call) -> Reply>()

    fun get(path: String, handler: (Call) -> Reply) = handlers.put("GET $path", handler)

    fun post(path: String, handler: (Call) -> Reply) = handlers.put("POST $path", handler)

    fun put(path: String, handler: (Call) -> Reply) = handlers.put("PUT $path", handler)

    /** The chat server's paths, relative to its base URL. */
    fun chatGet(path: String, handler: (Call) -> Reply) = handlers.put("CHAT GET $path", handler)

    fun chatPost(path: String, handler: (Call) -> Reply) = handlers.put("CHAT POST $path", handler)

    fun chatPut(path: String, handler: (Call) -> Reply) = handlers.put("CHAT PUT $path", handler)
}

fun routes(block: Routes.() -> Unit): Routes = Routes().apply(block)

/** A text field of a state object, or null when it is missing or null. */
fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

/** The objects of a list in the state, none when it is missing. */
fun list(name: String): List<JsonObject> =
    (Backend.state.getAsJsonArray(name) ?: JsonArray()).map { it.asJsonObject }

fun users(): List<JsonObject> = list("users")
