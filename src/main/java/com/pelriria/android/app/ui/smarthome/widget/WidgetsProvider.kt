package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.pelriria.android.app.ui.smarthome.model.Widget

/**
 * Widget lists for the previews: all sample widgets of [WidgetProvider], then only the first one.
 */
class WidgetsProvider : PreviewParameterProvider<List<Widget>> {
    override val values: Sequence<List<Widget>> = WidgetProvider().values.toList().let {
        sequenceOf(it, it.take(1))
    }
}
