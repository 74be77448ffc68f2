// Part of the backend stand-in (see Backend.kt): carsharing (fleets, cars, zones, trips), gas
// stations (stations, pumps, refills), car on demand, smart services, passes, invoices, media,
// loyalty, prizes and the geocoder.
package com.pelriria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import kotlin.math.roundToInt

private val store get() = Backend.store

fun serviceRoutes() = routes {
    // ------- carsharing
    get("/carsharing/api/fleets") {
        arr(store.coll("fleets").map { f -> f.copy().apply { remove("zones"); remove("prices"); remove("detail") } })
    }
    get("/carsharing/api/cars") { r ->
        r.user
        val c = r.conditions()
        arr(inArea(store.coll("carsharingCars").filter { it.get("rented")?.asBoolean != true && matches(it, c) }, points(c)))
    }
    post("/carsharing/api/carsharings") { r ->
        val u = r.user
        val params = r.obj().o("operatingSystem")?.o("params") ?: fail(400, "carsharing.car.required", "No car given", "operatingSystem.params")
        val wanted = params.str("vehicleDescriptionId")
        val car = store.coll("carsharingCars").firstOrNull { it.str("_id") == wanted || it.str("vin") == wanted }
            ?: fail(404, "carsharing.car.notFound", "Unknown car")
        if (car.get("rented")?.asBoolean == true) fail(409, "carsharing.car.unavailable", "Car already in use")
        if (store.coll("carsharings").any { it.str("owner") == u.str("_id") && it.str("status") in setOf("booked", "paid", "started", "paused") })
            fail(409, "carsharing.trip.ongoing", "You already have a trip")
        val fleet = store.get("fleets", car.str("fleet")!!)
        // The trip starts (`from`) at the car's spot, where the app shows it. The trip's `detail` is its fleet's price grid; `price` the pricing chosen among `availablePrices`.
        // A trip has a rating from the start (empty until rated): the rating screen writes its score into it.
        val trip = obj(
            "car" to car.copy(), "from" to obj("spot" to car.get("spot")), "fleet" to fleet.str("_id"), "operatingSystem" to r.obj().get("operatingSystem"),
            // The customer is the caller as a driver: the latest driver info (papers, address, their check's status), its identity, the app's device.
            "customer" to (store.owned("driverInfos", r).lastOrNull()?.copy() ?: obj()).with("firstName" to u.str("firstName"), "lastName" to u.str("lastName"),
                "email" to u.str("email"), "phoneNumber" to u.str("phoneNumber"), "device" to r.obj().o("customer")?.get("device")),
            "detail" to fleet.get("detail"), "availablePrices" to fleet.get("prices"), "price" to fleet.list("prices").firstOrNull(),
            "currency" to currencyOf(fleet), "deposit" to obj("amount" to fleet.get("deposit"), "status" to "none"), "zones" to fleet.get("zones"),
            "invoices" to JsonArray(), "rating" to obj(),
        )
        offer(r, trip, "carsharings")
    }
    get("/carsharing/api/carsharings/{id}/location") { r ->
        val o = access(r, store.get("carsharings", r.arg("id")))
        val at = carsharingCar(o)?.let { point(it) } ?: point(o.o("car"))
        obj("latitude" to at?.first, "longitude" to at?.second)
    }
    get("/carsharing/api/carsharings/{id}/zones") { r -> fleetOf(access(r, store.get("carsharings", r.arg("id"))))?.get("zones") ?: JsonArray() }
    get("/{service}/api/melrivio/fleets/{id}/user-credits") { r ->
        val u = r.user
        val fleet = store.get("fleets", r.arg("id"))
        val credits = store.coll("coupons").filter { c ->
            c.str("owner") == u.str("_id") && c.o("credit") != null && c.str("fleet") in listOf(null, fleet.str("_id"))
        }
        obj("amount" to credits.sumOf { it.o("credit")!!.amount() }, "currency" to currencyOf(fleet))
    }
    seedList("/carsharing/api/pois", "pois")

    // ------- gas stations: a refill is opened on a free pump, paid (pre-authorised), then run
    get("/api/bemo/stations") { r ->
        r.user
        val c = r.conditions()
        val at = point(c)
        val stations = near(store.coll("gasStations").filter { matches(it, c) }, at, 20.0)
        // Each station carries its distance in km from the searched point, as the app lists them.
        arr(stations.map { s -> s.copy().apply { remove("pumps"); at?.let { addProperty("distance", km(point(s)!!, it)) } } })
    }
    // The app names a station by one of its products (the fuel chosen): the pumps are then that product's.
    get("/api/bemo/stations/{id}/pumps") { r ->
        r.user
        val station = stationOf(r.arg("id"))
        arr(station.list("pumps").filter { r.arg("id") == station.str("_id") || r.arg("id") == it.str("productId") })
    }
    get("/api/bemo/stations/{id}/pumps/{serviceId}/refills") { r ->
        r.user
        val station = stationOf(r.arg("id"))
        val pump = station.list("pumps").firstOrNull { it.str("id") == r.arg("serviceId") } ?: fail(404, "UnknownService", "No such pump")
        if (pump.str("status") != "Available") fail(409, "AlreadyInUse", "Pump in use")
        val product = station.list("products").firstOrNull { it.str("id") == pump.str("productId") }
        val unit = product?.list("displayedPrices")?.firstOrNull()?.o("price") ?: fail(409, "ServiceUnavailable", "No price for this product")
        pump.addProperty("status", "Reserved")
        val refill = obj(
            // The station as the refill names it: its name and an address (RGasStation).
            "station" to obj("placeId" to station.str("_id"), "name" to station.str("placeName"), "address" to obj("name" to station.str("placeName"),
                "street" to station.str("address"), "city" to station.str("cityKey"), "postalCode" to station.str("zipCode"),
                "country" to station.str("countryKey"), "latitude" to station.num("latitude"), "longitude" to station.num("longitude"))),
            "pump" to pump.str("id"), "product" to product, "unitPrice" to unit,
            "currency" to unit.str("currency"), "payAtThePump" to false, "terms" to store.seed.get("terms"),
            "operatingSystem" to obj("params" to obj("service" to pump, "product" to product)),
        )
        offer(r, refill, "refills")
    }

    // ------- car on demand
    get("/cod/api/offers") { r -> arr(store.coll("codOffers").filter { matches(it, r.conditions()) }) }
    get("/cod/api/offers/widget/{type}") { r ->
        arr(store.coll("codOffers").filter { it.str("type") == r.arg("type") && matches(it, r.conditions()) })
    }
    get("/cod/api/offers/{id}") { r -> codOffer(r) }
    get("/cod/api/offers/{id}/insurances") { r -> codOffer(r).get("insurances") ?: JsonArray() }
    get("/cod/api/offers/{id}/prices/by-commitment") { r ->
        arr(codOffer(r).list("prices").groupBy { it.o("commitment")?.num("value") }.values.map { arr(it) })
    }
    get("/cod/api/fleets") { r -> arr(store.coll("codFleets").filter { matches(it, r.conditions()) }) }
    get("/cod/api/fleets/{id}/eligibility") { r ->
        val fleet = store.coll("codFleets").firstOrNull { it.str("id") == r.arg("id") } ?: fail(404, "fleet.notFound")
        val incomes = r.q("incomes")?.toInt() ?: 0
        val expenses = r.q("expenses")?.toInt() ?: 0
        // The monthly sum one may commit is the fleet's debt ratio of what is left after expenses.
        val max = ((incomes - expenses) * (fleet.num("debtRatio") ?: 0.33)).roundToInt()
        obj("isEligible" to (max >= (fleet.num("minimumMonthly") ?: 0.0)),
            "remainingFunds" to price(max.coerceAtLeast(0), fleet.str("currency") ?: "EUR"))
    }
    post("/cod/api/orders") { r ->
        val b = r.obj()
        val offerId = b.str("offer") ?: b.o("offer")?.str("id") ?: fail(400, "order.offer.required", "No offer", "offer")
        store.coll("codOffers").firstOrNull { it.str("id") == offerId } ?: fail(404, "offer.notFound", "Unknown offer")
        if (b.o("customer")?.str("email")?.contains('@') != true)
            fail(400, "order.customer.email.invalid", "Customer email required", "customer.email")
        codOrder(store.insert("codOrders", b.copy().with("lastStep" to "submitted", "owner" to r.userOrNull?.str("_id"))))
    }
    get("/cod/api/orders/{id}") { r -> codOrder(store.get("codOrders", r.arg("id"))) }
    // The order's web page (its redirectUrl), where the steps after the documents go on: a plain page of the order.
    get("/cod/orders/{id}") { r ->
        val o = codOrder(store.get("codOrders", r.arg("id")))
        Bytes("text/html; charset=utf-8", ("<html><body><h1>Order ${o.str("id")}</h1><p>${o.o("offer")?.str("make")} ${o.o("offer")?.str("model")}</p>" +
            "<p>Step: ${o.str("lastStep")}</p></body></html>").toByteArray())
    }

    // ------- smart services: offers, cars, contracts (a search opens one on an offer), trips, charges
    seedList("/smart/api/offers", "smartOffers")
    get("/smart/api/cars") { r -> arr(store.coll("carsharingCars").filter { it.str("owner") == r.user.str("_id") }) }
    get("/smart/api/contracts/search") { r ->
        val o = store.coll("smartOffers").firstOrNull { it.str("_id") == r.q("offerId") } ?: fail(404, "offer.notFound", "Unknown offer")
        arr(listOf(offer(r, onOffer(r, o, obj("name" to o.str("name"))), "contracts")))
    }
    get("/smart/api/trips") { r ->
        arr(sorted(store.owned("smartTrips", r).filter { matches(it, r.conditions()) }, r.q("sort")).take(r.q("limit")?.toInt() ?: 5))
    }
    get("/smart/api/charges") { r ->
        val mine = store.owned("charges", r)
        if (r.q("count") == "true") obj("count" to mine.size) else arr(mine)
    }
    get("/smart/api/charges/{id}") { r -> mine(store.get("charges", r.arg("id")), r) }
    put("/api/subscriptions/{id}/pay") { r ->
        val o = access(r, store.get("contracts", r.arg("id")))
        o.add("payment", r.obj().o("payment") ?: fail(402, "payment.method.required", "No payment method"))
        o
    }

    // ------- passes
    // The app asks for the offers with their fleet (populate=fleet), which its list reads as an object.
    get("/carsharing-pass/api/pass-offers") { r ->
        arr(store.coll("passOffers").filter { matches(it, r.conditions()) }.map { o -> if (r.q("populate") != "fleet") o else
            o.copy().with("fleet" to store.get("fleets", o.str("fleet")!!).copy().apply { remove("zones"); remove("prices"); remove("detail") }) })
    }
    get("/carsharing-pass/api/passes/search") { r ->
        val offers = store.coll("passOffers").filter { matches(it, r.conditions()) }
        // A pass names its offer by its id (the app's Pass reads `offer` as a string) and carries the offer's credit and expiry.
        arr(offers.map { o ->
            offer(r, onOffer(r, o, obj("fleet" to o.get("fleet"), "credit" to o.get("credit"), "expiry" to o.get("expiry"))).with("offer" to o.str("_id")), "passes")
        })
    }

    // ------- invoices
    get("/api/invoices") { r ->
        arr(sorted(store.coll("invoices").filter { it.str("owner") == r.user.str("_id") && matches(it, r.conditions()) }, r.q("sort"))
            .drop(r.q("skip")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 50))
    }
    put("/api/invoices/{id}/pay") { r ->
        val inv = store.get("invoices", r.arg("id"))
        if (inv.str("key") != r.obj().str("key") && inv.str("owner") != r.userOrNull?.str("_id")) fail(403, "invoice.key.invalid", "Wrong key")
        if (inv.str("status") == "paid") fail(400, "fsm.transition.invalid", "fsm.transition.invalid: invoice already paid")
        r.obj().o("payment") ?: fail(402, "payment.method.required", "No payment method")
        inv.with("status" to "paid", "payment" to r.obj().o("payment"))
    }

    // ------- media: multipart uploads kept in memory; a slug reads back the file (MediaHelper's URLs,
    // downloads), or its record when JSON is asked for
    post("/api/media") { r ->
        val (name, data) = filePart(r) ?: fail(400, "media.file.required", "No file part", "file")
        if (data.isEmpty()) fail(400, "media.file.empty", "Empty upload", "file")
        val ext = name.substringAfterLast('.', "raw")
        val type = when (ext) { "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "pdf" -> "application/pdf"; else -> "application/octet-stream" }
        store.insert("media", obj("name" to name, "slug" to store.newKey(), "extension" to ext, "size" to data.size, "type" to type,
            "\$data" to Base64.getEncoder().encodeToString(data)))
    }
    get("/api/media/{slug}") { r ->
        val slug = r.arg("slug")
        val m = store.coll("media").firstOrNull { it.str("slug") == slug } ?: fail(404, "media.notFound", "No media $slug")
        if (r.headers["accept"].orEmpty().contains("json")) m
        else Bytes(m.str("type")!!, Base64.getDecoder().decode(m.str("\$data") ?: fail(404, "media.file.notFound", "No file for $slug")))
    }
    // Downloads (invoice copies, papers: DownloadFileInCacheUseCase) ask for the slug alone, against the host's root.
    get("/{slug}") { r ->
        val m = store.coll("media").firstOrNull { it.str("slug") == r.arg("slug") } ?: fail(404, "media.notFound", "No media ${r.arg("slug")}")
        Bytes(m.str("type")!!, Base64.getDecoder().decode(m.str("\$data") ?: fail(404, "media.file.notFound", "No file for ${r.arg("slug")}")))
    }

    // ------- loyalty: each paid invoice earns the points of the "booking.paid" event
    seedList("/api/loyalty-events", "loyaltyEvents")
    seedList("/api/loyalty-ranks", "loyaltyRanks")
    get("/user/api/me/loyalty-events") { r -> arr(loyalty(r)) }
    get("/user/api/me/loyalty-infos") { r ->
        val points = loyalty(r).sumOf { it.num("points")!!.toInt() }
        val ranks = store.coll("loyaltyRanks").sortedBy { it.num("threshold") ?: 0.0 }
        val rank = ranks.lastOrNull { (it.num("threshold") ?: 0.0) <= points }
        val next = ranks.firstOrNull { (it.num("threshold") ?: 0.0) > points }
        obj("rank" to rank, "totalPoints" to points, "totalCoins" to points, "remainCurrentRank" to 0,
            "remainNextRank" to next?.let { it.num("threshold")!!.toInt() - points })
    }

    // ------- prizes: one draw per user and day
    get("/api/prizes") { r -> r.user; arr(prizesNear(r)) }
    post("/api/prizes/draw") { r ->
        val u = r.user
        val today = Json.date(System.currentTimeMillis()).take(10)
        val draws = store.coll("draws").filter { it.str("owner") == u.str("_id") }
        if (draws.any { it.str("day") == today }) fail(409, "prize.draw.already", "Already drawn today")
        // The draw gives the nearest prize the user has not won yet.
        val won = prizesNear(r).firstOrNull { p -> draws.none { it.o("prize")?.str("_id") == p.str("_id") } }
        store.insert("draws", obj("owner" to u.str("_id"), "day" to today, "prize" to won, "status" to if (won != null) "won" else "lost"))
    }

    // ------- geocoder (map.geocode GeoServiceApi, when google_maps_api_url names this server), answered from the seed's places
    get("/maps/api/directions/json") { r ->
        // "lat,lng" or a place name; the route is the straight line, at 30 km/h (walking: 5 km/h).
        fun at(s: String?) = s?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { it[0] to it[1] }
            ?: store.coll("spots").firstOrNull { it.str("name").equals(s, true) }?.let { point(it) }
        val a = at(r.q("origin"))
        val b = at(r.q("destination"))
        if (a == null || b == null) return@get obj("status" to "NOT_FOUND", "routes" to emptyList<Any>(), "error_message" to "Unknown place")
        val metres = (km(a, b) * 1000).roundToInt()
        val seconds = (metres / (if (r.q("mode") == "walking") 5.0 else 30.0) * 3.6).roundToInt()
        val ll = { p: Pair<Double, Double> -> obj("lat" to p.first, "lng" to p.second) }
        val distance = obj("value" to metres, "text" to "%.1f km".format(java.util.Locale.US, metres / 1000.0))
        val duration = obj("value" to seconds, "text" to "${(seconds + 59) / 60} min")
        val line = obj("points" to polyline(listOf(a, b)))
        val step = obj(
            "html_instructions" to "Head to destination", "distance" to distance, "duration" to duration, "maneuver" to "straight",
            "start_location" to ll(a), "end_location" to ll(b), "polyline" to line, "travel_mode" to (r.q("mode") ?: "driving").uppercase(),
        )
        val leg = obj(
            "steps" to listOf(step), "distance" to distance, "duration" to duration, "start_location" to ll(a), "end_location" to ll(b),
            "start_address" to r.q("origin"), "end_address" to r.q("destination"),
        )
        val bounds = obj("northeast" to ll(maxOf(a.first, b.first) to maxOf(a.second, b.second)),
            "southwest" to ll(minOf(a.first, b.first) to minOf(a.second, b.second)))
        val route = obj("summary" to "Direct", "waypoint_order" to emptyList<Any>(), "legs" to listOf(leg), "overview_polyline" to line,
            "copyrights" to "", "warnings" to emptyList<Any>(), "bounds" to bounds)
        obj("status" to "OK", "geocoded_waypoints" to emptyList<Any>(), "routes" to listOf(route))
    }
    get("/v1/autocomplete") { r ->
        val text = r.q("input").orEmpty().lowercase()
        obj("status" to "OK", "predictions" to store.coll("spots").filter { it.str("name").orEmpty().lowercase().contains(text) }
            .map { obj("description" to it.str("name"), "place_id" to it.str("id")) })
    }
    get("/v1/geocode") { r ->
        val hits = when {
            r.q("place_id") != null -> store.coll("spots").filter { it.str("id") == r.q("place_id") }
            r.q("address") != null -> store.coll("spots").filter { it.str("name").orEmpty().contains(r.q("address")!!, true) }
            r.q("latlng") != null -> r.q("latlng")!!.split(',').map { it.trim().toDouble() }.let { (a, b) -> near(store.coll("spots"), a to b, 50.0) }
            else -> {
                val countries = r.q("components").orEmpty().split('|').map { it.substringAfter(':') }
                store.coll("spots").filter { s -> countries.any { it.equals(s.str("country"), true) } }
            }
        }
        obj("status" to if (hits.isEmpty()) "ZERO_RESULTS" else "OK", "results" to hits.map { s ->
            val at = obj("lat" to s.num("latitude"), "lng" to s.num("longitude"))
            obj("formatted_address" to s.str("name"), "place_id" to s.str("id"),
                "geometry" to obj("location" to at, "bounds" to obj("northeast" to at, "southwest" to at)),
                "address_components" to listOf(obj("long_name" to s.str("country"), "short_name" to s.str("country"), "types" to listOf("country"))))
        })
    }
}

/** Google's encoded polyline of [points]. */
private fun polyline(points: List<Pair<Double, Double>>): String {
    val out = StringBuilder()
    var last = 0L to 0L
    for ((lat, lng) in points) {
        val cur = Math.round(lat * 1e5) to Math.round(lng * 1e5)
        for (d in listOf(cur.first - last.first, cur.second - last.second)) {
            var v = if (d < 0) (d shl 1).inv() else d shl 1
            while (v >= 0x20) { out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
            out.append((v + 63).toInt().toChar())
        }
        last = cur
    }
    return out.toString()
}

/** The first file of a multipart body: its file name and bytes. */
private fun filePart(r: Req): Pair<String, ByteArray>? {
    val boundary = r.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
    val text = String(r.raw, Charsets.ISO_8859_1)
    val part = text.split("--$boundary").firstOrNull { it.contains("filename=") } ?: return null
    val name = Regex("filename=\"([^\"]*)\"").find(part)!!.groupValues[1]
    val body = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
    return name to body.toByteArray(Charsets.ISO_8859_1)
}

/** `CodOrderApiModelResponse`: the order with its offer, and where the app continues it. */
private fun codOrder(o: JsonObject) = obj("id" to o.str("_id"), "lastStep" to o.str("lastStep"), "redirectUrl" to "${Backend.baseUrl}cod/orders/${o.str("_id")}",
    "offer" to store.coll("codOffers").firstOrNull { it.str("id") == (o.str("offer") ?: o.o("offer")?.str("id")) })

private fun codOffer(r: Req): JsonObject =
    store.coll("codOffers").firstOrNull { it.str("id") == r.arg("id") } ?: fail(404, "offer.notFound", "Unknown offer")

private fun prizesNear(r: Req) = near(store.coll("prizes"), r.q("latitude")!!.toDouble() to r.q("longitude")!!.toDouble(), 50.0)

private fun currencyOf(fleet: JsonObject) = fleet.o("detail")?.o("minute1")?.str("currency") ?: "EUR"

/** A contract or pass on a seed offer, priced at the offer's price. */
private fun onOffer(r: Req, offer: JsonObject, o: JsonObject): JsonObject {
    val price = offer.o("price") ?: fail(409, "offer.price.missing", "Offer has no price")
    return priced(r, o.with("offer" to offer, "price" to price), price.amount(), price.str("currency") ?: "EUR")
}

private fun loyalty(r: Req): List<JsonObject> {
    val ratio = store.coll("loyaltyEvents").firstOrNull { it.str("code") == "booking.paid" }?.num("ratio") ?: return emptyList()
    return store.coll("invoices").filter { it.str("owner") == r.user.str("_id") && it.str("type") == "invoice" }
        .map { obj("code" to "booking.paid", "points" to (it.o("grandTotal")!!.amount() * ratio).toInt(), "executedAt" to it.get("created")) }
}

/** The gas station of that id, or the one selling the product of that id. */
private fun stationOf(id: String) = store.find("gasStations", id)
    ?: store.coll("gasStations").firstOrNull { s -> s.list("products").any { it.str("id") == id } } ?: fail(404, "UnknownService", "No such station")
