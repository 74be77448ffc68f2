/*
 * Holds the position of a bottom sheet with three stops (Collapsed, HalfExpanded, Expanded) on top
 * of Material's SwipeableState. Suspend calls animate the sheet to each stop, and the checks
 * compare the settled currentValue. One nested scroll connection is built from the state by
 * toNestedScrollConnection and returned unchanged by its getter.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

@ExperimentalMaterialApi
@Stable
class F2MBottomSheetState(
    initialValue: F2MBottomSheetValue,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (F2MBottomSheetValue) -> Boolean = { true }
) : SwipeableState<F2MBottomSheetValue>(initialValue, animationSpec, confirmStateChange) {

    companion object {
        // Saves only the current sheet value and rebuilds the state from it on restore.
        fun saver(
            animationSpec: AnimationSpec<Float>,
            confirmStateChange: (F2MBottomSheetValue) -> Boolean
        ): Saver<F2MBottomSheetState, *> = Saver(
            save = { it.currentValue },
            restore = { F2MBottomSheetState(it, animationSpec, confirmStateChange) }
        )
    }

    // Created once when the state is constructed, so each call to getNestedScrollConnection
    // returns this same instance.
    private val nestedScrollConnection: NestedScrollConnection = this.toNestedScrollConnection()

    // Each of these suspends until the swipe animation to the target value ends.
    suspend fun collapse() = animateTo(F2MBottomSheetValue.Collapsed)
    suspend fun expand() = animateTo(F2MBottomSheetValue.Expanded)
    suspend fun halfExpand() = animateTo(F2MBottomSheetValue.HalfExpanded)

    fun getNestedScrollConnection() = nestedScrollConnection
    // These checks read currentValue, which changes only when the sheet settles, so during an
    // animation they still report the old position.
    fun isCollapsed() = currentValue == F2MBottomSheetValue.Collapsed
    fun isExpanded() = currentValue == F2MBottomSheetValue.Expanded
    fun isHalfExpanded() = currentValue == F2MBottomSheetValue.HalfExpanded
}
