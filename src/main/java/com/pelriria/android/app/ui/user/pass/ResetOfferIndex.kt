/*
 * Sets the current pager page's offer index to 0, copying the list so the state receives a new
 * instance.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
@Suppress("FunctionName")
internal class ResetOfferIndex(
    private val offerIndexes: MutableState<List<Int>>,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        // Throws if the list has no entry for the current page.
        offerIndexes.value = (
            offerIndexes.value.toMutableList().also { list ->
                list[pagerState.currentPage] = 0
            }
        )
    }
}
