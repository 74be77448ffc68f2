/*
 * Joins a scrollable child to a SwipeableState of MotionState, using only the y axis. Upward
 * scrolls feed the swipeable before the child, and downward scrolls feed it only with what the
 * child leaves over. Each pre-scroll reports a direction, and flings are split the same way.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

@OptIn(ExperimentalMaterialApi::class)
class MotionNestedScroll(
    private val swipeableState: SwipeableState<MotionState>,
    private val onScrollDirection: ((ScrollDirection) -> Unit)? = null,
    private val onExpandedChange: ((Boolean) -> Unit)? = null,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // A negative delta is an upward scroll. The amount performDrag consumed goes back, so the
        // child gets only the rest.
        val delta = available.toFloat()
        return if (delta < 0) {
            onScrollDirection?.invoke(ScrollDirection.UP)
            swipeableState.performDrag(delta).toOffset()
        } else if (delta > 0) {
            onScrollDirection?.invoke(ScrollDirection.DOWN)
            // Nothing is consumed here, so the child scrolls first; swipeable offset 0f reports
            // expanded as true, and 120f reports false.
            onExpandedChange?.invoke(swipeableState.offset.value == 0f)
            Offset.Zero
        } else {
            onScrollDirection?.invoke(ScrollDirection.NOTHING)
            onExpandedChange?.invoke(swipeableState.offset.value == 0f)
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val delta = available.toFloat()

        // The child's leftover, such as a downward drag past the list top, moves the swipeable.
        return swipeableState.performDrag(delta).toOffset()
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val delta = available.toFloat()
        // An upward fling while EXPANDED goes entirely to the swipeable and is reported as fully
        // consumed, so the child does not fling.
        return if ((delta < 0 && swipeableState.currentValue == MotionState.EXPANDED)) {
            swipeableState.performFling(delta)
            available
        } else Velocity.Zero
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        // Expansion is read before the leftover fling settles.
        onExpandedChange?.invoke(swipeableState.currentValue == MotionState.EXPANDED)
        val delta = available.toFloat()
        swipeableState.performFling(delta)
        return available
    }

    private fun Float.toOffset(): Offset = Offset(
        x = 0f,
        y = this,
    )

    private fun Offset.toFloat(): Float = y

    private fun Velocity.toFloat(): Float = y
}
