/*
 * Animates a pager to a page, so it must be called from a coroutine.
 */
package com.garrelor.android.core.ui.loyalty.profile

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToPage(state: PagerState, page: Int) {
    state.animateScrollToPage(
        page = page
    )
}
