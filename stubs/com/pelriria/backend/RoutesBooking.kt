// Part of the backend stand-in (see Backend.kt): the searches that offer rents, parks and rides, the
// routes of reservations (rent extras, check-out/in, ratings, ride extras) and, last, the generic
// routes every kind of reservation shares.
package com.pelriria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.math.ceil
import kotlin.math.roundToInt

private val ACTIVE = setOf("submitted", "validated", "paid", "completed", "booked", "started", "paused")
private const val DAY = 86_400_000L

private fun now() = Json.date(System.currentTimeMillis())
private val store get() = Backend.store


/** Days billed between two dates, at least one. */
fun days(from: Long, to: Long) = ceil((to - from).toDouble() / DAY).toInt().coerceAtLeast(1)

private fun dates(c: JsonObject): Pair<Long, Long> {
    val from = Json.parseDate(c.o("from")?.str("date")) ?: fail(400, "search.from.date.invalid", "Missing start date", "from.date")
    val to = Json.parseDate(c.o("to")?.str("date")) ?: fail(400, "search.to.date.invalid", "Missing end date", "to.date")
    if (to <= from) fail(400, "search.dates.invalid", "End must be after start", "from.date", "to.date")
    return from to to
}

/** True when [id] (a car or park) is held by an active reservation overlapping the dates. */
private fun busy(coll: String, field: String, id: String, from: Long, to: Long, capacity: Int = 1) = store.coll(coll).count { o ->
    o.str("status") in ACTIVE && (o.o(field)?.str("_id") ?: o.str(field)) == id &&
        (Json.parseDate(o.o("from")?.str("date")) ?: 0) < to && (Json.parseDate(o.o("to")?.str("date")) ?: 0) > from
} >= capacity

/** The rating of an agency (or park): the seed's score, count and per-star counts stand for the ratings given before; new ones add to them. */
fun ratingOf(id: String?): JsonObject {
    val base = (store.find("agencies", id ?: "") ?: store.find("parkings", id ?: ""))?.o("rating") ?: obj()
    val notes = agencyRatings(id, "1000000").map { it.num("note")!!.toInt() }
    val total = (base.num("total") ?: 0.0).toInt() + notes.size
    return obj("score" to if (total == 0) null else ((base.num("score") ?: 0.0) * (total - notes.size) + notes.sum()) / total, "total" to total,
        "distribution" to (1..5).associate { "$it" to (base.o("distribution")?.num("$it") ?: 0.0).toInt() + notes.count { n -> n == it } })
}

/** An appointment at an agency (or a park) on a date, with the place the user searched from ([spot]). */
private fun place(agency: JsonObject, date: Long, spot: JsonElement? = null) = obj(
    "spot" to spot, "agency" to agency.str("_id"), "name" to agency.str("name"), "address" to agency.get("address"), "phoneNumber" to agency.str("phoneNumber"),
    "rating" to ratingOf(agency.str("_id")), "date" to Json.date(date), "timezone" to "UTC", "pictures" to (agency.get("pictures") ?: JsonArray()),
)

/**
 * The policies of an offer starting at [start] for [total], each dated as the app reads them (in
 * force [from, to) before the start, a ride's dates as its value and time zone) with the `price` it
 * leaves back (`total`) beside its rule.
 */
private fun policies(start: Long, total: Int, currency: String, date: (Long) -> Any? = Json::date) = arr(store.seed.list("cancellationPolicies").map { p ->
    val fee = p.o("fixed")?.amount() ?: ((p.num("percentage") ?: 0.0) * total / 100).roundToInt()
    p.copy().with("from" to date(start - ((p.num("hours") ?: 0.0) * 3_600_000).toLong()), "to" to date(start),
        "price" to obj("type" to p.str("type"), "percentage" to p.get("percentage"), "fixed" to p.get("fixed"), "total" to price(total - fee, currency)))
})

/** Each free car of the agencies near the start, returned at the same company's agency nearest the end, for the days asked. */
fun rentSearch(r: Req): List<JsonObject> {
    val c = r.conditions()
    val (from, to) = dates(c)
    val at = point(c.o("from")) ?: fail(400, "search.from.spot.invalid", "Missing start place", "from.spot")
    val back = point(c.o("to")) ?: at
    val n = days(from, to)
    return near(store.coll("agencies"), at, 30.0).flatMap { agency ->
        val sameCompany = store.coll("agencies").filter { it.str("company") == agency.str("company") }
        val dropOff = near(sameCompany, back, 30.0).firstOrNull() ?: return@flatMap emptyList()
        val cars = store.coll("cars").filter { it.str("agency") == agency.str("_id") && !busy("rents", "car", it.str("_id")!!, from, to) }
        cars.map { car ->
            val daily = car.o("dailyPrice")!!
            val total = daily.amount() * n
            val rent = obj(
                "car" to car.copy(), "from" to place(agency, from, c.o("from")?.get("spot")), "to" to place(dropOff, to, (c.o("to") ?: c.o("from"))?.get("spot")), "price" to price(total, daily.str("currency")!!),
                "options" to (car.get("options") ?: JsonArray()), "taxes" to (car.get("taxes") ?: JsonArray()),
                "insurances" to (car.get("insurances") ?: JsonArray()), "terms" to (store.seed.get("terms") ?: JsonArray()),
                "cancellationPolicies" to policies(from, total, daily.str("currency")!!), "principal" to obj("name" to agency.str("company")), "site" to "app",
                // The rent's own rating, empty until its driver rates it (the app fills this one in and sends it back).
                "rating" to obj(),
                "locale" to r.q("language"), "duration" to obj("unit" to "day", "value" to n),
            )
            offer(r, priced(r, rent, total, daily.str("currency")!!, n), "rents")
        }
    }
}

/** Each park near the place, of the type asked (the `provider`), with room left for the days asked. */
fun parkSearch(r: Req): List<JsonObject> {
    val c = r.conditions()
    val (from, to) = dates(c)
    val at = point(c.o("from")) ?: fail(400, "search.from.spot.invalid", "Missing place", "from.spot")
    val type = r.q("provider")?.takeIf { it.isNotBlank() }
    val n = days(from, to)
    val parks = near(store.coll("parkings"), at, 30.0).filter { p ->
        (type == null || p.str("type") == type) && !busy("parks", "parking", p.str("_id")!!, from, to, p.num("capacity")?.toInt() ?: 1)
    }
    return parks.map { p ->
        val daily = p.o("dailyPrice")!!
        val total = daily.amount() * n
        val park = obj(
            "parking" to p.str("_id"), "name" to p.str("name"), "from" to place(p, from, c.o("from")?.get("spot")), "to" to place(p, to, c.o("from")?.get("spot")),
            "options" to (p.get("options") ?: JsonArray()),
            "cancellationPolicies" to policies(from, total, daily.str("currency")!!), "duration" to obj("unit" to "day", "value" to n), "price" to price(total, daily.str("currency")!!),
            // The app stores a park with its customer (never null in its table): the caller, or no one yet.
            "customer" to obj("firstName" to r.userOrNull?.str("firstName"), "lastName" to r.userOrNull?.str("lastName"), "email" to r.userOrNull?.str("email")),
        )
        offer(r, priced(r, park, total, daily.str("currency")!!, n), "parks")
    }
}

/** A spot's address, as an appointment carries it (the app's markers read its position). */
private fun address(spot: JsonObject?) = spot?.let { obj("name" to it.str("name"), "postalCode" to it.str("postalCode"), "country" to it.str("country"),
    "latitude" to it.num("latitude"), "longitude" to it.num("longitude")) }

/** One ride a ride option with seats enough, priced by distance (the straight line plus 30 %). */
fun rideSearch(r: Req): List<JsonObject> {
    val c = r.conditions()
    val a = point(c.o("from")) ?: fail(400, "search.from.spot.invalid", "Missing start place", "from.spot")
    val b = point(c.o("to")) ?: fail(400, "search.to.spot.invalid", "Missing destination", "to.spot")
    val passengers = c.num("passengers")?.toInt() ?: c.str("passengers")?.toIntOrNull() ?: 1
    if (passengers < 1) fail(400, "search.passengers.invalid", "At least one passenger", "passengers")
    val date = Json.parseDate(c.str("date")) ?: System.currentTimeMillis()
    val distance = km(a, b) * 1.3
    val arrival = date + (distance / 40 * 3_600_000).toLong()
    return store.coll("rideOptions").filter { (it.num("seats") ?: 4.0) >= passengers }.map { opt ->
        val total = (opt.o("basePrice")?.amount() ?: 0) + (distance * (opt.o("perKm")?.amount() ?: 0)).roundToInt()
        val currency = opt.o("basePrice")?.str("currency") ?: "EUR"
        val ride = obj(
            "name" to opt.str("name"), "rideOption" to opt.str("code"), "passengers" to passengers, "picture" to opt.get("picture"), "car" to opt.get("car"), "date" to obj("value" to Json.date(date), "timezone" to "UTC"),
            "from" to obj("spot" to c.o("from")?.get("spot"), "address" to address(c.o("from")?.o("spot")), "date" to Json.date(date), "ticket" to obj("enabled" to (c.o("from")?.o("spot")?.str("type") == "airport"))),
            "to" to obj("spot" to c.o("to")?.get("spot"), "address" to address(c.o("to")?.o("spot")), "date" to Json.date(arrival), "ticket" to obj("enabled" to (c.o("to")?.o("spot")?.str("type") == "airport"))),
            "distance" to obj("unit" to "km", "value" to (distance * 10).roundToInt() / 10.0), "options" to (opt.get("options") ?: JsonArray()),
            "cancellationPolicies" to policies(date, total, currency) { obj("value" to Json.date(it), "timezone" to "UTC") }, "price" to price(total, currency),
        )
        offer(r, priced(r, ride, total, currency), "rides")
    }
}

fun bookingRoutes() = routes {
    get("/rent/api/rents/search") { r -> arr(rentSearch(r)) }
    get("/park/api/parks/search") { r -> arr(parkSearch(r)) }
    get("/ride/api/rides/search") { r -> arr(rideSearch(r)) }

    // ------- rent extras
    get("/rent/api/rents/{id}/car") { r -> access(r, store.get("rents", r.arg("id"))).o("car") }
    get("/rent/api/rents/{id}/car-status") { r ->
        val o = access(r, store.get("rents", r.arg("id")))
        val at = point(o.o("from"))
        obj("locked" to (o.o("carStatus")?.get("locked")?.asBoolean ?: true), "mileage" to o.o("car")?.o("mileage")?.num("value"),
            "latitude" to at?.first, "longitude" to at?.second,
            "online" to true, "immobilized" to false, "updated" to (o.o("carStatus")?.str("date") ?: now()))
    }
    get("/rent/api/rents/{id}/available-rent-options") { r -> access(r, store.get("rents", r.arg("id"))).o("car")?.get("options") ?: JsonArray() }
    get("/rent/api/rents/{id}/rent-taxes") { r -> access(r, store.get("rents", r.arg("id"))).get("taxes") ?: JsonArray() }
    get("/park/api/parks/{id}/available-park-options") { r -> access(r, store.get("parks", r.arg("id"))).get("\$options") ?: JsonArray() }
    get("/park/api/parks/{id}/park-taxes") { r -> access(r, store.get("parks", r.arg("id"))).get("taxes") ?: JsonArray() }
    for (kind in listOf("rents", "rides")) post("${BASES[kind]}/{id}/resend-phone-number-verification-code") { r ->
        access(r, store.get(kind, r.arg("id"))).also { sendPhoneCode(it) }
    }

    // ------- check-in (pick-up, the app's "in" check) and check-out (return, its "out" check) of a rent; a rent
    // checked out stays validated (the app's card then asks for the keys and the rating), and is rated from there
    for (side in listOf("check-out", "check-in")) {
        val field = if (side == "check-out") "checkOut" else "checkIn"
        get("/rent/api/rents/{id}/$side") { r -> access(r, store.get("rents", r.arg("id"))).o(field) ?: fail(404, "check.notFound", "No $side yet") }
        // The rent's check of this side, started when absent: the app's first call may be a picture or the completion.
        fun started(o: JsonObject): JsonObject {
            if (o.str("status") !in setOf("paid", "validated", "completed") || (side == "check-out" && o.o("checkIn")?.str("status") != "completed"))
                fail(400, "fsm.transition.invalid", "fsm.transition.invalid: $side from ${o.str("status")}")
            return o.o(field) ?: obj("_id" to store.newId(), "type" to side.removePrefix("check-"), "pictures" to JsonArray(), "created" to now(), "status" to "pending",
                "modelHolder" to holder("Rent", o)).also { o.add(field, it) }
        }
        put("/rent/api/rents/{id}/$side") { r ->
            val o = access(r, store.get("rents", r.arg("id")))
            val check = started(o)
            merge(check, r.obj())
            o.add(field, check.with("status" to (check.str("status")?.takeIf { it == "completed" } ?: "pending"), "modelHolder" to holder("Rent", o)))
            check
        }
        put("/rent/api/rents/{id}/$side/add-picture") { r ->
            val rent = access(r, store.get("rents", r.arg("id")))
            val check = rent.o(field) ?: started(rent)
            val slug = r.obj().str("slug")
            if (store.coll("media").none { it.str("slug") == slug }) fail(400, "media.notFound", "Upload the picture first")
            check.getAsJsonArray("pictures").add(r.obj()); check
        }
        put("/rent/api/rents/{id}/$side/complete") { r ->
            val o = access(r, store.get("rents", r.arg("id")))
            val check = o.o(field) ?: started(o)
            merge(check, r.obj())
            check.addProperty("status", "completed")
            check.addProperty("date", now())
            // The check-in signed, the rent has its contract.
            if (side == "check-in" && o.o("voucher") == null) o.add("voucher", contract(o, check))
            check
        }
    }

    // ------- ratings
    get("/park/api/parks/{id}/ratings") { r -> arr(agencyRatings(store.get("parks", r.arg("id")).o("from")?.str("agency"), r.q("limit"))) }
    get("/ride/api/rides/{id}/ratings") { r -> arr(agencyRatings(store.get("rides", r.arg("id")).o("from")?.str("agency"), r.q("limit"))) }
    get("/park/api/agencies/{id}/rating/comments") { r -> arr(agencyRatings(r.arg("id"), r.q("limit"))) }
    get("/park/api/agencies/{id}/rating") { r -> ratingOf(r.arg("id")) }

    // ------- rides extras
    get("/ride/api/rides/{id}/track") { r ->
        val o = access(r, store.get("rides", r.arg("id")))
        obj("status" to o.str("status"), "location" to (point(o.o("from"))?.toList() ?: JsonArray()), "date" to now())
    }
    get("/ride/api/rides/{id}/cancellation-policy") { r ->
        val o = access(r, store.get("rides", r.arg("id")))
        val paid = o.o("detail")?.o("paid")?.amount() ?: 0
        obj("refund" to price(paid - cancellationFee(o, paid), o.str("currency") ?: "EUR"))
    }
    // The airlines whose name or code holds the typed query (the app's picker leaves the filtering to it).
    get("/ride/api/rides/{id}/airlines") { r ->
        val q = r.q("query").orEmpty()
        arr(store.coll("airlines").filter { it.str("name").orEmpty().contains(q, true) || it.str("code").orEmpty().contains(q, true) }
            .take(r.q("limit")?.toIntOrNull() ?: Int.MAX_VALUE))
    }
    get("/ride/api/rides/{id}/airlines/{airline}/flights/{way}") { r ->
        arr(store.coll("flights").filter { it.o("airline")?.str("code") == r.arg("airline") && it.str("way") == r.arg("way") })
    }

}

/** Every kind: list, count, read, update, steps, invoices (last, after the specific paths). */
fun kindRoutes() = routes {
    for (k in KINDS) {
        get(k.base) { r ->
            val mine = store.coll(k.coll).onEach { pumped(it) }.filter { it.str("owner") == r.user.str("_id") && it.str("status") != "init" && matches(it, r.conditions()) }
            if (r.q("count") == "true") obj("count" to mine.size)
            else arr(sorted(mine, r.q("sort")).drop(r.q("skip")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 50))
        }
        get("${k.base}/{id}") { r -> access(r, store.get(k.coll, r.arg("id"))).also { pumped(it) } }
        get("${k.base}/{id}/invoices") { r -> access(r, store.get(k.coll, r.arg("id"))); arr(invoicesOf(r.arg("id"))) }
        put("${k.base}/{id}") { r ->
            val o = access(r, store.get(k.coll, r.arg("id")))
            if (o.str("status") in setOf("cancelled", "rated"))
                fail(400, k.fsmError, "fsm.transition.invalid: cannot update a ${k.model} that is ${o.str("status")}")
            choose(r, k, o)
            o
        }
        for ((name, step) in k.steps) put("${k.base}/{id}/$name") { r ->
            val o = access(r, store.get(k.coll, r.arg("id")))
            if (o.str("status") !in step.from) fail(400, k.fsmError, "fsm.transition.invalid: cannot $name a ${k.model} that is ${o.str("status")}")
            if (step.takes) choose(r, k, o)
            step.effect(r, o)
            step.to?.let { o.addProperty("status", it) }
            val log = o.get("statusLog")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { o.add("statusLog", it) }
            log.add(obj("status" to o.str("status"), "step" to name, "date" to now()))
            o.addProperty("modified", now())
            o
        }
    }
}

private val BASES = KINDS.associate { it.coll to it.base }

fun sorted(items: List<JsonObject>, sort: String?): List<JsonObject> {
    val key = (sort ?: "-created").trimStart('-').ifEmpty { "created" }
    val s = items.sortedBy { it.get(key)?.takeIf { e -> e.isJsonPrimitive }?.asString ?: "" }
    return if ((sort ?: "-").startsWith("-")) s.reversed() else s
}

fun agencyRatings(agency: String?, limit: String?): List<JsonObject> =
    store.coll("ratings").filter { it.str("agency") == agency }.sortedByDescending { it.str("date") }.take(limit?.toIntOrNull() ?: 20)

private fun Pair<Double, Double>.toList(): JsonElement = arr(listOf(Json.tree(first), Json.tree(second)))
