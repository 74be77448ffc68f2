/*
 * Hands a chosen price range to the search view model in one call, with no checks or state here.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.PriceRange

class PriceRangeSelection(
    private val viewModel: SearchViewModel
) {
    fun onPriceRangeChanged(priceRange: PriceRange) {
        viewModel.setPriceRange(priceRange)
    }
}
