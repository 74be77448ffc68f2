/*
 * Click handler for in-use list entries that accepts a widget and does nothing.
 */
package com.pelriria.android.app.ui.smarthome.widget

import com.pelriria.android.app.ui.smarthome.model.Widget

object InUseWidgetsListOnClick {
    fun acceptWidget(widget: Widget) {
    }
}
