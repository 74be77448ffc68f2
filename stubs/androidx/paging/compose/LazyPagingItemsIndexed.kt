// Stand-in for androidx.paging.compose.itemsIndexed(LazyListScope, LazyPagingItems, ...) of the
// paging-compose 1.0.0 alphas, which the served paging-compose 3.4.0 no longer has: the items of a
// LazyPagingItems in a lazy list, with their index (null for a slot not loaded yet).
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) {
    items(count = items.itemCount) { index ->
        itemContent(index, items[index])
    }
}
