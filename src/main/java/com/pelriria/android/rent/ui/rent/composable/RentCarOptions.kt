package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garrelor.android.designsystem.compose.components.CarProperty
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.app.R
import com.garrelor.designsystem.view.utils.Texts
import com.pelriria.android.core.data.model.Rent

@Suppress("SpellCheckingInspection")
internal class RentCarOptions(private val rent: Rent) {
    @Composable
    fun renderCarOptions() {
        // Zero or negative seat counts are treated like a missing value and hide the row.
        rent.car?.seats?.takeIf { it > 0 }?.let { seats ->
            CarProperty(
                resId = R.drawable.ic_option_siegeauto,
                spacing = MaterialTheme.spacing.s,
                text = stringResource(R.string.general_seatsNumber, seats.toString())
            )
        }

        // Same rule as seats: only positive door counts produce a row.
        rent.car?.doors?.takeIf { it > 0 }?.let {
            CarProperty(
                resId = R.drawable.ic_option_portevoiture,
                spacing = MaterialTheme.spacing.s,
                text = stringResource(R.string.general_doorsNumber, it.toString())
            )
        }

        // The flag is nullable, so null and false both hide the row; only an explicit true shows
        // it.
        val hasAirConditioning = rent.car?.airConditioning == true
        if (hasAirConditioning) {
            CarProperty(
                resId = R.drawable.ic_option_climatisation,
                spacing = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_airConditioning)
            )
        }

        // Only the exact lowercase values get a string resource; any other non-null string goes
        // through Texts.nonNull instead.
        rent.car?.transmission?.let {
            CarProperty(
                resId = R.drawable.ic_option_transmission,
                spacing = MaterialTheme.spacing.s,
                text = when (it) {
                    "automatic" -> stringResource(R.string.title_transmission_automatic)
                    "manual" -> stringResource(R.string.title_transmission_manual)
                    else -> Texts.nonNull(it)
                }
            )
        }

        // Fuel follows the transmission rule: four exact values are mapped to resources, others go
        // through Texts.nonNull.
        rent.car?.fuel?.let {
            CarProperty(
                resId = R.drawable.ic_option_essence,
                spacing = MaterialTheme.spacing.s,
                text = when (it) {
                    "gasoline" -> stringResource(R.string.title_fuel_gasoline)
                    "diesel" -> stringResource(R.string.title_fuel_diesel)
                    "hybrid" -> stringResource(R.string.title_fuel_hybrid)
                    "electric" -> stringResource(R.string.title_fuel_electric)
                    else -> Texts.nonNull(it)
                }
            )
        }

        // Unlike transmission and fuel, an unrecognized seating position still renders the row,
        // but with empty text.
        rent.car?.driverSeatingPosition?.let {
            CarProperty(
                resId = R.drawable.ic_option_volant,
                spacing = MaterialTheme.spacing.s,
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
                resId = R.drawable.ic_option_speed,
                spacing = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_cruiseControl)
            )
        }

        val hasGPS = rent.car?.gps == true
        if (hasGPS) {
            CarProperty(
                resId = R.drawable.ic_gps_purple_14dp,
                spacing = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_gps)
            )
        }

        val hasRearViewCamera = rent.car?.rearViewCamera == true
        if (hasRearViewCamera) {
            CarProperty(
                resId = R.drawable.ic_option_camerarecul,
                spacing = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_camera)
            )
        }

        val hasTrailerHitch = rent.car?.trailerHitch == true
        if (hasTrailerHitch) {
            CarProperty(
                resId = R.drawable.ic_option_caravan,
                spacing = MaterialTheme.spacing.s,
                text = stringResource(R.string.cart_rent_options_towBar)
            )
        }
    }
}
