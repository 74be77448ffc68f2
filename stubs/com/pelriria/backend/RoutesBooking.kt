// Part of the backend stand-in (see Backend.kt): reservations of every kind (rents, parks, rides,
// carsharings, refills, contracts, passes) as one generic resource with a state table per kind,
// plus the searches that offer them, paying (which makes the invoices), check-in/out and ratings.
package com.pelriria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * One step of a reservation's life: allowed from these statuses, leading to [to] (null keeps it).
 * A step that [takes] the body first records the customer's choices in it (see choose()).
 */
class Step(val from: Set<String>, val to: String?, val takes: Boolean, val effect: (Req, JsonObject) -> Unit)

/** A kind of reservation; a [priced] kind is priced from its offer's `price` and the options taken. */
class Kind(val coll: String, val base: String, val model: String, val priced: Boolean, val steps: Map<String, Step>)

private val ACTIVE = setOf("submitted", "validated", "paid", "completed", "booked", "started", "paused")
private const val DAY = 86_400_000L

private fun steps(vararg s: Pair<String, Step>) = mapOf(*s)
private fun st(from: String, to: String?, takes: Boolean = false, effect: (Req, JsonObject) -> Unit = { _, _ -> }) = Step(from.split(' ').toSet(), to, takes, effect)

val KINDS = listOf(
    Kind("rents", "/rent/api/rents", "Rent", true, steps(
        "submit" to st("init", "submitted", true), "transient/init" to st("init", "init", true),
        "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Rent") }, "transient/pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Rent") },
        "deposit" to st("paid validated completed", null) { r, o -> deposit(r, o) },
        "complete" to st("paid validated", "completed"), "cancel" to st("init submitted paid validated completed", "cancelled") { r, o -> refund(r, o) },
        "rate" to st("completed ended", "rated") { r, o -> rate(r, o) },
        "unlock-car" to st("paid validated completed", null) { _, o -> o.add("carStatus", obj("locked" to false, "date" to now())) },
        "lock-car" to st("paid validated completed ended", null) { _, o -> o.add("carStatus", obj("locked" to true, "date" to now())) },
    )),
    Kind("parks", "/park/api/parks", "Park", true, steps(
        "submit" to st("init", "submitted", true), "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Park") },
        "complete" to st("paid validated", "completed"), "rate" to st("completed ended", "rated") { r, o -> rate(r, o) },
    )),
    Kind("rides", "/ride/api/rides", "Travel", true, steps(
        "submit" to st("init", "submitted", true), "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Travel") },
        "complete" to st("paid validated", "completed"), "cancel" to st("init submitted paid validated completed", "cancelled") { r, o -> refund(r, o) },
        "rate" to st("completed ended", "rated") { r, o -> rate(r, o) },
    )),
    Kind("carsharings", "/carsharing/api/carsharings", "Carsharing", false, steps(
        "book" to st("init", "booked"), "deposit" to st("init booked", null) { r, o -> deposit(r, o) },
        "start" to st("init booked", "started") { _, o -> o.add("startedAt", Json.tree(now())); carsharingCar(o)?.addProperty("rented", true) },
        "pause" to st("started", "paused"), "resume" to st("paused", "started"),
        "end" to st("started paused", "ended") { _, o -> endTrip(o) },
        "pay" to st("ended", "paid") { r, o -> pay(r, o, "Carsharing") },
        "cancel" to st("init booked", "cancelled") { _, o -> carsharingCar(o)?.addProperty("rented", false) },
        "rate" to st("ended paid", "rated") { r, o -> rate(r, o) },
    )),
    Kind("refills", "/api/bemo", "Refill", false, steps(
        "pay" to st("init", "paid") { r, o -> pay(r, o, "Refill", preAuthorise = true) },
        "refill" to st("paid", "completed") { r, o -> refill(r, o) },
        "cancel" to st("init paid", "cancelled") { _, o -> pump(o)?.addProperty("status", "Available") },
    )),
    Kind("contracts", "/smart/api/contracts", "Contract", true, steps(
        "submit" to st("init", "submitted", true),
        "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Contract"); o.addProperty("activationKey", store.newKey().take(8).uppercase()) },
        "activate" to st("paid", "validated") { r, o -> if (r.q("activationKey") != o.str("activationKey")) throw ApiError(400, "contract.activationKey.invalid", "Wrong activation key", listOf("activationKey")) },
        "cancel" to st("init submitted paid validated", "cancelled") { r, o -> refund(r, o) },
    )),
    Kind("passes", "/carsharing-pass/api/passes", "Pass", true, steps(
        "submit" to st("init", "submitted", true), "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Pass") },
    )),
)

private fun now() = Json.date(System.currentTimeMillis())
private val store get() = Backend.store

/** The caller may see a reservation with its key (query or body) or as its owner; a keyed caller who is signed in becomes its owner. */
fun access(r: Req, o: JsonObject): JsonObject {
    val key = r.q("key") ?: r.obj().str("key")
    val byKey = key != null && key == o.str("key")
    val byOwner = r.userOrNull?.str("_id")?.let { it == o.str("owner") } == true
    if (!byKey && !byOwner) throw if (r.token() != null && r.userOrNull == null) ApiError(401, "auth.token.invalid", "Unauthorized") else ApiError(403, "reservation.key.invalid", "Wrong key")
    if (o.str("owner") == null) r.userOrNull?.let { o.addProperty("owner", it.str("_id")) }
    return o
}

/** Records the customer's choices (options, discount code, driver, ...) and, while unpaid, prices a priced kind again. */
fun choose(r: Req, k: Kind, o: JsonObject) {
    merge(o, r.obj(), setOf("detail", "price", "car", "from", "to", "duration", "total", "preAuthorisation", "reference"))
    if (k.priced && o.str("status") in setOf("init", "submitted"))
        priced(r, o, o.o("price")?.amount() ?: 0, o.str("currency") ?: "EUR", o.o("duration")?.num("value")?.toInt())
}

/** A new reservation, owned by the caller when signed in; its options are its price list. */
fun offer(r: Req, o: JsonObject, coll: String): JsonObject =
    store.insert(coll, o.with("\$options" to (o.get("options") ?: JsonArray()), "key" to store.newKey(), "status" to "init",
        "owner" to r.userOrNull?.str("_id"), "reference" to "%s-%06d".format(coll.take(1).uppercase(), store.coll(coll).size + 1)))

/**
 * Sets price/detail from a total plus the options taken (at the offer's own option prices, kept in
 * `$options`), after the discount of the coupon named by discountCode.
 */
fun priced(r: Req?, o: JsonObject, total: Int, currency: String, days: Int? = null): JsonObject {
    val catalogue = o.list("\$options").ifEmpty { o.list("options") }
    val options = o.list("options").filter { (it.num("quantity") ?: 0.0) > 0 }.sumOf { taken ->
        val offered = catalogue.firstOrNull { it.str("code") == taken.str("code") } ?: throw ApiError(400, "option.invalid", "Unknown option ${taken.str("code")}", listOf("options"))
        val n = (taken.num("quantity") ?: 0.0).toInt()
        if (n < (offered.num("minQuantity") ?: 0.0) || n > (offered.num("maxQuantity") ?: 1.0)) throw ApiError(400, "option.quantity.invalid", "Bad quantity for ${taken.str("code")}", listOf("options"))
        (offered.o("unitPrice")?.amount() ?: 0) * n
    }
    var grand = total + options
    val coupon = o.str("discountCode")?.let { coupon(it, r) }
    val discount = coupon?.let { c -> c.o("fixed")?.amount() ?: ((c.num("percentage") ?: 0.0) * grand / 100).roundToInt() }?.coerceAtMost(grand) ?: 0
    grand -= discount
    val paid = o.o("detail")?.o("paid")?.amount() ?: 0
    o.add("currency", Json.tree(currency))
    o.add("detail", obj("days" to days?.let { price(it, "") }, "options" to price(options, currency), "discount" to price(discount, currency),
        "grandTotal" to price(grand, currency), "totalOnline" to price(grand, currency), "totalOnSite" to price(0, currency),
        "totalTaxExcl" to price((grand / 1.2).roundToInt(), currency), "taxes" to price(grand - (grand / 1.2).roundToInt(), currency),
        "paid" to price(paid, currency), "balance" to price(grand - paid, currency)))
    return o
}

/** Paying needs a way to pay: the body's payment (a card token or method), or a card on the account. */
fun pay(r: Req, o: JsonObject, model: String, preAuthorise: Boolean = false) {
    val payment = r.obj().o("payment") ?: o.o("payment")
    val params = payment?.o("params")
    val hasCard = r.userOrNull?.let { u -> store.coll("cards").any { it.str("owner") == u.str("_id") } } == true
    if (params?.str("encryptedCard") == null && params?.get("method") == null && params?.get("googlePay") == null && !hasCard)
        throw ApiError(402, "payment.method.required", "No payment method")
    payment?.let { o.add("payment", it) }
    val currency = o.str("currency") ?: "EUR"
    if (preAuthorise) {
        // A refill pre-authorises the most the customer chose: an amount, or litres at the pump's price.
        val wanted = r.obj().o("detail")?.o("grandTotal")?.amount()
            ?: r.obj().o("quantity")?.num("value")?.let { (it * (o.o("unitPrice")?.amount() ?: 0)).roundToInt() }
            ?: throw ApiError(400, "refill.amount.required", "Choose an amount", listOf("detail.grandTotal", "quantity"))
        r.obj().o("quantity")?.let { o.add("quantity", it) }
        o.add("preAuthorisation", price(wanted, currency)); return
    }
    // Carsharing trips keep their bill in `total` (their `detail` is the price grid).
    val trip = o.o("total")
    val detail = if (trip != null) null else o.o("detail") ?: priced(r, o, o.o("price")?.amount() ?: 0, currency).o("detail")!!
    val amount = trip?.amount() ?: detail!!.o("balance")?.amount() ?: detail!!.o("grandTotal")!!.amount()
    detail?.add("paid", price((detail.o("paid")?.amount() ?: 0) + amount, currency))
    detail?.add("balance", price(0, currency))
    invoice(o, model, amount, "invoice")
    if (trip != null) o.add("invoices", arr(invoicesOf(o.str("_id"))))
    o.list("options").forEach { it.addProperty("paid", true) }
    o.str("discountCode")?.let { coupon(it, r) }?.let { c -> c.addProperty("quota", (c.num("quota") ?: 1.0).toInt() - 1) }
}

/** The usable coupon of that code: public or the caller's, in its dates, with quota left. */
fun coupon(code: String, r: Req?): JsonObject {
    val c = store.coll("coupons").firstOrNull { c -> c.str("discountCode").equals(code, true) && (c.str("owner") == null || c.str("owner") == r?.userOrNull?.str("_id")) }
        ?: throw ApiError(400, "coupon.notFound", "Unknown discount code", listOf("discountCode"))
    val now = System.currentTimeMillis()
    if ((Json.parseDate(c.str("from")) ?: 0) > now || (Json.parseDate(c.str("to")) ?: Long.MAX_VALUE) < now) throw ApiError(400, "coupon.expired", "Code not valid now", listOf("discountCode"))
    if ((c.num("quota") ?: 1.0) <= 0) throw ApiError(400, "coupon.quota.exceeded", "Code used up", listOf("discountCode"))
    return c
}

/** A model holder as ModelHolderAdapter reads it: "rent+<id>". */
fun holder(model: String, o: JsonObject) = model.lowercase() + "+" + o.str("_id")

fun invoicesOf(id: String?) = store.coll("invoices").filter { it.str("modelHolder")?.substringAfter('+') == id }

/** An invoice (or refund) of [amount] for a reservation, with its PDF copy kept as a media. */
fun invoice(o: JsonObject, model: String, amount: Int, type: String): JsonObject {
    val number = "F%06d".format(store.coll("invoices").size + 1)
    val currency = o.str("currency") ?: "EUR"
    val text = listOf("Invoice $number", "$model ${o.str("reference") ?: o.str("_id")}", "${if (type == "refund") "Refunded" else "Paid"}: %.2f %s".format(java.util.Locale.US, amount / 100.0, currency))
    val copy = store.insert("media", obj("name" to "$number.pdf", "slug" to store.newKey(), "extension" to "pdf", "type" to "application/pdf",
        "\$data" to java.util.Base64.getEncoder().encodeToString(pdf(text))))
    return store.insert("invoices", obj("key" to store.newKey(), "number" to number, "type" to type, "status" to if (type == "refund") "refunded" else "paid",
        "grandTotal" to price(amount, currency), "payment" to o.get("payment"), "owner" to o.str("owner"), "modelHolder" to holder(model, o),
        "copy" to copy.copy().apply { remove("\$data") }))
}

/** A one-page PDF showing [lines]. */
fun pdf(lines: List<String>): ByteArray {
    val content = "BT /F1 14 Tf 72 760 Td " + lines.joinToString(" 0 -20 Td ") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj" } + " ET"
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

/** Cancelling refunds what the cancellation policy in force leaves back (all when none applies). */
fun refund(r: Req, o: JsonObject) {
    o.str("statusReason") ?: o.addProperty("statusReason", r.obj().str("statusReason") ?: "customer-other")
    r.obj().str("statusReasonComment")?.let { o.addProperty("statusReasonComment", it) }
    val paid = o.o("detail")?.o("paid")?.amount() ?: return
    if (paid <= 0) return
    val fee = cancellationFee(o, paid)
    invoice(o, KINDS.first { k -> store.coll(k.coll).any { it === o } }.model, -(paid - fee), "refund")
    o.o("detail")!!.add("paid", price(fee, o.str("currency") ?: "EUR"))
}

/** What the strictest cancellation policy in force keeps of [paid]. */
fun cancellationFee(o: JsonObject, paid: Int): Int {
    val start = Json.parseDate(o.o("from")?.str("date"))
    val hoursLeft = start?.let { (it - System.currentTimeMillis()) / 3_600_000.0 } ?: Double.MAX_VALUE
    return o.list("cancellationPolicies").filter { hoursLeft < (it.num("hours") ?: 0.0) }.maxOfOrNull { p ->
        p.o("fixed")?.amount() ?: ((p.num("percentage") ?: 0.0) * paid / 100).roundToInt()
    } ?: 0
}

fun deposit(r: Req, o: JsonObject) {
    val amount = o.o("deposit")?.o("amount") ?: o.o("car")?.o("deposit") ?: price(30000, o.str("currency") ?: "EUR")
    o.add("deposit", obj("name" to (r.obj().o("payment")?.str("name") ?: "card"), "amount" to amount, "status" to "authorized", "date" to now()))
}

/** A rating ({score, comments}) on a reservation also counts in its agency's rating. */
fun rate(r: Req, o: JsonObject) {
    val rating = r.obj().o("rating") ?: r.obj().o("agencyRating") ?: throw ApiError(400, "rating.required", "No rating", listOf("rating"))
    val note = rating.num("score") ?: throw ApiError(400, "rating.score.required", "No score", listOf("rating.score"))
    if (note < 1 || note > 5) throw ApiError(400, "rating.score.invalid", "Score must be 1 to 5", listOf("rating.score"))
    o.add("rating", rating)
    val agency = o.o("from")?.str("agency") ?: return
    store.insert("ratings", obj("agency" to agency, "reservation" to o.str("_id"), "note" to note.toInt(), "comment" to rating.str("comments"),
        "author" to (r.userOrNull?.str("firstName") ?: "Customer"), "date" to now(), "status" to "published", "language" to "en"))
}

// ------- carsharing and refills

fun carsharingCar(o: JsonObject) = o.o("car")?.str("_id")?.let { store.find("carsharingCars", it) }
fun fleetOf(o: JsonObject) = (o.str("fleet") ?: o.o("car")?.str("fleet"))?.let { store.find("fleets", it) }

/** Ending bills the unlock fee plus the started minutes at the trip's minute price (its `detail` grid). */
fun endTrip(o: JsonObject) {
    val minutes = ceil((System.currentTimeMillis() - (Json.parseDate(o.str("startedAt")) ?: System.currentTimeMillis())) / 60_000.0).toInt().coerceAtLeast(1)
    val grid = o.o("detail") ?: obj()
    val currency = grid.o("minute1")?.str("currency") ?: "EUR"
    o.add("duration", obj("unit" to "minute", "value" to minutes))
    o.add("total", price((grid.o("unlock")?.amount() ?: 0) + minutes * (grid.o("minute1")?.amount() ?: 0), currency))
    carsharingCar(o)?.let { car -> car.addProperty("rented", false); o.o("endLocation")?.let { car.add("spot", it) } }
}

fun pump(o: JsonObject) = o.o("station")?.str("placeId")?.let { s -> store.find("gasStations", s) }?.list("pumps")?.firstOrNull { it.str("id") == o.str("pump") }

/** The customer must stand at the station; the pump delivers up to the pre-authorised amount and the bill is what was delivered. */
fun refill(r: Req, o: JsonObject) {
    val at = point(r.conditions())
    val station = point(o.o("station"))
    if (at != null && station != null && km(at, station) > 1.0) throw ApiError(400, "refill.location.invalid", "You are not at the station", listOf("conditions"))
    val unit = o.o("unitPrice")?.amount()?.takeIf { it > 0 } ?: 180
    val wanted = o.o("quantity")?.num("value") ?: ((o.o("preAuthorisation")?.amount() ?: 0) / unit.toDouble())
    val litres = minOf(wanted, (o.o("preAuthorisation")?.amount() ?: 0) / unit.toDouble())
    o.add("quantity", obj("value" to litres, "unit" to "L"))
    priced(null, o, (litres * unit).roundToInt(), o.str("currency") ?: "EUR")
    invoice(o, "Refill", o.o("detail")!!.o("grandTotal")!!.amount(), "invoice")
    o.o("detail")!!.add("paid", o.o("detail")!!.o("grandTotal"))
    o.o("detail")!!.add("balance", price(0, o.str("currency") ?: "EUR"))
    pump(o)?.addProperty("status", "Available")
}

// ------- searches

/** Days billed between two dates, at least one. */
fun days(from: Long, to: Long) = ceil((to - from).toDouble() / DAY).toInt().coerceAtLeast(1)

private fun dates(c: JsonObject): Pair<Long, Long> {
    val from = Json.parseDate(c.o("from")?.str("date")) ?: throw ApiError(400, "search.from.date.invalid", "Missing start date", listOf("from.date"))
    val to = Json.parseDate(c.o("to")?.str("date")) ?: throw ApiError(400, "search.to.date.invalid", "Missing end date", listOf("to.date"))
    if (to <= from) throw ApiError(400, "search.dates.invalid", "End must be after start", listOf("from.date", "to.date"))
    return from to to
}

/** True when [id] (a car or park) is held by an active reservation overlapping the dates. */
private fun busy(coll: String, field: String, id: String, from: Long, to: Long, capacity: Int = 1) = store.coll(coll).count { o ->
    o.str("status") in ACTIVE && (o.o(field)?.str("_id") ?: o.str(field)) == id &&
        (Json.parseDate(o.o("from")?.str("date")) ?: 0) < to && (Json.parseDate(o.o("to")?.str("date")) ?: 0) > from
} >= capacity

private fun place(agency: JsonObject, date: Long) = obj("agency" to agency.str("_id"), "name" to agency.str("name"), "address" to agency.get("address"),
    "phoneNumber" to agency.str("phoneNumber"), "rating" to agency.get("rating"), "date" to Json.date(date), "timezone" to "UTC")

fun rentSearch(r: Req): List<JsonObject> {
    val c = r.conditions()
    val (from, to) = dates(c)
    val at = point(c.o("from")) ?: throw ApiError(400, "search.from.spot.invalid", "Missing start place", listOf("from.spot"))
    val back = point(c.o("to")) ?: at
    val agencies = near(store.coll("agencies"), at, 30.0)
    return agencies.flatMap { agency ->
        val dropOff = near(store.coll("agencies").filter { it.str("company") == agency.str("company") }, back, 30.0).firstOrNull() ?: return@flatMap emptyList()
        store.coll("cars").filter { it.str("agency") == agency.str("_id") && !busy("rents", "car", it.str("_id")!!, from, to) }.map { car ->
            val n = days(from, to)
            val daily = car.o("dailyPrice")!!
            val rent = obj("car" to car.copy(), "from" to place(agency, from), "to" to place(dropOff, to), "price" to price(daily.amount() * n, daily.str("currency")!!),
                "options" to (car.get("options") ?: JsonArray()), "taxes" to (car.get("taxes") ?: JsonArray()), "insurances" to (car.get("insurances") ?: JsonArray()), "terms" to store.seed.get("terms"),
                "cancellationPolicies" to store.seed.get("cancellationPolicies"), "principal" to obj("name" to agency.str("company")), "site" to "app", "locale" to r.q("language"),
                "duration" to obj("unit" to "day", "value" to n))
            offer(r, priced(r, rent, daily.amount() * n, daily.str("currency")!!, n), "rents")
        }
    }
}

fun parkSearch(r: Req): List<JsonObject> {
    val c = r.conditions()
    val (from, to) = dates(c)
    val at = point(c.o("from")) ?: throw ApiError(400, "search.from.spot.invalid", "Missing place", listOf("from.spot"))
    val type = r.q("provider")?.takeIf { it.isNotBlank() }
    return near(store.coll("parkings"), at, 30.0).filter { p -> (type == null || p.str("type") == type) && !busy("parks", "parking", p.str("_id")!!, from, to, p.num("capacity")?.toInt() ?: 1) }.map { p ->
        val n = days(from, to)
        val daily = p.o("dailyPrice")!!
        val park = obj("parking" to p.str("_id"), "name" to p.str("name"), "from" to place(p, from), "to" to place(p, to), "options" to p.get("options"),
            "cancellationPolicies" to store.seed.get("cancellationPolicies"), "duration" to obj("unit" to "day", "value" to n), "price" to price(daily.amount() * n, daily.str("currency")!!))
        park.o("from")!!.addProperty("agency", p.str("_id"))
        offer(r, priced(r, park, daily.amount() * n, daily.str("currency")!!, n), "parks")
    }
}

fun rideSearch(r: Req): List<JsonObject> {
    val c = r.conditions()
    val a = point(c.o("from")) ?: throw ApiError(400, "search.from.spot.invalid", "Missing start place", listOf("from.spot"))
    val b = point(c.o("to")) ?: throw ApiError(400, "search.to.spot.invalid", "Missing destination", listOf("to.spot"))
    val passengers = c.num("passengers")?.toInt() ?: c.str("passengers")?.toIntOrNull() ?: 1
    if (passengers < 1) throw ApiError(400, "search.passengers.invalid", "At least one passenger", listOf("passengers"))
    val date = Json.parseDate(c.str("date")) ?: System.currentTimeMillis()
    val distance = km(a, b) * 1.3
    return store.coll("rideOptions").filter { (it.num("seats") ?: 4.0) >= passengers }.map { opt ->
        val total = (opt.o("basePrice")?.amount() ?: 0) + (distance * (opt.o("perKm")?.amount() ?: 0)).roundToInt()
        val currency = opt.o("basePrice")?.str("currency") ?: "EUR"
        val spot = { e: JsonObject? -> e?.get("spot") ?: JsonArray() }
        val ride = obj("name" to opt.str("name"), "rideOption" to opt.str("code"), "passengers" to passengers, "picture" to opt.get("picture"),
            "from" to obj("spot" to spot(c.o("from")), "date" to Json.date(date)), "to" to obj("spot" to spot(c.o("to")), "date" to Json.date(date + (distance / 40 * 3_600_000).toLong())),
            "distance" to obj("unit" to "km", "value" to (distance * 10).roundToInt() / 10.0), "options" to opt.get("options"),
            "cancellationPolicies" to store.seed.get("cancellationPolicies"), "price" to price(total, currency))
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
        obj("locked" to (o.o("carStatus")?.get("locked")?.asBoolean ?: true), "mileage" to o.o("car")?.o("mileage")?.num("value"), "latitude" to at?.first, "longitude" to at?.second,
            "online" to true, "immobilized" to false, "updated" to (o.o("carStatus")?.str("date") ?: now()))
    }
    get("/rent/api/rents/{id}/available-rent-options") { r -> access(r, store.get("rents", r.arg("id"))).o("car")?.get("options") ?: JsonArray() }
    get("/rent/api/rents/{id}/rent-taxes") { r -> access(r, store.get("rents", r.arg("id"))).get("taxes") ?: JsonArray() }
    get("/park/api/parks/{id}/available-park-options") { r -> access(r, store.get("parks", r.arg("id"))).let { o -> store.find("parkings", o.str("parking")!!)?.get("options") ?: JsonArray() } }
    get("/park/api/parks/{id}/park-taxes") { r -> access(r, store.get("parks", r.arg("id"))).get("taxes") ?: JsonArray() }
    for (kind in listOf("rents", "rides")) post("${BASES[kind]}/{id}/resend-phone-number-verification-code") { r ->
        access(r, store.get(kind, r.arg("id"))).apply { add("phoneNumberVerification", obj("status" to "pending", "sent" to now())) }
    }

    // ------- check-out (pick-up) and check-in (return) of a rent
    for (side in listOf("check-out", "check-in")) {
        val field = if (side == "check-out") "checkOut" else "checkIn"
        get("/rent/api/rents/{id}/$side") { r -> access(r, store.get("rents", r.arg("id"))).o(field) ?: throw ApiError(404, "check.notFound", "No $side yet") }
        put("/rent/api/rents/{id}/$side") { r ->
            val o = access(r, store.get("rents", r.arg("id")))
            if (o.str("status") !in setOf("paid", "validated", "completed") || (side == "check-in" && o.o("checkOut")?.str("status") != "completed"))
                throw ApiError(400, "fsm.transition.invalid", "fsm.transition.invalid: $side from ${o.str("status")}")
            val check = o.o(field) ?: obj("_id" to store.newId(), "type" to side, "pictures" to JsonArray(), "created" to now())
            merge(check, r.obj())
            o.add(field, check.with("status" to (check.str("status")?.takeIf { it == "completed" } ?: "pending"), "modelHolder" to holder("Rent", o)))
            check
        }
        put("/rent/api/rents/{id}/$side/add-picture") { r ->
            val check = access(r, store.get("rents", r.arg("id"))).o(field) ?: throw ApiError(400, "check.notStarted", "Start the $side first")
            if (r.obj().str("slug")?.let { s -> store.coll("media").any { it.str("slug") == s } } != true) throw ApiError(400, "media.notFound", "Upload the picture first")
            check.getAsJsonArray("pictures").add(r.obj()); check
        }
        put("/rent/api/rents/{id}/$side/complete") { r ->
            val o = access(r, store.get("rents", r.arg("id")))
            val check = o.o(field) ?: throw ApiError(400, "check.notStarted", "Start the $side first")
            merge(check, r.obj())
            check.addProperty("status", "completed")
            check.addProperty("date", now())
            if (side == "check-in") o.addProperty("status", "ended")
            check
        }
    }

    // ------- ratings
    get("/park/api/parks/{id}/ratings") { r -> arr(agencyRatings(store.get("parks", r.arg("id")).o("from")?.str("agency"), r.q("limit"))) }
    get("/ride/api/rides/{id}/ratings") { r -> arr(agencyRatings(store.get("rides", r.arg("id")).o("from")?.str("agency"), r.q("limit"))) }
    get("/park/api/agencies/{id}/rating/comments") { r -> arr(agencyRatings(r.arg("id"), r.q("limit"))) }
    get("/park/api/agencies/{id}/rating") { r ->
        // The seed's score and count stand for the ratings given before; new ones add to them.
        val base = (store.find("agencies", r.arg("id")) ?: store.find("parkings", r.arg("id")))?.o("rating") ?: obj()
        val notes = agencyRatings(r.arg("id"), "1000000").map { it.num("note")!!.toInt() }
        val total = (base.num("total") ?: 0.0).toInt() + notes.size
        obj("score" to if (total == 0) null else ((base.num("score") ?: 0.0) * (total - notes.size) + notes.sum()) / total, "total" to total,
            "distribution" to (1..5).associate { "$it" to notes.count { n -> n == it } })
    }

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
    seedList("/ride/api/rides/{id}/airlines", "airlines")
    get("/ride/api/rides/{id}/airlines/{airline}/flights/{way}") { r -> arr(store.coll("flights").filter { it.o("airline")?.str("code") == r.arg("airline") && it.str("way") == r.arg("way") }) }

}

/** Every kind: list, count, read, update, steps, invoices (last, after the specific paths). */
fun kindRoutes() = routes {
    for (k in KINDS) {
        get(k.base) { r ->
            val mine = store.coll(k.coll).filter { it.str("owner") == r.user.str("_id") && it.str("status") != "init" && matches(it, r.conditions()) }
            if (r.q("count") == "true") obj("count" to mine.size)
            else arr(sorted(mine, r.q("sort")).drop(r.q("skip")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 50))
        }
        get("${k.base}/{id}") { r -> access(r, store.get(k.coll, r.arg("id"))) }
        get("${k.base}/{id}/invoices") { r -> access(r, store.get(k.coll, r.arg("id"))); arr(invoicesOf(r.arg("id"))) }
        put("${k.base}/{id}") { r ->
            val o = access(r, store.get(k.coll, r.arg("id")))
            if (o.str("status") in setOf("cancelled", "rated")) throw ApiError(400, "fsm.transition.invalid", "fsm.transition.invalid: update from ${o.str("status")}")
            choose(r, k, o)
            o
        }
        for ((name, step) in k.steps) put("${k.base}/{id}/$name") { r ->
            val o = access(r, store.get(k.coll, r.arg("id")))
            if (o.str("status") !in step.from) throw ApiError(400, if (k.coll == "refills") "refill.fsm.transition.invalid" else "fsm.transition.invalid",
                "fsm.transition.invalid: cannot $name a ${k.model} that is ${o.str("status")}")
            if (step.takes) choose(r, k, o)
            step.effect(r, o)
            step.to?.let { o.addProperty("status", it) }
            o.add("statusLog", (o.get("statusLog")?.takeIf { it.isJsonArray } ?: JsonArray()).asJsonArray.apply { add(obj("status" to o.str("status"), "step" to name, "date" to now())) })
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
