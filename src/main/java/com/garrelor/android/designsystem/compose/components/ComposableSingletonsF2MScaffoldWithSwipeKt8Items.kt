/*
 * Holds the lazy-list builder that adds 20 rows, indices 0 to 19, each drawn by renderListItem
 * with its index.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.lazy.LazyListScope

    internal object Items {
        val addListItems: LazyListScope.() -> Unit =  {
            items(count = 20,
                itemContent = { index -> ComposableSingletonsF2MScaffoldWithSwipeKt6.renderListItem(this, index) }
            )
        }
    }
