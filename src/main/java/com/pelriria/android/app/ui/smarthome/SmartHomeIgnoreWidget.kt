/*
 * A stateless (Widget) -> Unit singleton whose invoke hands the widget to a private function that
 * ignores it.
 */
package com.pelriria.android.app.ui.smarthome

import com.pelriria.android.app.ui.smarthome.model.Widget

internal object SmartHomeIgnoreWidget : Function1<Widget, Unit> {
    override fun invoke(p1: Widget) {
        ignoreWidget(p1)
    }

    private fun ignoreWidget(it: Widget) = Unit
}
