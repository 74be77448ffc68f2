/*
 * Orders search results either by price or by distance.
 */
package com.pelriria.android.app.ui.rent

enum class SearchSorting {
    BY_PRICE,
    BY_DISTANCE
}
