/*
 * Turns vehicle filter categories and filter elements into what the filter screen shows: localized
 * titles read through the given Context, and icon drawable ids. Each function is a standalone
 * mapping with no shared state, so they can be called in any order. Titles are resolved on each
 * call, so they follow the Context's current configuration.
 */
package com.pelriria.android.app.ui.carsharing.filter.model

import android.content.Context
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.pelriria.android.app.R

/**
 * The when has no else branch, so it must cover every FilterCategory value, and adding a value
 * fails compilation until a title is mapped here.
 */
fun VehicleViewModel.FilterCategory.name(
    context: Context
): String =
    when (this) {
        VehicleViewModel.FilterCategory.FUEL -> context.getString(R.string.unicorn_carsharing_filters_fuel_type)
        VehicleViewModel.FilterCategory.TRANSMISSION -> context.getString(R.string.unicorn_carsharing_filters_transmission_type)
        VehicleViewModel.FilterCategory.PASSENGERS -> context.getString(R.string.unicorn_carsharing_filters_seats)
        VehicleViewModel.FilterCategory.RANGE -> context.getString(R.string.search_rent_filter_vehicle_title)
        VehicleViewModel.FilterCategory.BABY_SEAT -> context.getString(R.string.unicorn_carsharing_filter_familyoption_title)
        VehicleViewModel.FilterCategory.DISCOUNTED -> context.getString(R.string.unicorn_carsharing_filter_special_offers_title)
    }

/**
 * As with categories, the when lists every FilterElement without an else, so each new element
 * needs a label before the code compiles.
 */
fun VehicleViewModel.FilterElement.name(
    context: Context
): String =
    when (this) {
        VehicleViewModel.FilterElement.FUEL_TYPE_DIESEL ->  context.getString(R.string.diesel)
        VehicleViewModel.FilterElement.FUEL_TYPE_ELECTRIC ->  context.getString(R.string.electric)
        VehicleViewModel.FilterElement.FUEL_TYPE_GAS ->  context.getString(R.string.gasoline)
        VehicleViewModel.FilterElement.TRANSMISSION_AUTO ->  context.getString(R.string.automatic)
        VehicleViewModel.FilterElement.TRANSMISSION_MANUAL ->  context.getString(R.string.manual)
        // Seat counts are fixed literals rather than string resources, so they read the same in
        // every locale; PASSENGERS_NUMBER_FIVEORPLUS shows "5+".
        VehicleViewModel.FilterElement.PASSENGERS_NUMBER_TWO -> "2"
        VehicleViewModel.FilterElement.PASSENGERS_NUMBER_FOUR -> "4"
        VehicleViewModel.FilterElement.PASSENGERS_NUMBER_FIVEORPLUS -> "5+"
        VehicleViewModel.FilterElement.RANGE_COMPACT -> context.getString(R.string.compact)
        VehicleViewModel.FilterElement.RANGE_COMMERCIAL -> context.getString(R.string.commercial)
        VehicleViewModel.FilterElement.RANGE_ECONOMIC -> context.getString(R.string.economy)
        VehicleViewModel.FilterElement.RANGE_FAMILIAL -> context.getString(R.string.family)
        VehicleViewModel.FilterElement.RANGE_MICRO -> context.getString(R.string.micro)
        VehicleViewModel.FilterElement.RANGE_MINI -> context.getString(R.string.mini)
        VehicleViewModel.FilterElement.RANGE_SPECIAL -> context.getString(R.string.special)
        VehicleViewModel.FilterElement.BABY_SEAT -> context.getString(R.string.unicorn_carsharing_filter_familyoption_button)
        VehicleViewModel.FilterElement.DISCOUNTED -> context.getString(R.string.unicorn_carsharing_filter_discounted_vehicles_button)
    }

/**
 * Only the RANGE elements have icons. Every other element, and any element added later without its
 * own branch, falls to the else and yields 0, which Android never uses as a resource id, so a
 * caller that loads the icon needs to skip 0.
 */
fun VehicleViewModel.FilterElement.drawableId(): Int =
    when (this) {
        VehicleViewModel.FilterElement.RANGE_COMPACT -> R.drawable.ic_services_compact
        VehicleViewModel.FilterElement.RANGE_COMMERCIAL -> R.drawable.ic_services_commercial
        VehicleViewModel.FilterElement.RANGE_ECONOMIC -> R.drawable.ic_services_economy
        VehicleViewModel.FilterElement.RANGE_FAMILIAL -> R.drawable.ic_services_family
        VehicleViewModel.FilterElement.RANGE_MICRO -> R.drawable.ic_services_ami
        VehicleViewModel.FilterElement.RANGE_MINI -> R.drawable.ic_services_mini
        VehicleViewModel.FilterElement.RANGE_SPECIAL -> R.drawable.ic_services_special_4x4
        else -> 0
    }
