// Part of the backend stand-in (see Backend.kt): the in-memory store, seeded from seed.json, with
// the users' tokens (HS256 JWTs, as the app reads its user from the token payload) and the small
// JSON helpers the handlers share.
package com.pelriria.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object Json {
    val gson = GsonBuilder().serializeNulls().create()
    private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    @Synchronized fun date(ms: Long): String = iso.format(Date(ms))
    /** Reads the app's ISO dates and the "yyyy-MM-dd HH:mm" of its search conditions. */
    @Synchronized fun parseDate(s: String?): Long? =
        s?.let { runCatching { iso.parse(it).time }.getOrNull() ?: runCatching { day.parse(it).time }.getOrNull() }
    fun tree(any: Any?): JsonElement = when (any) {
        null -> JsonNull.INSTANCE
        is JsonElement -> any
        is String -> JsonPrimitive(any)
        is Number -> JsonPrimitive(any)
        is Boolean -> JsonPrimitive(any)
        is Map<*, *> -> JsonObject().also { o -> any.forEach { (k, v) -> o.add(k.toString(), tree(v)) } }
        is Iterable<*> -> JsonArray().also { a -> any.forEach { a.add(tree(it)) } }
        else -> JsonPrimitive(any.toString())
    }
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = Json.tree(mapOf(*pairs)) as JsonObject
fun arr(items: Iterable<JsonElement>): JsonArray = JsonArray().also { a -> items.forEach { a.add(it) } }
fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.num(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble
fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.list(key: String): List<JsonObject> =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
fun JsonObject.copy(): JsonObject = deepCopy()

/** A copy without the server's private members (names starting with `$`, e.g. a password hash). */
fun public(e: JsonElement): JsonElement = when {
    e.isJsonObject -> JsonObject().also { o ->
        e.asJsonObject.entrySet().filter { !it.key.startsWith("$") }.forEach { (k, v) -> o.add(k, public(v)) }
    }
    e.isJsonArray -> arr(e.asJsonArray.map { public(it) })
    else -> e
}
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = apply { pairs.forEach { (k, v) -> add(k, Json.tree(v)) } }
fun price(amount: Int, currency: String) = obj("amount" to amount, "currency" to currency)
fun JsonObject.amount(): Int = num("amount")?.toInt() ?: 0

/** A point found anywhere in a JSON value: the first object with latitude/longitude (or lat/lng) numbers. */
fun point(e: JsonElement?): Pair<Double, Double>? {
    if (e == null || e.isJsonNull) return null
    if (e.isJsonArray) return e.asJsonArray.firstNotNullOfOrNull { point(it) }
    if (!e.isJsonObject) return null
    val o = e.asJsonObject
    val lat = o.num("latitude") ?: o.num("lat")
    val lng = o.num("longitude") ?: o.num("lng") ?: o.num("lon")
    if (lat != null && lng != null) return lat to lng
    return o.entrySet().firstNotNullOfOrNull { point(it.value) }
}

/** All points in a JSON value, e.g. the corners of a viewport. */
fun points(e: JsonElement?): List<Pair<Double, Double>> = when {
    e == null || e.isJsonNull || e.isJsonPrimitive -> emptyList()
    e.isJsonArray -> e.asJsonArray.flatMap { points(it) }
    else -> {
        val o = e.asJsonObject
        val lat = o.num("latitude") ?: o.num("lat")
        val lng = o.num("longitude") ?: o.num("lng") ?: o.num("lon")
        if (lat != null && lng != null) listOf(lat to lng) else o.entrySet().flatMap { points(it.value) }
    }
}

/** Great-circle distance in km. */
fun km(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
    val r = Math.toRadians(1.0)
    val h = sin((b.first - a.first) * r / 2).pow(2) + cos(a.first * r) * cos(b.first * r) * sin((b.second - a.second) * r / 2).pow(2)
    return 12742 * asin(sqrt(h))
}

class Store(seed: JsonObject) {
    private val data = HashMap<String, MutableList<JsonObject>>()
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val revoked = HashSet<String>()
    private var counter = 0L
    val seed: JsonObject = seed

    init {
        seed.entrySet().filter { it.value.isJsonArray }.forEach { (name, v) ->
            data[name] = v.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject.copy() }.toMutableList()
        }
        coll("users").forEach { u -> u.str("password")?.let { u.remove("password"); u.addProperty("\$passwordHash", hash(u.str("email")!!, it)) } }
    }

    fun coll(name: String): MutableList<JsonObject> = data.getOrPut(name) { ArrayList() }
    fun find(name: String, id: String): JsonObject? = coll(name).firstOrNull { it.str("_id") == id }
    fun get(name: String, id: String): JsonObject = find(name, id) ?: fail(404, "$name.notFound", "No $name $id")
    fun newId(): String = String.format("%08x%016x", (System.currentTimeMillis() / 1000).toInt(), ++counter)
    fun newKey(): String = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun now(): String = Json.date(System.currentTimeMillis())

    /** Stores [o], with a fresh _id unless it has one, and its dates; returns it. */
    fun insert(name: String, o: JsonObject): JsonObject {
        if (o.str("_id") == null) o.addProperty("_id", newId())
        o.addProperty("created", now())
        o.addProperty("modified", now())
        coll(name).add(o)
        return o
    }

    fun hash(email: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest("${email.lowercase()}:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    fun userByEmail(email: String?): JsonObject? = coll("users").firstOrNull { it.str("email").equals(email, ignoreCase = true) }

    // ------- tokens: HS256 JWT whose payload carries what JsonWebKeys.parseUser/parsePermissions read

    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun sign(s: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(s.toByteArray()))

    fun issueToken(u: JsonObject, expiresIn: String?): String {
        val now = System.currentTimeMillis() / 1000
        val payload = obj(
            "sub" to u.str("_id"), "_id" to u.str("_id"), "email" to u.str("email"),
            "firstName" to (u.str("firstName") ?: ""), "lastName" to (u.str("lastName") ?: ""), "phoneNumber" to (u.str("phoneNumber") ?: ""),
            "permissions" to (u.get("permissions") ?: JsonArray()), "iat" to now, "exp" to now + seconds(expiresIn),
        )
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(payload.toString().toByteArray())
        return head + "." + sign(head)
    }

    /** "99y", "30d", "12h", "15m" or seconds; default one day. */
    private fun seconds(s: String?): Long {
        val m = Regex("(\\d+)([ydhms]?)").matchEntire(s ?: "") ?: return 86400
        val n = m.groupValues[1].toLong()
        return n * when (m.groupValues[2]) { "y" -> 31536000; "d" -> 86400; "h" -> 3600; "m" -> 60; else -> 1 }
    }

    fun userOfToken(token: String?): JsonObject? {
        val parts = token?.split('.') ?: return null
        if (parts.size != 3 || token in revoked || sign(parts[0] + "." + parts[1]) != parts[2]) return null
        val payload = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull() ?: return null
        if ((payload.num("exp") ?: 0.0) < System.currentTimeMillis() / 1000) return null
        return find("users", payload.str("sub") ?: return null)
    }

    fun revoke(token: String) { revoked.add(token) }

    companion object {
        /** seed.json from the class path, else from the source tree under the working directory. */
        fun seeded(): Store {
            val text = Store::class.java.getResourceAsStream("seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File(System.getProperty("backend.seed") ?: "stubs/com/pelriria/backend/seed.json").readText()
            return Store(JsonParser.parseString(text).asJsonObject)
        }
    }
}

/**
 * The Mongo-style `conditions` the app sends: each plain key (a dotted one names a nested field) that
 * the item also has must match (a list matches any of its values); `$or`/`$and` lists and operator
 * objects (`$eq $ne $in $nin $gt $gte $lt $lte`, dates compared as dates) are applied; coordinates are
 * matched by distance instead (see near()).
 */
fun matches(item: JsonObject, cond: JsonObject): Boolean = cond.entrySet().all { (k, v) ->
    val have = k.split('.').fold<String, JsonElement?>(item) { e, p -> (e as? JsonObject)?.get(p) }
    when {
        k == "\$or" -> v.asJsonArray.any { matches(item, it.asJsonObject) }
        k == "\$and" -> v.asJsonArray.all { matches(item, it.asJsonObject) }
        k in setOf("latitude", "longitude", "lat", "lng", "lon", "radius") -> true
        v.isJsonObject && v.asJsonObject.keySet().all { it.startsWith("$") } -> v.asJsonObject.entrySet().all { (op, x) -> test(have?.takeIf { !it.isJsonNull }, op, x) }
        have == null || have.isJsonNull || !(v.isJsonPrimitive || v.isJsonArray) -> true
        v.isJsonArray -> v.asJsonArray.any { same(have, it) }
        have.isJsonArray -> have.asJsonArray.any { it == v }
        have.isJsonObject -> have.asJsonObject.str("_id") == v.asString
        have.isJsonPrimitive && have.asJsonPrimitive.isNumber && v.asJsonPrimitive.isNumber -> have.asDouble == v.asDouble
        else -> have.asString == v.asString
    }
}

/** Items within [radiusKm] of [at] (all when [at] is null), nearest first. */
fun near(items: List<JsonObject>, at: Pair<Double, Double>?, radiusKm: Double): List<JsonObject> =
    if (at == null) items
    else items.mapNotNull { i -> point(i)?.let { km(it, at) }?.takeIf { it <= radiusKm }?.let { i to it } }.sortedBy { it.second }.map { it.first }

/** Items inside the box spanned by [corners] (two or more points), or near the one point given. */
fun inArea(items: List<JsonObject>, corners: List<Pair<Double, Double>>): List<JsonObject> = when {
    corners.isEmpty() -> items
    corners.size == 1 -> near(items, corners[0], 20.0)
    else -> items.filter { i ->
        val (lat, lng) = point(i) ?: return@filter false
        lat in corners.minOf { it.first }..corners.maxOf { it.first } && lng in corners.minOf { it.second }..corners.maxOf { it.second }
    }
}

private fun same(h: JsonElement, x: JsonElement) = h == x || (h.isJsonObject && x.isJsonPrimitive && h.asJsonObject.str("_id") == x.asString)

/** One operator of a condition on the item's value [h] (null when absent: only `$ne`/`$nin` hold then). */
private fun test(h: JsonElement?, op: String, x: JsonElement): Boolean = when (op) {
    "\$eq" -> h != null && same(h, x)
    "\$ne" -> h == null || !same(h, x)
    "\$in" -> h != null && x.asJsonArray.any { same(h, it) }
    "\$nin" -> h == null || x.asJsonArray.none { same(h, it) }
    "\$gt", "\$gte", "\$lt", "\$lte" -> h != null && h.isJsonPrimitive && x.isJsonPrimitive && run {
        val c = if (h.asJsonPrimitive.isNumber && x.asJsonPrimitive.isNumber) h.asDouble.compareTo(x.asDouble)
            else Json.parseDate(h.asString)?.let { a -> Json.parseDate(x.asString)?.let { b -> a.compareTo(b) } } ?: h.asString.compareTo(x.asString)
        when (op) { "\$gt" -> c > 0; "\$gte" -> c >= 0; "\$lt" -> c < 0; else -> c <= 0 }
    }
    else -> true
}
