/*
 * Converts GasStation models into UIGasStation map items. isValidStation requires a distance, both
 * coordinates and at least one fuel with amount, currency and slug. toUIGasStation depends on that
 * check having passed, because it force-unwraps the distance and coordinates.
 */
package com.pelriria.android.app.ui.gasstation.search

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.GasStation
import com.pelriria.android.core.data.model.print

private fun GasStation.buildUIGasStation() = UIGasStation(
    id = id,
    name = name,
    distance = distance!!,
    url = media?.urlCompat,
    fuels = fuels
        .filter { fuel ->
            fuel.price.price.amount != null &&
                    fuel.price.price.currency != null &&
                    fuel.media.slug != null
        }
        .map { fuel ->
            UIGasStation.Fuel(
                type = fuel.label,
                url = fuel.media.urlCompat ?: "",
                price = fuel.price.print()
            )
        },
    position = LatLng(address.latitude!!, address.longitude!!)
)

private fun GasStation.hasValidPricingAndLocation() = distance != null &&
        fuels.any { fuel ->
            fuel.price.price.amount != null &&
                    fuel.price.price.currency != null &&
                    fuel.media.slug != null
        } &&
        address.latitude != null &&
        address.longitude != null

fun GasStation.toUIGasStation() = buildUIGasStation()

fun GasStation.isValidStation() = hasValidPricingAndLocation()
