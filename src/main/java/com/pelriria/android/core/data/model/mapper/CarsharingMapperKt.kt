package com.pelriria.android.core.data.model.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.CarBox
import com.pelriria.android.core.data.model.CarsharingDetail
import com.pelriria.android.core.data.model.CarsharingTax
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Geometry
import com.pelriria.android.core.data.model.OverMileage
import com.pelriria.android.core.data.model.Zone
import com.pelriria.android.core.domain.model.Carsharing
import com.pelriria.android.core.domain.model.CarsharingCar
import com.pelriria.android.core.domain.model.ICarData
import com.pelriria.android.core.domain.model.IReservationData
import com.pelriria.android.core.domain.model.NoneParams
import com.pelriria.android.core.domain.model.MelrivioParams

/**
 * Returns null, without logging, when any step throws. A null car throws at car!! and drops the
 * whole booking. Both remoteId and the reservation id come from remoteId, the version is the
 * created value's time, and serviceType is always CS.
 */
fun com.pelriria.android.core.data.model.Carsharing.toDomain(): com.pelriria.android.core.domain.model.Carsharing? {
    return try {
        Carsharing(
            remoteId = remoteId,
            data = IReservationData(
                id = remoteId,
                key = key,
                version = created?.time,
                reference = reference,
                status = com.pelriria.android.core.domain.model.CarsharingStatus
                    .fromString(status),
                statusReason = statusReason,
                from = from?.toDomain(),
                to = to?.toDomain(),
                discount = discount?.toDomain(),
                currency = currency,
                locale = locale,
                duration = duration?.toDomain(),
                voucher = voucher?.toDomain(),
                serviceType = com.pelriria.android.core.domain.model.ServiceType.CS,
            ),
            price = price?.toDomain(),
            car = car!!.toCarsharingDomain(),
            rideStartedAt = rideStartedAt,
            departureLimit = departureLimit,
            logo = logo?.toDomain(),
            fleet = fleet,
            deposit = deposit?.toDomain()
        )
    } catch (err: Exception) {
        null
    }
}

private fun Car.toCarsharingDomain(): CarsharingCar {
    return CarsharingCar(
        data = ICarData(
            make = make,
            model = carModel,
            doors = doors,
            seats = seats,
            autonomy = autonomy?.toDomain(),
            fuelType = fuel,
            range = range,
            transmission = transmission,
            driverSeat = driverSeatingPosition,
            color = color,
            luggage = luggage,
            plateNumber = plateNumber,
            code = code,
            vin = vin,
            isFreeFloating = isFreeFloating,
            discounted = discounted
        ),
        picture = picture?.toDomain()
            ?: com.pelriria.android.core.domain.model.Media(name = "default_car", remoteId = "car.png"),
        logo = fleetLogo?.toDomain(),
        carbox = getCarBox()?.toDomain()!!,
        spot = spot?.toDomain() ?: com.pelriria.android.core.domain.model.Spot("", "", 0.0, 0.0, null, null),
        battery = battery ?: -1,
        mapMarker = mapMarker?.toDomain()
    )
}

/**
 * Only the name "vubox" yields MelrivioParams; any other name, null included, yields
 * NoneParams("none").
 */
fun CarBox.toDomain(): com.pelriria.android.core.domain.model.CarBox? {
    return try {
        com.pelriria.android.core.domain.model.CarBox(
            id = this.deviceId ?: "",
            name = this.name ?: "",
            params = if (this.name == "vubox") {
                // Requires params and melrivioBoxId, so a vubox without them is logged and mapped to
                // null; provider falls back to "melrivio".
                MelrivioParams(
                    provider = this.params!!.provider ?: "melrivio",
                    boxId = this.params?.melrivioBoxId!!,
                    sessionKey = this.params?.melrivioSessionKey,
                    melrivioToken = this.params?.melrivioToken
                )
            } else {
                NoneParams("none")
            }
        )
    } catch (err: Exception) {
        // A vubox with params but no melrivioBoxId lands here, and because toCarsharingDomain then
        // rejects the car, the whole booking maps to null.
        Log.error(err)
        null
    }
}

/**
 * A missing type becomes an empty string and missing geometry an empty list; zIndex passes through
 * unchanged.
 */
private fun Zone.toDomain(): com.pelriria.android.core.domain.model.Zone {
    return com.pelriria.android.core.domain.model.Zone(
        type = this.type ?: "",
        zIndex = this.zIndex,
        label = this.label.toString(),
        geometries = this.geometry?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * Missing coordinates give an empty list; otherwise toLocation parses the coordinate string.
 */
private fun Geometry.toDomain(): com.pelriria.android.core.domain.model.Geometry {
    return com.pelriria.android.core.domain.model.Geometry(
        type = this.type ?: "",
        coordinates = this.coordinates?.toLocation() ?: emptyList()
    )
}

/**
 * Reads the string as JSON nested three lists deep and flattens the outer level, so each innermost
 * pair becomes one Location. For example "[[[1.0,2.0],[3.0,4.0]]]" gives two locations, the first
 * with latitude 2.0 and longitude 1.0.
 */
private fun String.toLocation(): List<com.pelriria.android.core.domain.model.Location> {
    val locations = mutableListOf<com.pelriria.android.core.domain.model.Location>()
    try {
        val cordinateType = object : TypeToken<List<List<List<Double>>>>() {}.type
        val coordinates = Gson().fromJson<List<List<List<Double>>>>(this, cordinateType)
        // Coordinates are stored as [longitude, latitude] pairs
        coordinates.flatten().forEach { coordinate ->
            locations.add(
                com.pelriria.android.core.domain.model.Location(
                    latitude = coordinate[1],
                    longitude = coordinate[0]
                )
            )
        }
    } catch (e: Exception) {
        // The error is logged and not rethrown, so the locations added so far are returned; a pair
        // with fewer than two numbers stops the loop after the earlier pairs were added.
        Log.error(e)
    }
    return locations
}

/**
 * Matching is exact and case-sensitive: "km" gives Kilometer, while "KM", any other text or null
 * gives Unknown. A missing value becomes 0.0, so unit "mi" with no value maps to 0.0 Miles.
 */
fun Distance.toDomain(): com.pelriria.android.core.domain.model.Distance {
    val unit = when (this.unit) {
        "m" -> com.pelriria.android.core.domain.model.DistanceUnit.Meters
        "km" -> com.pelriria.android.core.domain.model.DistanceUnit.Kilometer
        "mi" -> com.pelriria.android.core.domain.model.DistanceUnit.Miles
        else -> com.pelriria.android.core.domain.model.DistanceUnit.Unknown
    }
    return com.pelriria.android.core.domain.model.Distance(
        unit = unit,
        value = this.value ?: 0.0
    )
}

/**
 * Both price and mileage are required: if either is null or maps to null, the !! throws, the error
 * is logged and the fee becomes null instead of failing the caller.
 */
private fun OverMileage.toDomain(): com.pelriria.android.core.domain.model.OverMileageFee? {
    return try {
        com.pelriria.android.core.domain.model.OverMileageFee(
            price = this.price?.toDomain()!!,
            distance = this.mileage?.toDomain()!!
        )
    } catch (e: Exception) {
        Log.error(e)
        null
    }
}

/**
 * Turns each present price slot into an HourlyFee paired with its duration, in a fixed order from
 * one minute up to seven days; absent slots are skipped, so the list can be empty. With only
 * minute30 and day1 set, the list is [30 min, 1 d] in that order.
 */
private fun CarsharingDetail.toDomain(): com.pelriria.android.core.domain.model.FeesDetails {
    val fees = mutableListOf<com.pelriria.android.core.domain.model.HourlyFee>()
    minuteOne?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("min", 1.0)))
    }
    minute30?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("min", 30.0)))
    }
    hour1?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("h", 1.0)))
    }
    hour2?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("h", 2.0)))
    }
    hour3?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("h", 3.0)))
    }
    hour4?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("h", 4.0)))
    }
    hour5?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("h", 5.0)))
    }
    hour6?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("h", 6.0)))
    }
    day1?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("d", 1.0)))
    }
    day2?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("d", 2.0)))
    }
    day3?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("d", 3.0)))
    }
    day4?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("d", 4.0)))
    }
    day5?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("d", 5.0)))
    }
    day6?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("d", 6.0)))
    }
    day7?.let {
        fees.add(com.pelriria.android.core.domain.model.HourlyFee(it.toDomain(), com.pelriria.android.core.domain.model.Time("d", 7.0)))
    }
    // Unlock, over-mileage and tax stay null when absent, and an over-mileage fee that fails to
    // map is null here as well.
    return com.pelriria.android.core.domain.model.FeesDetails(
        hourlyFees = fees,
        unclock = this.unlock?.toDomain(),
        overMileage = this.overMileage?.toDomain(),
        tax = this.tax?.toDomain()
    )
}

/**
 * The fixed amount is always null here.
 */
private fun CarsharingTax.toDomain(): com.pelriria.android.core.domain.model.Tax {
    // The percentage is rate converted to Double and stays null when rate is null.
    return com.pelriria.android.core.domain.model.Tax(
        name = this.name.toString(),
        percentage = this.rate?.toDouble(),
        fixed = null,
    )
}
