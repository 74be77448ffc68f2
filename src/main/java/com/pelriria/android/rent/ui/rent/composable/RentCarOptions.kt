/*
 * Renders a rent's car features as a series of CarProperty items, each with an icon at the small
 * spacing size and localized text. The class holds one Rent, and renderCarOptions must be called
 * from a composable context. Counts are shown only when positive and flags only when exactly true.
 * String codes are mapped to string resources, with a fallback for other values. Items are emitted
 * in a fixed order into whatever layout the caller provides.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.CarProperty
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.garrelor.designsystem.view.utils.Texts
import com.pelriria.android.core.data.model.Rent

/**
 * Every property is read through rent.car, so when car is null each block below is skipped and the
 * caller gets no items at all.
 */
@Suppress("SpellCheckingInspection")
internal class RentCarOptions(private val rent: Rent) {
    @Composable
    fun renderCarOptions() {
        // Seats are shown only when the count is non-null and above zero. For example, 5 seats
        // becomes the format argument "5" in general_seatsNumber, while 0 emits nothing.
        rent.car?.seats?.takeIf { it > 0 }?.let { seats ->
            CarProperty(
                icon = R.drawable.ic_option_siegeauto,
                iconSize = MaterialTheme.spacing.s,
                text = stringResource(R.string.general_seatsNumber, seats.toString())
            )
        }

        // Doors follow the same rule as seats: a null, zero or negative count produces no item.
        rent.car?.doors?.takeIf { it > 0 }?.let {
            CarProperty(
                icon = R.drawable.ic_option_portevoiture,
                iconSize = MaterialTheme.spacing.s,
                text = stringResource(R.string.general_doorsNumber, it.toString())
            )
        }

        // Comparing with true treats a null flag the same as false, so only an explicit true shows
        // the feature. The flags below use the same pattern.
        val hasAirConditioning = rent.car?.airConditioning == true
        if (hasAirConditioning) {
            CarProperty(
                icon = R.drawable.ic_option_climatisation,
                iconSize = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_airConditioning)
            )
        }

        // Only the exact lowercase values get a string resource; any other non-null string goes
        // through Texts.nullToEmptyString instead.
        rent.car?.transmission?.let {
            CarProperty(
                icon = R.drawable.ic_option_transmission,
                iconSize = MaterialTheme.spacing.s,
                text = when (it) {
                    "automatic" -> stringResource(R.string.title_transmission_automatic)
                    "manual" -> stringResource(R.string.title_transmission_manual)
                    else -> Texts.nullToEmptyString(it)
                }
            )
        }

        // Fuel follows the transmission rule: four exact values are mapped to resources, others go
        // through Texts.nullToEmptyString.
        rent.car?.fuel?.let {
            CarProperty(
                icon = R.drawable.ic_option_essence,
                iconSize = MaterialTheme.spacing.s,
                text = when (it) {
                    "gasoline" -> stringResource(R.string.title_fuel_gasoline)
                    "diesel" -> stringResource(R.string.title_fuel_diesel)
                    "hybrid" -> stringResource(R.string.title_fuel_hybrid)
                    "electric" -> stringResource(R.string.title_fuel_electric)
                    else -> Texts.nullToEmptyString(it)
                }
            )
        }

        // Unlike transmission and fuel, a code other than lhd or rhd still emits the item, with an
        // empty string as its text; only a null position skips it.
        rent.car?.driverSeatingPosition?.let {
            CarProperty(
                icon = R.drawable.ic_option_volant,
                iconSize = MaterialTheme.spacing.s,
                text = when (it) {
                    "lhd" -> stringResource(R.string.general_leftHanded)
                    "rhd" -> stringResource(R.string.general_rightHanded)
                    else -> ""
                }
            )
        }

        val hasCruiseControl = rent.car?.cruiseControl == true
        if (hasCruiseControl) {
            CarProperty(
                icon = R.drawable.ic_option_speed,
                iconSize = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_cruiseControl)
            )
        }

        val hasGPS = rent.car?.gps == true
        if (hasGPS) {
            CarProperty(
                icon = R.drawable.ic_gps_purple_14dp,
                iconSize = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_gps)
            )
        }

        val hasRearViewCamera = rent.car?.rearViewCamera == true
        if (hasRearViewCamera) {
            CarProperty(
                icon = R.drawable.ic_option_camerarecul,
                iconSize = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_camera)
            )
        }

        val hasTrailerHitch = rent.car?.trailerHitch == true
        if (hasTrailerHitch) {
            CarProperty(
                icon = R.drawable.ic_option_caravan,
                iconSize = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_towBar)
            )
        }
    }
}
