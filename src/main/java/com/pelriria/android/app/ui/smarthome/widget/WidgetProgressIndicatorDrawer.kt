/*
 * Paints a progress-indicator background into a DrawScope. An errorMuted disc fills the bounds
 * first, then a 2dp greyFaded ring is drawn over it. Drawing the disc first keeps the ring
 * visible.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.errorMuted
import com.garrelor.android.designsystem.compose.theme.greyFaded
import kotlin.math.min

object WidgetProgressIndicatorDrawer {
    fun drawProgressIndicator(drawBehind: DrawScope) {
        with(drawBehind) {
            drawArc(
                color = errorMuted,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = true
            )

            // The radius is half the shorter side minus 1dp, which is half the stroke, so the
            // ring's outer edge meets the bounds. A 40×40dp area gives a 19dp radius.
            drawCircle(
                color = greyFaded,
                radius = min(size.width, size.height) / 2 - 1.dp.toPx(),
                // 2dp stroke
                style = Stroke(
                    width = 2.dp.toPx()
                )
            )
        }
    }
}
