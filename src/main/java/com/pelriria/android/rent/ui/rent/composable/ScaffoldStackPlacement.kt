/*
 * Places the already measured background at the origin, then measures three more children and
 * places them: the sheet at the rounded offset, a box just above the sheet, and a snackbar centred
 * at the bottom.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal class ScaffoldStackPlacement(
    private val background: Placeable,
    private val measurables: List<Measurable>,
    private val offset: State<Float>,
    private val onOffsetChanged: ((y: Int) -> Unit)?,
    private val measureScope: MeasureScope,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {

    internal fun placeChildren(scope: Placeable.PlacementScope) = with(scope) {
        background.place(0, 0)
        // Skips the first measurable and drops minimum constraints to zero. This needs at least
        // four measurables.
        val placeables = measurables.drop(1).map { measurable ->
            measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }
        val sheet = placeables[0]
        val boxPlaceable = placeables[1]
        val snackbar = placeables[2]

        // An offset of 412.6 rounds to 413, and that value is reported before the sheet is placed.
        val yOffset = offset.value.roundToInt()
        this@ScaffoldStackPlacement.onOffsetChanged?.invoke(yOffset)
        sheet.place(0, yOffset)

        // Sits above the sheet, but never closer than 50px to the top
        val gap = with(this@ScaffoldStackPlacement.measureScope) { 20.dp.roundToPx() }
        // With yOffset 300, box height 100 and gap 40px, y is 160. With yOffset 150, y is -10,
        // which is raised to 50.
        val y = yOffset - boxPlaceable.height - gap
        boxPlaceable.place(gap, y.coerceAtLeast(50))

        // Snackbar centered at the bottom
        val x = (background.width - snackbar.width) / 2
        // A background 1080 wide and a snackbar 600 wide give x = 240.
        snackbar.place(x, background.height - snackbar.height)
    }

    override fun invoke(scope: Placeable.PlacementScope) = placeChildren(scope)
}
