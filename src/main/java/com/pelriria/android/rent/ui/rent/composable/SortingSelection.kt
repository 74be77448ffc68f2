/*
 * Sends the chosen sorting option to the search view model as is, and the class holds no state.
 */
package com.pelriria.android.rent.ui.rent.composable

import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.SearchSorting

class SortingSelection(
    private val viewModel: SearchViewModel
) {
    fun onSortingSelected(newSorting: SearchSorting) {
        viewModel.setSorting(newSorting)
    }
}
