/*
 * Turns a key function over (index, widget) into the index-only key lambda a lazy list expects,
 * reading items[index].
 */
package com.pelriria.android.app.ui.smarthome.widget

import com.pelriria.android.app.ui.smarthome.model.Widget

internal class InUseWidgetsListItemKey(
    private val key: (index: Int, item: Widget) -> Any,
    private val items: List<Widget>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
