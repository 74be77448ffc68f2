package com.pelriria.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64

/** Drives the backend stand-in over HTTPS the way the app's Retrofit APIs do. */
class BackendTest {
    private val base = Backend.start().toHttpUrl()
    private val client = Backend.clientCertificates().let { OkHttpClient.Builder().sslSocketFactory(it.sslSocketFactory(), it.trustManager).build() }
    private var token: String? = null

    private fun call(method: String, path: String, body: Any? = null, query: Map<String, String> = emptyMap()): Pair<Int, JsonElement?> {
        val url = base.newBuilder().addPathSegments(path.trimStart('/')).apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        val rb = when (body) {
            null -> if (method == "GET") null else "".toRequestBody()
            is FormBody -> body
            else -> body.toString().toRequestBody("application/json".toMediaType())
        }
        val req = Request.Builder().url(url).method(method, rb).apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        client.newCall(req).execute().use { r -> return r.code to r.body!!.string().takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it) } }
    }

    private fun JsonElement?.o() = this!!.asJsonObject
    private fun spot(lat: Double, lng: Double) = JsonObject().apply { addProperty("latitude", lat); addProperty("longitude", lng) }

    @Test
    fun signUpLogInBookPayAndReadBack() {
        val email = "carol${System.nanoTime()}@pelriria.example"
        val signUp = JsonObject().apply { addProperty("email", email); addProperty("firstName", "Carol"); addProperty("password", "carol-secret"); addProperty("expiresIn", "99y") }
        val (created, session) = call("POST", "api/auth/sign-up", signUp)
        assertEquals(200, created)
        assertTrue(session.o()["isNew"].asBoolean)
        val (again, error) = call("POST", "api/auth/sign-up", signUp)
        assertEquals(409, again)
        assertEquals("signUp.emailOrPassword.invalid", error.o()["code"].asString)

        // Log-in: a wrong password is refused with the code the app matches; the token names the user.
        assertEquals("login.emailOrPassword.invalid", call("POST", "api/auth/login", FormBody.Builder().add("email", email).add("password", "nope").build()).second.o()["code"].asString)
        token = call("POST", "api/auth/login", FormBody.Builder().add("email", email).add("password", "carol-secret").build()).second.o()["authToken"].asString
        val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(token!!.split('.')[1]))).asJsonObject
        assertEquals(email, claims["email"].asString)
        assertEquals("Carol", call("GET", "user/api/me").second.o()["firstName"].asString)

        // Search rents at Gare de Lyon for two days and book the first offer.
        val from = JsonObject().apply { add("spot", spot(48.8443, 2.3744)); addProperty("date", "2030-05-01 10:00") }
        val to = JsonObject().apply { add("spot", spot(48.8443, 2.3744)); addProperty("date", "2030-05-03 09:00") }
        val conditions = JsonObject().apply { add("from", from); add("to", to) }.toString()
        val offers = call("GET", "rent/api/rents/search", query = mapOf("conditions" to conditions)).second!!.asJsonArray
        assertEquals(4, offers.size())
        val rent = offers[0].asJsonObject
        val id = rent["_id"].asString
        val key = rent["key"].asString
        val total = rent["detail"].o()["grandTotal"].o()["amount"].asInt
        assertEquals(2 * rent["car"].o()["dailyPrice"].o()["amount"].asInt, total)

        // Paying needs a card: refused before one is tokenised and added, accepted after.
        assertEquals(402, call("PUT", "rent/api/rents/$id/pay", JsonObject(), mapOf("callback" to "app://paid")).first)
        val card = JsonObject().apply { addProperty("holderName", "Carol"); addProperty("cardNumber", "4111111111111111"); addProperty("cvv", "123"); addProperty("expiryMonth", "12"); addProperty("expiryYear", "2035") }
        val tokenised = call("POST", "api/pci-proxy/tokenize", card).second.o()
        assertEquals(200, call("POST", "user/api/cards", tokenised).first)
        assertEquals("paid", call("PUT", "rent/api/rents/$id/pay", JsonObject(), mapOf("callback" to "app://paid")).second.o()["status"].asString)

        // Read back: the rent with its key, the bookings list, the invoice; the car is no longer offered for those dates.
        token = null
        val read = call("GET", "rent/api/rents/$id", query = mapOf("key" to key)).second.o()
        assertEquals("paid", read["status"].asString)
        assertEquals(total, read["detail"].o()["paid"].o()["amount"].asInt)
        assertEquals(403, call("GET", "rent/api/rents/$id", query = mapOf("key" to "wrong")).first)
        token = claims.let { call("POST", "api/auth/login", FormBody.Builder().add("email", email).add("password", "carol-secret").build()).second.o()["authToken"].asString }
        assertEquals(listOf(id), call("GET", "user/api/bookings").second!!.asJsonArray.map { it.asJsonObject["_id"].asString })
        val invoices = call("GET", "api/invoices").second!!.asJsonArray
        assertEquals(total, invoices.single().asJsonObject["grandTotal"].o()["amount"].asInt)
        val again2 = call("GET", "rent/api/rents/search", query = mapOf("conditions" to conditions)).second!!.asJsonArray
        assertFalse(again2.any { it.asJsonObject["car"].o()["_id"] == rent["car"].o()["_id"] })

        // Rating an unfinished rent is refused as an invalid transition.
        val rating = JsonObject().apply { add("rating", JsonObject().apply { addProperty("score", 5) }) }
        assertTrue(call("PUT", "rent/api/rents/$id/rate", rating).second.o()["message"].asString.contains("fsm.transition.invalid"))
    }
}
