/*
 * Registers the rows of the LazyColumn in ComposableSingletonsF2MScaffoldWithSwipeKt20; invoke
 * only forwards the scope to LazyColumnContent.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.lazy.LazyListScope

object ComposableSingletonsF2MScaffoldWithSwipeKt20_1 : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        LazyColumnContent(
            scope = scope,
        )
    }

    /**
     * Only declares the rows; each row's body is composed later, as the row scrolls into view.
     */
    fun LazyColumnContent(scope: LazyListScope) {
        // Fixed count of 20 rows, indices 0 to 19, each drawn by ComposableSingletonsF2MScaffoldWithSwipeKt19.
        scope.items(
            count = 20,
            itemContent = { index -> ComposableSingletonsF2MScaffoldWithSwipeKt19.ItemContent(this, index) },
        )
    }
}
