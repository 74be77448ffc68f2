package com.pelriria.android.app.ui.user.subscriptions

// Content type of an indexed item: the item is read (keeping the bounds check), no type is set.
internal fun <T> itemContentType(items: List<T>): (Int) -> Any? = { index ->
    items[index]
    null
}
