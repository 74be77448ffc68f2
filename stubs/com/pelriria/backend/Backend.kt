// Stands in for the app's own backend (the host named by R.string.host_name, reached through the
// Retrofit APIs of core.data.source.remote.retrofit.api): a small HTTPS server on the loopback
// address, backed by an in-memory Store seeded from seed.json. The JDK's HttpsServer does the HTTP
// work and okhttp-tls makes the certificate; Routes*.kt hold the handlers.
package com.pelriria.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors

/**
 * An answer that is not 2xx. The body carries the `{message, reasons}` the app's ErrorServer reads
 * (the sign-in/up and mobility pass repositories match the message: those routes send the code as
 * the message), the `code`, and the `errors: [{code, message}]` of the bemo
 * (gas station) services that RefillActionsUseCase reads.
 */
class ApiError(val status: Int, val code: String, message: String = code, val reasons: List<String> = emptyList()) :
    Exception(message) {
    fun body(): JsonObject = obj("code" to code, "message" to message, "reasons" to reasons, "status" to "error",
        "errors" to listOf(obj("code" to code, "message" to message)))
}

/** Refuses a request: [status], the error [code] the app matches, a message and the fields at fault. */
fun fail(status: Int, code: String, message: String = code, vararg fields: String): Nothing = throw ApiError(status, code, message, fields.toList())

class Req(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: JsonElement?,
    val form: Map<String, String>,
    val raw: ByteArray,
    val store: Store,
) {
    val params = HashMap<String, String>()
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun arg(name: String): String = params.getValue(name)
    fun obj(): JsonObject = body as? JsonObject ?: JsonObject()
    fun field(name: String): String? = form[name] ?: obj().str(name)
    fun token(): String? = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
    /** The signed-in user, or null when no valid token came. */
    val userOrNull: JsonObject? by lazy { store.userOfToken(token()) }
    val user: JsonObject get() = userOrNull ?: fail(401, "auth.token.invalid", "Unauthorized")
    /** `conditions` as JSON ({} when absent or not an object). */
    fun conditions(): JsonObject =
        runCatching { JsonParser.parseString(q("conditions") ?: "{}").asJsonObject }.getOrDefault(JsonObject())
}

/** A file answered as it is (an uploaded picture), rather than JSON. */
class Bytes(val type: String, val data: ByteArray)

/** A handler's answer: a JSON body, Bytes, or null for 204. */
typealias Handler = (Req) -> Any?

class Route(val method: String, pattern: String, val handler: Handler) {
    private val parts = pattern.trim('/').split('/')
    fun match(req: Req): Boolean {
        val segs = req.path.trim('/').split('/')
        if (req.method != method || segs.size != parts.size) return false
        val found = HashMap<String, String>()
        for ((p, s) in parts.zip(segs)) when {
            p.startsWith("{") -> found[p.trim('{', '}')] = s
            p != s -> return false
        }
        req.params.putAll(found)
        return true
    }
}

object Backend {
    private var server: HttpsServer? = null
    private val root: HeldCertificate by lazy {
        HeldCertificate.Builder().certificateAuthority(0).commonName("backend stand-in root").build()
    }
    private val loopback: InetAddress = InetAddress.getLoopbackAddress()
    private val cert: HeldCertificate by lazy {
        HeldCertificate.Builder().signedBy(root).commonName("localhost")
            .addSubjectAlternativeName("localhost").addSubjectAlternativeName(loopback.hostAddress).build()
    }

    lateinit var store: Store
        private set
    /** e.g. `localhost:40123`: the value the app's `host_name` takes. */
    lateinit var hostName: String
        private set
    val baseUrl: String get() = "https://$hostName/"

    val routes: List<Route> by lazy { userRoutes() + bookingRoutes() + serviceRoutes() + kindRoutes() }

    /** Starts the server once (later calls return the same one) and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) {
            store = Store.seeded()
            val serverCerts = HandshakeCertificates.Builder().heldCertificate(cert, root.certificate).build()
            server = HttpsServer.create(InetSocketAddress(loopback, 0), 0).apply {
                httpsConfigurator = HttpsConfigurator(serverCerts.sslContext())
                createContext("/") { handle(it) }
                executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
                start()
            }
            hostName = "localhost:${server!!.address.port}"
        }
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Client side trust: the stand-in's root plus the platform's roots. */
    @JvmStatic
    fun clientCertificates(): HandshakeCertificates =
        HandshakeCertificates.Builder().addTrustedCertificate(root.certificate).addPlatformTrustedCertificates().build()

    /**
     * A PKCS12 trust store (password "backend") holding the stand-in's root, for
     * `javax.net.ssl.trustStore`, which the JDK's default TrustManagerFactory (and so OkHttp's
     * default client) reads.
     */
    @JvmStatic
    fun trustStore(): File {
        val ks = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("backend", root.certificate) }
        return File.createTempFile("backend-trust", ".p12").apply {
            deleteOnExit()
            outputStream().use { ks.store(it, "backend".toCharArray()) }
        }
    }

    /** Points the JVM's default trust at trustStore(), so a plain OkHttpClient trusts the stand-in. */
    @JvmStatic
    fun trustByDefault() {
        System.setProperty("javax.net.ssl.trustStore", trustStore().path)
        System.setProperty("javax.net.ssl.trustStorePassword", "backend")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        var out: Any? = null
        try {
            val req = read(ex)
            val route = routes.firstOrNull { it.match(req) }
                ?: fail(404, "route.notFound", "No route for ${req.method} ${req.path}")
            synchronized(store) { out = route.handler(req) }
            if (out == null) status = 204
        } catch (e: ApiError) {
            status = e.status
            out = e.body()
        } catch (e: Exception) {
            // Missing or mistyped input (a `!!` on an absent parameter, a string where an object was due) is the caller's fault.
            val bad = e is IllegalStateException || e is IllegalArgumentException || e is NullPointerException ||
                e is UnsupportedOperationException || e is ClassCastException || e is IndexOutOfBoundsException ||
                e is NoSuchElementException || e is com.google.gson.JsonParseException
            status = if (bad) 400 else 500
            out = ApiError(status, if (status == 400) "request.invalid" else "server.error", e.toString()).body()
        }
        val file = out as? Bytes
        val bytes = file?.data ?: (out as? JsonElement)?.let { Json.gson.toJson(public(it)).toByteArray() }
        ex.responseHeaders.add("Content-Type", file?.type ?: "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { b -> ex.responseBody.use { it.write(b) } }
        ex.close()
    }

    private fun read(ex: HttpExchange): Req {
        val raw = ex.requestBody.readBytes()
        val text = raw.toString(Charsets.UTF_8)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form = if (type.startsWith("application/x-www-form-urlencoded")) decode(text).mapValues { it.value.first() } else emptyMap()
        val body = if (form.isEmpty() && text.isNotBlank()) runCatching { JsonParser.parseString(text) }.getOrNull() else null
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        // Paths keep the service prefix of their Retrofit base (rent/, park/, user/, ...); the routes
        // name it. Double slashes (a base's "/" before an API path's own "/") are folded.
        val path = ex.requestURI.rawPath.replace(Regex("/+"), "/").split('/').joinToString("/") { URLDecoder.decode(it, "UTF-8") }
        return Req(ex.requestMethod, path, decode(ex.requestURI.rawQuery ?: ""), headers, body, form, raw, store)
    }

    private fun decode(s: String): Map<String, List<String>> = s.split('&').filter { it.isNotEmpty() }
        .map { it.split('=', limit = 2).map { p -> URLDecoder.decode(p, "UTF-8") } }
        .groupBy({ it[0] }, { it.getOrElse(1) { "" } })
}
