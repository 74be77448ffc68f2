// Part of the backend stand-in (see Backend.kt): reservations of every kind (rents, parks, rides,
// carsharings, refills, contracts, passes) as one resource with a table of steps per kind, and what
// the steps do: pricing, paying (which makes the invoices), refunds, deposits, ratings, trips, refills.
package com.pelriria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * One step of a reservation's life: allowed from these statuses, leading to [to] (null keeps it).
 * A step that [takes] the body first records the customer's choices in it (see choose()).
 */
class Step(val from: Set<String>, val to: String?, val takes: Boolean, val effect: (Req, JsonObject) -> Unit)

/** A kind of reservation; a [priced] kind is priced from its offer's `price` and the options taken. */
class Kind(val coll: String, val base: String, val model: String, val priced: Boolean, val steps: Map<String, Step>) {
    /** The code a refused step answers with (RefillFailure matches the refills' own). */
    val fsmError = if (coll == "refills") "refill.fsm.transition.invalid" else "fsm.transition.invalid"
}

private fun steps(vararg s: Pair<String, Step>) = mapOf(*s)
private fun st(from: String, to: String?, takes: Boolean = false, effect: (Req, JsonObject) -> Unit = { _, _ -> }) =
    Step(from.split(' ').toSet(), to, takes, effect)

val KINDS = listOf(
    Kind("rents", "/rent/api/rents", "Rent", true, steps(
        // The transient steps amend a booked rent too (the upsell of a current rent's insurance): the amendment opened is priced
        // as it changes (choose()), and its payment charges what it adds, a booked rent keeping its status.
        "submit" to st("init", "submitted", true), "transient/init" to st("init paid validated", null, true) { _, o -> o.addProperty("\$transient", true) },
        "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Rent"); sendPhoneCode(o) },
        "transient/pay" to st("init submitted paid validated", null, true) { r, o ->
            pay(r, o, "Rent"); o.remove("\$transient"); if (o.str("status") in setOf("init", "submitted")) o.addProperty("status", "paid")
        },
        "deposit" to st("paid validated completed", null) { r, o -> deposit(r, o) },
        // Completed by its driver, a rent is validated once the driver's papers are (the latest driver info's check); until then it waits, completed.
        // The deposit its car asks is then pre-authorised on the card the rent was paid with (its kept payment), as the
        // card's pending deposit only offers its info; with no payment kept it stays pending (the app's deposit step pays it).
        "complete" to st("paid validated", null) { _, o ->
            o.addProperty("status", if (store.coll("driverInfos").lastOrNull { it.str("owner") == o.str("owner") }?.str("status") == "validated") "validated" else "completed")
            if (o.o("deposit") == null) o.o("car")?.o("deposit")?.let { o.add("deposit", obj("name" to o.o("payment")?.str("name"), "amount" to it, "status" to if (o.o("payment") != null) "authorized" else "pending")) }
        },
        "cancel" to st("init submitted paid validated completed", "cancelled") { r, o -> refund(r, o) },
        "rate" to st("completed validated ended", "rated") { r, o -> rate(r, o) },
        "unlock-car" to st("paid validated completed", null) { _, o -> o.add("carStatus", obj("locked" to false, "date" to now())) },
        "lock-car" to st("paid validated completed ended", null) { _, o -> o.add("carStatus", obj("locked" to true, "date" to now())) },
    )),
    Kind("parks", "/park/api/parks", "Park", true, steps(
        "submit" to st("init", "submitted", true), "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Park") },
        "complete" to st("paid validated", "completed"), "rate" to st("completed ended", "rated") { r, o -> rate(r, o) },
    )),
    Kind("rides", "/ride/api/rides", "Travel", true, steps(
        "submit" to st("init", "submitted", true), "pay" to st("init submitted", "paid", true) { r, o -> pay(r, o, "Travel"); sendPhoneCode(o) },
        "complete" to st("paid validated", "completed"),
        "cancel" to st("init submitted paid validated completed", "cancelled") { r, o -> refund(r, o) },
        "rate" to st("completed ended", "rated") { r, o -> rate(r, o) },
    )),
    Kind("carsharings", "/carsharing/api/carsharings", "Carsharing", false, steps(
        "book" to st("init", "booked"), "deposit" to st("init booked", null) { r, o -> deposit(r, o) },
        "start" to st("init booked paid", "started") { _, o ->
            o.add("startedAt", Json.tree(now())); carsharingCar(o)?.addProperty("rented", true)
            // The started trip's mail to its driver: its link (the stand-in prints it) opens the trip in the app.
            println("backend: trip link for ${o.o("customer")?.str("email")} is https://app.pelriria.example/carsharing/carsharings/${o.str("_id")}?key=${o.str("key")}")
        },
        "pause" to st("started", "paused"), "resume" to st("paused", "started"),
        // A trip paid before its ride (its card kept) is settled at its end, as a real backend does; otherwise the app pays the bill.
        "end" to st("started paused", "ended") { r, o -> endTrip(r, o); if (o.o("payment")?.o("params") != null) pay(r, o, "Carsharing") },
        // Paid before the ride, the trip is "paid" (the app's booked car, waiting to start); an ended trip's bill leaves it ended.
        "pay" to st("init booked ended", null) { r, o -> pay(r, o, "Carsharing"); if (o.str("status") != "ended") o.addProperty("status", "paid") },
        "cancel" to st("init booked paid", "cancelled") { _, o -> carsharingCar(o)?.addProperty("rented", false) },
        "rate" to st("ended paid", "rated") { r, o -> rate(r, o) },
    )),
    Kind("refills", "/api/bemo", "Refill", false, steps(
        "pay" to st("init", "paid") { r, o -> pay(r, o, "Refill", preAuthorise = true) },
        // The pump is released (new); its run moves the refill on (pumped()).
        "refill" to st("paid", "new") { r, o -> refill(r, o) },
        "cancel" to st("init paid new", "cancelled") { _, o -> pump(o)?.addProperty("status", "Available") },
    )),
    Kind("contracts", "/smart/api/contracts", "Contract", true, steps(
        "submit" to st("init", "submitted", true),
        "pay" to st("init submitted", "paid", true) { r, o ->
            pay(r, o, "Contract")
            o.addProperty("activationKey", store.newKey().take(8).uppercase())
        },
        "activate" to st("paid", "validated") { r, o ->
            if (r.q("activationKey") != o.str("activationKey")) fail(400, "contract.activationKey.invalid", "Wrong activation key", "activationKey")
        },
        "cancel" to st("init submitted paid validated", "cancelled") { r, o -> refund(r, o) },
    )),
    Kind("passes", "/carsharing-pass/api/passes", "Pass", true, steps(
        // A paid pass gives its buyer its credit: a coupon of the buyer's, on the pass's fleet until its expiry, as the app lists the user's passes.
        "submit" to st("init", "submitted", true), "pay" to st("init submitted", "paid", true) { r, o ->
            pay(r, o, "Pass")
            store.insert("coupons", obj("discountCode" to o.str("reference"), "modelId" to "carsharing", "status" to "status_available", "service" to "carsharing",
                "owner" to o.str("owner"), "type" to "credit", "credit" to o.get("credit"), "fleet" to o.get("fleet"), "to" to o.get("expiry"), "quota" to 1, "description" to "Credit pass"))
        },
    )),
)

private fun now() = Json.date(System.currentTimeMillis())
private val store get() = Backend.store

/** The caller may see a reservation with its key (query or body) or as its owner; a keyed caller who is signed in becomes its owner. */
fun access(r: Req, o: JsonObject): JsonObject {
    val key = r.q("key") ?: r.obj().str("key")
    val byKey = key != null && key == o.str("key")
    val byOwner = r.userOrNull?.str("_id")?.let { it == o.str("owner") } == true
    if (!byKey && !byOwner) {
        if (r.token() != null && r.userOrNull == null) fail(401, "auth.token.invalid", "Unauthorized")
        fail(403, "reservation.key.invalid", "Wrong key")
    }
    if (o.str("owner") == null) r.userOrNull?.let { o.addProperty("owner", it.str("_id")) }
    return o
}

/** Records the customer's choices (options, discount code, driver, ...) and, while unpaid, prices a priced kind again. */
fun choose(r: Req, k: Kind, o: JsonObject) {
    // The app sends its partial updates (terms only, options only, a discount code) with the other lists
    // empty: an empty list leaves the reservation's own as it is.
    val body = JsonObject().also { b -> r.obj().entrySet().filterNot { it.value.isJsonArray && it.value.asJsonArray.isEmpty }.forEach { b.add(it.key, it.value) } }
    val code = o.get("discountCode")
    val discount = o.get("discount")
    merge(o, body, setOf("detail", "price", "car", "from", "to", "duration", "total", "preAuthorisation", "reference"))
    if (k.coll == "carsharings" && body.has("discount")) try { carsharingDiscount(r, o) } catch (e: ApiError) { o.add("discount", discount); throw e }
    // A refused discount code is not kept: the reservation keeps the code it had, and its later updates go through.
    if (k.priced && (o.str("status") in setOf("init", "submitted") || o.has("\$transient"))) try {
        priced(r, o, o.o("price")?.amount() ?: 0, o.str("currency") ?: "EUR", o.o("duration")?.num("value")?.toInt())
    } catch (e: ApiError) { if (code == null) o.remove("discountCode") else o.add("discountCode", code); throw e }
}

/** A booked rent's or ride's phone check, on its customer (the app's userIdentity): a code is sent, pending until the driver types it. */
fun sendPhoneCode(o: JsonObject) = o.o("customer")?.add("phoneNumberVerification", obj("status" to "pending", "sent" to now()))

/** A new reservation, owned by the caller when signed in, who is then its customer; its options are its price list. */
fun offer(r: Req, o: JsonObject, coll: String): JsonObject =
    // Every reservation carries its payment (the app fills its params with the card when it pays).
    store.insert(coll, o.with("\$options" to (o.get("options") ?: JsonArray()), "key" to store.newKey(), "status" to "init", "payment" to obj(),
        "owner" to r.userOrNull?.str("_id"), "reference" to "%s-%06d".format(coll.take(1).uppercase(), store.coll(coll).size + 1),
        "customer" to (o.get("customer") ?: r.userOrNull?.let { u -> obj("firstName" to u.str("firstName"), "lastName" to u.str("lastName"),
            "email" to u.str("email"), "phoneNumber" to u.str("phoneNumber")) })))

/**
 * Sets price/detail from a total plus the options taken (at the offer's own option prices, kept in
 * `$options`), after the discount of the coupon named by discountCode.
 */
fun priced(r: Req?, o: JsonObject, total: Int, currency: String, days: Int? = null): JsonObject {
    val catalogue = o.list("\$options").ifEmpty { o.list("options") }
    fun taken(items: List<JsonObject>) = items.filter { (it.num("quantity") ?: 0.0) > 0 }
    // What a taken item costs: its unit price times its quantity, written as its total.
    fun charge(taken: JsonObject, unit: Int) = (unit * (taken.num("quantity") ?: 0.0).toInt()).also { taken.add("total", price(it, currency)) }
    val options = taken(o.list("options")).sumOf { taken ->
        val code = taken.str("code")
        val offered = catalogue.firstOrNull { it.str("code") == code } ?: fail(400, "option.invalid", "Unknown option $code", "options")
        val n = (taken.num("quantity") ?: 0.0).toInt()
        if (n < (offered.num("minQuantity") ?: 0.0) || n > (offered.num("maxQuantity") ?: 1.0))
            fail(400, "option.quantity.invalid", "Bad quantity for $code", "options")
        val unit = offered.o("unitPrice") ?: price(0, currency)
        taken.add("unitPrice", unit)
        charge(taken, unit.amount())
    }
    // The offer taken of the active insurance (basic, full cover, ...) makes the insurance of its code the active one, which carries the offers on.
    val insurances = o.list("insurances")
    taken(insurances).firstOrNull()?.let { active ->
        val offer = taken(active.list("options")).firstOrNull { it.str("type") == "offer" }?.str("code")
        insurances.firstOrNull { it.str("code") == offer && it !== active }?.let {
            it.add("options", active.get("options")); it.addProperty("quantity", 1)
            active.add("options", JsonArray()); active.addProperty("quantity", 0)
        }
    }
    // The options taken of the active insurance (its offers: basic, full cover, ...) are priced the same way.
    val insured = taken(taken(insurances).firstOrNull()?.list("options").orEmpty()).sumOf { charge(it, it.o("unitPrice")?.amount() ?: 0) }
    var grand = total + options + insured
    // The app clears a code by sending it empty.
    val coupon = o.str("discountCode")?.takeIf { it.isNotEmpty() }?.let { coupon(it, r) }
    val discount = coupon?.let { couponOff(it, grand) } ?: 0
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
        fail(402, "payment.method.required", "No payment method")
    payment?.let { o.add("payment", it) }
    // A carsharing paid before its ride has no bill yet.
    if (model == "Carsharing" && o.o("total") == null) return
    val currency = o.str("currency") ?: "EUR"
    if (preAuthorise) {
        // A refill pre-authorises the most the customer chose: an amount, or litres at the pump's price;
        // when none is named (the app's refill screens ask for none), the service's ceiling, 120.00.
        val wanted = r.obj().o("detail")?.o("grandTotal")?.amount()
            ?: r.obj().o("quantity")?.num("value")?.let { (it * (o.o("unitPrice")?.amount() ?: 0)).roundToInt() }
            ?: 12000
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
    o.str("discountCode")?.takeIf { it.isNotEmpty() }?.let { coupon(it, r) }?.let { c -> c.addProperty("quota", (c.num("quota") ?: 1.0).toInt() - 1) }
}

/** What a coupon takes off an amount: its fixed amount or its percentage of it, at most the amount. */
fun couponOff(c: JsonObject, amount: Int) = (c.o("fixed")?.amount() ?: ((c.num("percentage") ?: 0.0) * amount / 100).roundToInt()).coerceAtMost(amount)

/** The usable coupon of that code: public (a credit only as the caller's copy, once applied) or the caller's, in its dates, with quota or credit left. */
fun coupon(code: String, r: Req?): JsonObject {
    val c = store.coll("coupons").firstOrNull { c ->
        c.str("discountCode").equals(code, true) && (c.str("owner") == null && c.o("credit") == null || c.str("owner") == r?.userOrNull?.str("_id"))
    }
        ?: fail(400, "coupon.notFound", "Unknown discount code", "discountCode")
    val now = System.currentTimeMillis()
    if ((Json.parseDate(c.str("from")) ?: 0) > now || (Json.parseDate(c.str("to")) ?: Long.MAX_VALUE) < now)
        fail(400, "coupon.expired", "Code not valid now", "discountCode")
    if ((c.num("quota") ?: 1.0) <= 0 || c.o("credit")?.amount() == 0) fail(400, "coupon.quota.exceeded", "Code used up", "discountCode")
    return c
}

/** A model holder as ModelHolderAdapter reads it: "rent+<id>". */
fun holder(model: String, o: JsonObject) = model.lowercase() + "+" + o.str("_id")

fun invoicesOf(id: String?) = store.coll("invoices").filter { it.str("modelHolder")?.substringAfter('+') == id }

/** An invoice (or refund) of [amount] for a reservation, with its PDF copy kept as a media. */
fun invoice(o: JsonObject, model: String, amount: Int, type: String): JsonObject {
    val number = "F%06d".format(store.coll("invoices").size + 1)
    val currency = o.str("currency") ?: "EUR"
    val sum = "%.2f %s".format(java.util.Locale.US, amount / 100.0, currency)
    val text = listOf("Invoice $number", "$model ${o.str("reference") ?: o.str("_id")}", (if (type == "refund") "Refunded: " else "Paid: ") + sum)
    val copy = pdfMedia("$number.pdf", text)
    return store.insert("invoices", obj(
        "key" to store.newKey(), "number" to number, "type" to type, "status" to if (type == "refund") "refunded" else "paid",
        "grandTotal" to price(amount, currency), "payment" to o.get("payment"), "owner" to o.str("owner"), "modelHolder" to holder(model, o),
        "copy" to copy,
    ))
}

/** A picked-up rent's contract (the app's `voucher`, its papers' Contract), signed with its check-in, its PDF kept as a media like an invoice's copy. */
fun contract(o: JsonObject, check: JsonObject): JsonObject {
    val car = o.o("car")
    val reference = o.str("reference") ?: o.str("_id")
    return pdfMedia("contract-$reference.pdf", listOf("Rental contract $reference", "Driver: ${o.o("customer")?.str("firstName")} ${o.o("customer")?.str("lastName")}",
        "Car: ${car?.str("make")} ${car?.str("model")}", "From: ${o.o("from")?.str("name")}, ${o.o("from")?.str("date")}",
        "To: ${o.o("to")?.str("name")}, ${o.o("to")?.str("date")}", "Mileage at pick-up: ${check.o("mileage")?.num("value")?.toInt() ?: "-"} km"))
}

/** [lines] as a one-page PDF kept as a media named [name]; the media as a record holds it, without its data. */
fun pdfMedia(name: String, lines: List<String>): JsonObject =
    store.insert("media", obj("name" to name, "slug" to store.newKey(), "extension" to "pdf", "type" to "application/pdf",
        "\$data" to java.util.Base64.getEncoder().encodeToString(pdf(lines)))).copy().apply { remove("\$data") }

/** A one-page PDF showing [lines]. */
fun pdf(lines: List<String>): ByteArray {
    val escaped = lines.map { it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") }
    val content = "BT /F1 14 Tf 72 760 Td " + escaped.joinToString(" 0 -20 Td ") { "($it) Tj" } + " ET"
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

/** A deposit is authorised for the amount the trip (its fleet) or the rented car asks. */
fun deposit(r: Req, o: JsonObject) {
    val amount = o.o("deposit")?.o("amount") ?: o.o("car")?.o("deposit") ?: fail(409, "deposit.amount.missing", "No deposit is asked")
    o.add("deposit", obj("name" to (r.obj().o("payment")?.str("name") ?: "card"), "amount" to amount, "status" to "authorized", "date" to now()))
}

/** A rating ({score, comments}) on a reservation also counts in its agency's rating. */
fun rate(r: Req, o: JsonObject) {
    val rating = r.obj().o("rating") ?: r.obj().o("agencyRating") ?: fail(400, "rating.required", "No rating", "rating")
    val note = rating.num("score") ?: fail(400, "rating.score.required", "No score", "rating.score")
    if (note < 1 || note > 5) fail(400, "rating.score.invalid", "Score must be 1 to 5", "rating.score")
    o.add("rating", rating)
    val agency = o.o("from")?.str("agency") ?: return
    store.insert("ratings", obj("agency" to agency, "reservation" to o.str("_id"), "note" to note.toInt(), "comment" to rating.str("comments"),
        "author" to (r.userOrNull?.str("firstName") ?: "Customer"), "date" to now(), "status" to "published", "language" to "en"))
}

// ------- carsharing and refills

fun carsharingCar(o: JsonObject) = o.o("car")?.str("_id")?.let { store.find("carsharingCars", it) }
fun fleetOf(o: JsonObject) = (o.str("fleet") ?: o.o("car")?.str("fleet"))?.let { store.find("fleets", it) }

/**
 * A carsharing's discount code as the app reads it: a coupon of the trip's fleet (or of none) comes back enabled with its
 * type and amount, one of another fleet not enabled, described `coupon:fleet-mismatch`; an empty code clears it.
 */
fun carsharingDiscount(r: Req, o: JsonObject) {
    val code = o.o("discount")?.str("code").orEmpty()
    val c = code.takeIf { it.isNotEmpty() }?.let { coupon(it, r) }
    o.add("discount", if (c == null) obj("code" to "", "enabled" to false)
        else if (c.str("fleet") !in listOf(null, fleetOf(o)?.str("_id"))) obj("code" to code, "enabled" to false, "description" to "coupon:fleet-mismatch")
        else obj("code" to code, "enabled" to true, "type" to c.str("type"), "credit" to c.get("credit")?.deepCopy(), "fixed" to c.get("fixed")?.deepCopy(),
            "percentage" to c.get("percentage"), "description" to c.str("description")))
}

/**
 * Ending bills the unlock fee plus the started minutes at the trip's minute price (its `detail` grid), less the discount
 * applied: a credit gives what it has left and keeps what the bill did not use.
 */
fun endTrip(r: Req, o: JsonObject) {
    val now = System.currentTimeMillis()
    val minutes = ceil((now - (Json.parseDate(o.str("startedAt")) ?: now)) / 60_000.0).toInt().coerceAtLeast(1)
    val grid = o.o("detail") ?: obj()
    val currency = grid.o("minute1")?.str("currency") ?: "EUR"
    val gross = (grid.o("unlock")?.amount() ?: 0) + minutes * (grid.o("minute1")?.amount() ?: 0)
    val c = o.o("discount")?.takeIf { it.str("enabled") == "true" }?.str("code")?.let { runCatching { coupon(it, r) }.getOrNull() }
    val off = c?.let { it.o("credit")?.amount()?.coerceAtMost(gross) ?: couponOff(it, gross) } ?: 0
    c?.o("credit")?.let { c.add("credit", price(it.amount() - off, it.str("currency") ?: currency)) }
    // Its duration in the unit the app reads ("min"), its distance the straight line from where the car was taken to where it stands.
    o.add("duration", obj("unit" to "min", "value" to minutes))
    val (from, at) = point(o.o("from")) to point(carsharingCar(o)?.get("spot"))
    o.add("distance", obj("unit" to "km", "value" to if (from != null && at != null) km(from, at) else 0.0))
    o.add("total", price(gross - off, currency))
    carsharingCar(o)?.addProperty("rented", false)
}

fun pump(o: JsonObject) =
    o.o("station")?.str("placeId")?.let { store.find("gasStations", it) }?.list("pumps")?.firstOrNull { it.str("id") == o.str("pump") }

/** The customer must stand at the station; the pump is then released for what was asked, at most the pre-authorised amount. */
fun refill(r: Req, o: JsonObject) {
    val at = point(r.conditions())
    val station = point(o.o("station"))
    if (at != null && station != null && km(at, station) > 1.0) fail(400, "refill.location.invalid", "You are not at the station", "conditions")
    val most = (o.o("preAuthorisation")?.amount() ?: 0) / o.o("unitPrice")!!.amount().toDouble()
    o.addProperty("\$litres", minOf(o.o("quantity")?.num("value") ?: most, most))
    o.addProperty("\$released", System.currentTimeMillis())
}

/** Seconds from the pump's release to the nozzle taken; litres a second the pump delivers (40 a minute); seconds to capture the payment. */
const val NOZZLE_S = 5.0
const val FLOW = 40 / 60.0
const val CAPTURE_S = 5.0

/**
 * A released pump's run, as the refill is read: the customer takes the nozzle (active), the pump delivers what was
 * asked (completed: the nozzle hung up, the payment being captured), then the bill of what was delivered is settled
 * at once (ended) and the pump is free.
 */
fun pumped(o: JsonObject) {
    val released = o.num("\$released") ?: return
    val s = (System.currentTimeMillis() - released) / 1000.0 - NOZZLE_S
    if (s < 0) return
    val litres = o.num("\$litres")!!
    val delivered = minOf(s * FLOW, litres)
    o.add("quantity", obj("value" to delivered, "amount" to delivered.roundToInt(), "unit" to "L"))
    o.addProperty("status", if (delivered < litres) "active" else if (s < litres / FLOW + CAPTURE_S) "completed" else "ended")
    if (o.str("status") != "ended") return
    o.remove("\$released")
    val unit = o.o("unitPrice")!!.amount()
    priced(null, o, (delivered * unit).roundToInt(), o.str("currency") ?: "EUR")
    invoice(o, "Refill", o.o("detail")!!.o("grandTotal")!!.amount(), "invoice")
    o.o("detail")!!.add("paid", o.o("detail")!!.o("grandTotal"))
    o.o("detail")!!.add("balance", price(0, o.str("currency") ?: "EUR"))
    pump(o)?.addProperty("status", "Available")
}
