/*
 * Paints one errorMuted rectangle into a DrawScope, set 4dp in from the left and 6dp down from the
 * top.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.errorMuted
import kotlin.math.min

internal object WidgetScheduledDateDrawer {
    fun drawScheduledDate(drawBehind: DrawScope) {
        with(drawBehind) {
            // The width is the shorter side minus 6dp and the height is the full height minus 7dp.
            // In a 40×40dp area this gives a 34×33dp rectangle that ends at 38dp across and 39dp
            // down.
            val rectSize = Size(
                min(size.width, size.height) - 6.dp.toPx(),
                size.height - 7.dp.toPx()
            )

            drawRect(
                color = errorMuted,
                topLeft = Offset(4.dp.toPx(), 6.dp.toPx()),
                size = rectSize,
            )
        }
    }
}
