/*
 * Converts remote station records into GasStation data models and drops any record missing a
 * required field. Each station and each product conversion runs inside its own try/catch, so a
 * failing checkNotNull is logged and turns that item into null. The list extension then removes
 * null stations, and fuels are first filtered to products that are both available and allowed.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.GasStation
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.source.remote.model.BemoStation
import kotlin.math.roundToInt

fun BemoStation.toDataModel(): GasStation? = try {
    GasStation(
        id = checkNotNull(this.placeId),
        name = checkNotNull(this.placeName),
        type = checkNotNull(this.placeType),
        brand = checkNotNull(this.placeNetwork),
        media = placeImage?.toDataModel(),
        address = Address().apply {
            street = this@toDataModel.address
            city = this@toDataModel.cityKey
            country = this@toDataModel.countryKey
            postalCode = this@toDataModel.zipCode
            // Latitude and longitude are required: a null here discards the whole station, while
            // street, city, country and postal code may stay null.
            latitude = checkNotNull(this@toDataModel.latitude)
            longitude = checkNotNull(this@toDataModel.longitude)
        },
        distance = this.distance?.let { distance ->
            Distance().apply {
                value = distance.toDouble()
                // The unit is always set to kilometres; the raw distance is only widened to
                // Double.
                unit = "km"
            }
        },
        fuels = try {
            // A null product list throws here and is caught below, so the station is kept with an
            // empty fuel list rather than dropped.
            checkNotNull(this.products)
                .filterNotNull()
                .filter { it.available == true && it.allowed == true }
                .map(BemoStation.Product::toDataModel)
                .filterNotNull()
        } catch (exception: Exception) {
            Log.error(exception)
            listOf()
        }
    )
} catch (exception: Exception) {
    Log.error(exception)
    null
}

/**
 * Needs an id, a code and at least one displayed price, and only the first price is used. When
 * there is no image, a Media is built from the slug instead. The amount is stored as rounded
 * thousandths, for example unitPrice 1.8459 gives 1845.9, which becomes 1846.
 */
fun BemoStation.Product.toDataModel(): GasStation.Fuel? = try {
    GasStation.Fuel(
        id = checkNotNull(this.id),
        code = checkNotNull(this.code),
        label = this.label ?: this.code,
        media = this.image?.toDataModel()
            ?: Media(slug = this.slug, name = this.slug ?: "", remoteId = this.slug),
        price = this.displayedPrices
            .let(::checkNotNull)
            .firstOrNull()
            .let(::checkNotNull)
            .let { price ->
                GasStation.Fuel.FuelPrice(
                    price = Price(
                        amount = (checkNotNull(price.unitPrice) * 1000).roundToInt(), // Prix en milliemes
                        currency = checkNotNull(price.currencyKey)
                    ),
                    quantityUnit = checkNotNull(price.quantityUnit)
                )
            }
    )
} catch (exception: Exception) {
    Log.error(exception)
    null
}

/**
 * Stations that fail conversion are left out, so the result can be shorter than the input.
 */
fun List<BemoStation>.toDataModel(): List<GasStation> =
    mapNotNull(BemoStation::toDataModel)
