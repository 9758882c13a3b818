// The backend stand-in, not the real API server: a small local HTTP server with in-memory data
// that answers the app's Retrofit calls. Each area of the API (config, user, app, promote, ...)
// lives in its own file and adds its routes through Area; add a new area by writing a class that
// implements Area and listing it in BackendServer.defaultAreas.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** One part of the API: the routes it answers, with the data it holds. */
interface Area {
    fun routes(): List<Route>
}

/** A route such as GET "getPromote/{view_page}/interstitial"; the handler computes the reply. */
class Route(val method: String, val pattern: String, val handler: (Call) -> Reply) {
    private val parts = pattern.trim('/').split('/')

    fun match(method: String, path: String): Map<String, String>? {
        if (!method.equals(this.method, ignoreCase = true)) return null
        val segments = path.trim('/').split('/')
        if (segments.size != parts.size) return null
        val params = HashMap<String, String>()
        for ((part, segment) in parts.zip(segments)) {
            if (part.startsWith("{") && part.endsWith("}")) {
                params[part.substring(1, part.length - 1)] = URLDecoder.decode(segment, "UTF-8")
            } else if (part != segment) {
                return null
            }
        }
        return params
    }
}

/** What a handler receives: path values, query, headers, the JSON body and the signed-in user. */
class Call(
    val server: BackendServer,
    val path: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: Any?,
) {
    /** The user whose access token the request carries, or null. */
    val userId: Int?
        get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.let { server.sessions[it] }
}

/** An HTTP status and a JSON value. */
class Reply(val status: Int, val json: Any?) {
    companion object {
        /** The app's envelope: code 0 with the data. */
        fun ok(data: Any?) = Reply(200, mapOf("code" to 0, "message" to "", "data" to data))

        /** The envelope with a non-zero code. */
        fun code(code: Int, message: String) = Reply(200, mapOf("code" to code, "message" to message, "data" to null))

        /** An HTTP error with the envelope in its body. */
        fun error(status: Int, message: String) =
            Reply(status, mapOf("code" to status, "message" to message, "data" to null))
    }
}

class BackendServer(areas: List<Area> = defaultAreas()) {
    val areas: MutableList<Area> = areas.toMutableList()

    /** Access token to user id, for the users signed in on this server. */
    val sessions = ConcurrentHashMap<String, Int>()

    /** Paths (as the app sends them, e.g. "getUser") answered with this HTTP status until cleared. */
    val failures = ConcurrentHashMap<String, Int>()

    /** Every request received, as "METHOD path", in order. */
    val received: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    private val moshi = Moshi.Builder().build()
    private val jsonAdapter = moshi.adapter<Any>(Any::class.java)
    private var http: HttpServer? = null

    val port: Int get() = http!!.address.port

    /** The base URL for the app's API setting, ending in '/'. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    inline fun <reified T : Area> area(): T = areas.filterIsInstance<T>().first()

    /** Signs [userId] in and returns the access token that the app sends as "Bearer <token>". */
    fun signIn(userId: Int): String {
        val token = UUID.randomUUID().toString()
        sessions[token] = userId
        return token
    }

    /** Back to the data it starts with: fresh areas, and no failures or requests (sessions stay). */
    fun reset() {
        areas.clear()
        areas.addAll(defaultAreas())
        failures.clear()
        received.clear()
    }

    fun start(port: Int = 0): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        received.add("${exchange.requestMethod} $path")
        val reply = try {
            route(exchange, path)
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        val bytes = jsonAdapter.serializeNulls().toJson(reply.json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange, path: String): Reply {
        failures[path]?.let { return Reply.error(it, "failure set for $path") }
        for (area in areas) {
            for (route in area.routes()) {
                val params = route.match(exchange.requestMethod, path) ?: continue
                val bytes = exchange.requestBody.readBytes()
                val text = bytes.toString(Charsets.UTF_8)
                val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
                val body: Any? = when {
                    text.isEmpty() -> null
                    contentType.startsWith("application/x-www-form-urlencoded") -> parseQuery(text)
                    contentType.startsWith("multipart/") -> bytes
                    else -> jsonAdapter.fromJson(text)
                }
                val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
                return route.handler(Call(this, params, parseQuery(exchange.requestURI.rawQuery), headers, body))
            }
        }
        return Reply.error(404, "no route for ${exchange.requestMethod} $path")
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    companion object {
        // One area a line, so that parts add theirs side by side.
        fun defaultAreas(): List<Area> = listOf(
            ConfigArea(),
            AppArea(),
            CheckoutArea(),
            EntryArea(),
            HomeArea(),
            NotificationArea(),
            PromoteArea(),
            OrderArea(),
            ProductArea(),
            SavedArea(),
            SearchArea(),
            UserArea(),
            WalletArea(),
            BargainArea(),
            CouponArea(),
            SessionArea(),
            ListingArea(),
            ExploreArea(),
            MainArea(),
            MyArea(),
            PayArea(),
            PushArea(),
            ProfileArea(),
            PhoneArea(),
            ClosetArea(),
            MyProductsArea(),
            SettingsArea(),
            BankArea(),
            PriceArea(),
            ScoredArea(),
            KycInfoArea(),
        )

        /** One server for the whole JVM, started on first use, so every test and the start share its port. */
        val shared: BackendServer by lazy { BackendServer().start() }
    }
}
