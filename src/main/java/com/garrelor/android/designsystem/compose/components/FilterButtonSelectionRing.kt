/*
 * Draws the selection indicator for a filter button, based on the selected flag fixed at
 * construction. It paints a small primary-coloured dot at the centre of the canvas. A white
 * backdrop is added only when the button is unselected.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.garrelor.android.designsystem.compose.theme.primary

private class FilterButtonSelectionRing(private val selected: Boolean) : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        // With its default arguments, drawCircle fills the largest centred circle. The dot is
        // drawn afterwards, so it stays on top.
        if (!selected) {
            canvas.drawCircle(Color.White)
        }
        // Inner colour circle
        canvas.drawCircle(
                color = primary,
                radius = 7f,
                center = Offset(
                        canvas.size.width / 2f,
                        canvas.size.height / 2f
                )
        )
    }
}
