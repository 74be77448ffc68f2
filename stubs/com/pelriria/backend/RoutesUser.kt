// Part of the backend stand-in (see Backend.kt): app configuration, reference lists, accounts
// (sign-up, log-in, tokens, OTP), profile, cards, driver infos, coupons and bookings.
package com.pelriria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

class Routes(val store: Store) {
    val list = ArrayList<Route>()
    fun get(p: String, h: Handler) = list.add(Route("GET", p, h))
    fun put(p: String, h: Handler) = list.add(Route("PUT", p, h))
    fun post(p: String, h: Handler) = list.add(Route("POST", p, h))
    fun delete(p: String, h: Handler) = list.add(Route("DELETE", p, h))
    /** A seed list answered as it is, filtered by `conditions` and, when the request names a place, by distance. */
    fun seedList(p: String, name: String) = get(p) { r ->
        arr(near(store.coll(name).filter { matches(it, r.conditions()) }, point(r.conditions()), 50.0))
    }
}

fun routes(block: Routes.() -> Unit): List<Route> = Routes(Backend.store).apply(block).list

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

fun Store.owned(name: String, r: Req): List<JsonObject> = coll(name).filter { it.str("owner") == r.user.str("_id") }

/** `SignUpResponse` for a user. */
fun Store.session(u: JsonObject, expiresIn: String?, isNew: Boolean) =
    obj("authToken" to issueToken(u, expiresIn), "isNew" to isNew, "permissions" to (u.get("permissions") ?: JsonArray()))

fun userRoutes() = routes {
    // ------- configuration and reference lists
    get("/api/config") { store.seed.o("config")!!.copy().with("cardsPushApi" to Backend.baseUrl + "api/pci-proxy/tokenize") }
    get("/api/pci-proxy/config") { obj("pushAPI" to Backend.baseUrl + "api/pci-proxy/tokenize") }
    get("/api/{network}/payment/methods") { r -> arr(store.coll("paymentMethods").filter { it.str("network") in listOf(null, r.arg("network")) }) }
    get("/api/countries") { arr(store.coll("countries").filter { it.get("enabled")?.asBoolean != false }) }
    seedList("/api/car-models", "carModels")
    seedList("/api/widgets", "widgets")
    seedList("/rewardzones", "rewardZones")
    seedList("/rent/api/recommended-rules", "recommended")
    seedList("/rent/api/equipments", "equipments")
    post("/api/logs") { r -> store.insert("logs", r.obj()) }
    post("/api/pushes/whitelist") { r -> store.insert("pushWhitelist", r.obj()); null }

    // ------- places (RootAPI spots): by text, or by coordinates; a plain address has no type (the app's Spot types name places)
    get("/api/spots") { r ->
        val text = r.q("query").orEmpty().lowercase()
        val types = r.q("types")?.split('|', ',')?.filter { it.isNotBlank() }
        arr(store.coll("spots").filter { s ->
            (text.isBlank() || s.str("name").orEmpty().lowercase().contains(text) || s.str("postalCode") == text) && (types == null || (s.str("type") ?: "address") in types)
        })
    }
    get("/api/spots/geocode") { r ->
        arr(near(store.coll("spots"), r.q("latitude")!!.toDouble() to r.q("longitude")!!.toDouble(), (r.q("radius")?.toDouble() ?: 50000.0) / 1000))
    }
    get("/api/spots/{source}/{id}") { r -> store.coll("spots").firstOrNull { it.str("id") == r.arg("id") } ?: fail(404, "spot.notFound") }

    // ------- accounts
    post("/api/auth/sign-up") { r ->
        val b = r.obj()
        val email = b.str("email")?.trim()
        if (email == null || !EMAIL.matches(email)) fail(400, "signUp.email.invalid")
        if (store.userByEmail(email) != null) fail(409, "signUp.emailOrPassword.invalid")
        val password = b.str("password") ?: ""
        if (password.length < 6) fail(400, "signUp.password.invalid", "Password too short", "password")
        val u = store.insert("users", obj(
            "email" to email, "firstName" to b.str("firstName"), "lastName" to b.str("lastName"), "phoneNumber" to b.str("phoneNumber"),
            "referral" to b.str("referral"), "emailSubscribe" to b.str("emailSubscribe"), "permissions" to listOf("user"),
            "\$passwordHash" to store.hash(email, password),
        ))
        store.session(u, b.str("expiresIn"), true)
    }
    post("/api/auth/login") { r ->
        val u = store.userByEmail(r.field("email"))
        if (u == null || u.str("\$passwordHash") != store.hash(r.field("email")!!, r.field("password") ?: ""))
            fail(400, "login.emailOrPassword.invalid")
        if (u.get("emailConfirmed")?.asBoolean == false) {
            // The confirmation mail is sent again: its link (the stand-in prints it) confirms the e-mail.
            u.addProperty("\$confirmKey", store.newKey())
            println("backend: e-mail confirmation for ${u.str("email")} is ${Backend.baseUrl}confirm-email/${u.str("\$confirmKey")}")
            fail(403, "user.email-confirmation.required")
        }
        store.session(u, r.field("expiresIn"), false)
    }
    post("/api/auth/google/login") { r ->
        // The id token's payload names the account (its signature is Google's, which no run can check).
        val claims = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(r.field("idToken")!!.split('.')[1]))).asJsonObject }
            .getOrNull()?.takeIf { EMAIL.matches(it.str("email") ?: "") } ?: fail(401, "auth.google.invalid", "Invalid Google token")
        val known = store.userByEmail(claims.str("email"))
        val u = known ?: store.insert("users", obj("email" to claims.str("email"), "firstName" to claims.str("given_name"),
            "lastName" to claims.str("family_name"), "permissions" to listOf("user")))
        store.session(u, "99y", known == null)
    }
    post("/api/auth/facebook/login") { fail(401, "auth.facebook.invalid", "Facebook sign-in is not available") }
    post("/api/auth/revoke") { r -> store.coll("users").remove(r.user); store.revoke(r.token()!!); null }
    // The mail's link: confirms the e-mail and names the app's link that the browser goes on to (SplashActivity's "e-mail verified").
    get("/confirm-email/{key}") { r ->
        val u = store.coll("users").firstOrNull { it.str("\$confirmKey") == r.arg("key") } ?: fail(404, "user.notFound")
        u.remove("\$confirmKey")
        u.addProperty("emailConfirmed", true)
        obj("location" to "https://app.pelriria.example/login?email=${u.str("email")}&emailConfirmationSuccessful=true")
    }
    post("/api/auth/forgot-password") { r ->
        val u = store.userByEmail(r.obj().str("email")) ?: fail(404, "user.notFound", "No account for this email")
        u.addProperty("\$resetKey", store.newKey()); null
    }
    post("/api/auth/otp/request") { r ->
        val u = r.user
        u.addProperty("\$otp", "%06d".format(store.newKey().take(5).toLong(16) % 1000000))
        println("backend: OTP for ${u.str("email")} is ${u.str("\$otp")}")
        store.session(u, "99y", false)
    }
    post("/api/auth/otp/verify") { r ->
        val u = r.user
        if (u.str("\$otp") == null || u.str("\$otp") != r.field("password")) fail(400, "otp.verify.password.mismatched")
        u.remove("\$otp")
        u.add("phoneNumberVerification", obj("status" to "verified"))
        store.session(u, "99y", false)
    }

    // ------- profile
    get("/user/api/me") { r -> r.user }
    put("/user/api/me") { r ->
        val u = r.user
        val b = r.obj()
        b.str("phoneNumber")?.let { if (!Regex("\\+?[0-9]{6,15}").matches(it)) fail(400, "user.phoneNumber.invalid", "Invalid phone number") }
        b.entrySet().filter { it.key !in setOf("_id", "email", "permissions") && !it.key.startsWith("$") }.forEach { u.add(it.key, it.value) }
        u
    }
    put("/user/api/me/geoloc-accept") { r -> r.user.add("gdprGeolocationAcceptance", r.obj().get("gdprGeolocationAcceptance")); r.user }
    get("/user/api/me/permissions") { r -> r.user.get("permissions") ?: JsonArray() }
    post("/user/api/devices") { r -> store.insert("devices", r.obj().with("owner" to r.user.str("_id"))) }

    // ------- cards: tokenised by the PCI proxy, then linked to the user
    post("/api/pci-proxy/tokenize") { r ->
        // Both body forms the app sends: {holderName, cardNumber, cvv, expiryMonth, expiryYear} and {name, number, cvc, exp_month, exp_year}.
        val b = r.obj()
        listOf("holderName" to "name", "cardNumber" to "number", "cvv" to "cvc", "expiryMonth" to "exp_month", "expiryYear" to "exp_year")
            .forEach { (k, alt) -> if (!b.has(k)) b.add(k, b.get(alt)) }
        val number = b.str("cardNumber").orEmpty().filter { it.isDigit() }
        if (!luhn(number)) fail(400, "card.number.invalid", "Invalid card number", "cardNumber")
        val (m, y) = (b.str("expiryMonth")?.toIntOrNull() ?: 0) to (b.str("expiryYear")?.toIntOrNull() ?: 0)
        val year = if (y < 100) 2000 + y else y
        val now = java.util.Calendar.getInstance()
        if (m !in 1..12 || year * 12 + m < now.get(java.util.Calendar.YEAR) * 12 + now.get(java.util.Calendar.MONTH) + 1)
            fail(400, "card.expired", "Card expired", "expiryMonth", "expiryYear")
        val brand = when (number[0]) { '4' -> "visa"; '5', '2' -> "mc"; '3' -> "amex"; else -> "cb" }
        store.insert("cardTokens", obj("brandCode" to brand, "holderName" to b.str("holderName"), "number" to "**** **** **** " + number.takeLast(4),
            "aliasNumber" to store.newKey(), "aliasCvv" to store.newKey(), "expiryMonth" to "%02d".format(m), "expiryYear" to year.toString(),
            "label" to null))
    }
    get("/user/api/cards") { r -> arr(store.owned("cards", r)) }
    post("/user/api/cards") { r ->
        // A tokenised card is linked once, to the first account that names its alias.
        val token = store.coll("cardTokens").firstOrNull { it.str("aliasNumber") == r.obj().str("aliasNumber") }
            ?: fail(400, "card.token.invalid", "Card was not tokenised")
        store.coll("cardTokens").remove(token)
        store.insert("cards", token.copy().apply { remove("_id") }.with("owner" to r.user.str("_id"), "label" to r.obj().str("label")))
    }
    put("/user/api/cards") { r ->
        r.params["id"] = r.obj().str("_id") ?: fail(400, "card.id.required", "No card id", "_id")
        card(r).apply { r.obj().str("label")?.let { addProperty("label", it) } }
    }
    put("/user/api/cards/{id}") { r -> card(r).apply { r.obj().str("label")?.let { addProperty("label", it) } } }
    delete("/user/api/cards/{id}") { r -> store.coll("cards").remove(card(r)); null }

    // ------- driver infos (the identity the bookings carry)
    get("/user/api/driver-infos") { r -> arr(store.owned("driverInfos", r).reversed()) }
    // Papers sent wait for their check (pending); an identity alone, as the log-in posts it, has none yet.
    post("/user/api/driver-infos") { r ->
        store.insert("driverInfos", r.obj().copy().apply { remove("_id") }.with("owner" to r.user.str("_id"), "status" to if (r.obj().has("license")) "pending" else "none"))
    }
    put("/user/api/driver-infos/{id}") { r -> mine(store.get("driverInfos", r.arg("id")), r).apply { merge(this, r.obj()) } }
    post("/user/api/driver-infos/copy-from/{id}") { r ->
        store.insert("driverInfos", mine(store.get("driverInfos", r.arg("id")), r).copy().apply { remove("_id") })
    }

    // ------- coupons (all of the user's, or those of one service) and bookings of every kind
    // A code with no owner is only to be applied (or typed at a booking): it is no one's coupon; an applied code is the user's copy.
    get("/{service}/api/coupons") { r ->
        val service = r.arg("service")
        arr(store.owned("coupons", r).filter { c -> service == "user" || c.str("service") == service })
    }
    post("/api/mobility-pass-offer-coupons/apply") { r ->
        val code = r.obj().str("code") ?: r.obj().str("discountCode")
        val c = store.coll("coupons").firstOrNull { it.str("discountCode").equals(code, true) && it.str("owner") == null }
            ?: fail(404, "mobility-pass-offer-coupon.apply.code.invalid")
        if ((c.num("quota") ?: 1.0) <= 0) fail(400, "mobility-pass-offer-coupon.apply.quota.reached")
        c.addProperty("quota", (c.num("quota") ?: 1.0).toInt() - 1)
        store.insert("coupons", c.copy().apply { remove("_id") }.with("owner" to r.user.str("_id"), "quota" to 1)); null
    }
    get("/user/api/bookings") { r ->
        val mine = KINDS.flatMap { k -> store.owned(k.coll, r).filter { it.str("status") != "init" }.map { booking(it, if (k.coll == "passes") "pass" else k.coll.removeSuffix("s")) } }
            .filter { matches(it, r.conditions()) }.sortedByDescending { it.str("created") }
        arr(mine.drop(r.q("skip")?.toInt() ?: 0).take(r.q("limit")?.toInt() ?: Int.MAX_VALUE))
    }
}

private fun Routes.card(r: Req) = mine(store.get("cards", r.arg("id")), r)

fun mine(o: JsonObject, r: Req): JsonObject =
    if (o.str("owner") == r.user.str("_id")) o else fail(403, "forbidden", "Not yours")

/** Copies the request's fields onto a stored object, except those the server owns. */
fun merge(into: JsonObject, from: JsonObject, keep: Set<String> = emptySet()) {
    val owned = setOf("_id", "owner", "key", "status", "created", "invoices") + keep
    from.entrySet().filter { it.key !in owned && !it.key.startsWith("$") }.forEach { into.add(it.key, it.value) }
    into.addProperty("modified", Json.date(System.currentTimeMillis()))
}

fun luhn(n: String): Boolean = n.length in 12..19 &&
    n.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

/** `ResponseBooking`: a reservation as the bookings list shows it; [model] is the service id ReservationDataRepository matches (rent, park, ride, carsharing, refill). */
fun booking(o: JsonObject, model: String): JsonObject = obj(
    "_id" to o.str("_id"), "created" to o.get("created"), "modified" to o.get("modified"), "status" to o.str("status"), "key" to o.str("key"),
    "reference" to o.str("reference"), "modelId" to model, "name" to (o.o("car")?.let { "${it.str("make")} ${it.str("model")}" } ?: o.str("name")),
    "from" to o.get("from"), "to" to o.get("to"), "car" to o.get("car"), "station" to o.get("station"), "detail" to o.get("detail"),
    // A carsharing trip's bill is its `total` (its `detail` is the price grid): the row's price.
    "grandTotal" to o.get("total"),
)
