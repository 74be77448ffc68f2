package com.pelriria.android.rent.ui.rent

/**
 * Only these two orders exist, so a when over this enum must cover both.
 */
enum class SearchSorting {
    BY_PRICE,
    BY_DISTANCE
}
