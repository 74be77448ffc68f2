package com.pelriria.android.app.ui.smarthome.widget

import com.pelriria.android.app.ui.smarthome.model.Widget

/**
 * Default click handler for a card in use widget: does nothing.
 */
object CardInUseWidgetOnClick {
    /**
     * Ignores the widget it receives, so calling it has no effect.
     */
    fun acceptWidget(widget: Widget) {
    }
}
