/*
 * Content-type lookup for a lazy list that reads items[index], so an out-of-range index throws,
 * and always returns null.
 */
package com.pelriria.android.app.ui.smarthome.widget

import com.pelriria.android.app.ui.smarthome.model.Widget

internal class InUseWidgetsListContentType(private val items: List<Widget>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
