/*
 * Enlarges a measured layout to at least a given size and centres the child inside the larger box.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.roundToInt

class MinimumTouchTargetModifier(
    val size: DpSize
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured with the incoming constraints unchanged, so only the reported box
        // grows and the child keeps its own size.
        val placeable = measurable.measure(constraints)

        // Example: a 30px wide child with a 48px minimum gives a width of 48.
        val width =
            placeable.width.coerceAtLeast(size.width.roundToPx())
        val height =
            placeable.height.coerceAtLeast(size.height.roundToPx())

        return layout(width, height) {
            // Centring offset for that case is (48 - 30) / 2 = 9px, and odd gaps round to the
            // nearest pixel.
            val placeableX = ((width - placeable.width) / 2f).roundToInt()
            val placeableY = ((height - placeable.height) / 2f).roundToInt()
            placeable.place(placeableX, placeableY)
        }
    }

    /**
     * Equality and hash depend only on size, so two instances with the same DpSize count as the
     * same modifier.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? MinimumTouchTargetModifier ?: return false
        return this.size == otherModifier.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
