package com.pelriria.android.app.ui.user.subscriptions

// Key of an indexed item, computed from its index and the item at that index.
internal fun <T> itemKey(
        key: (index: Int, item: T) -> Any,
        items: List<T>
): (Int) -> Any = { index ->
    key(index, items[index])
}
