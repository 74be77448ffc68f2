/*
 * Keeps the toolbar state together with a vertical offset held in Compose state, so readers of
 * offsetY recompose when it changes.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class F2MScaffoldState(
    val toolbarState: F2MToolbarState,
    offsetY: Int = 0
) {
    /**
     * Public, so callers change the offset by writing _offsetY.value.
     */
    val _offsetY: MutableState<Int> = mutableStateOf(offsetY)
    val offsetY: Int get() = _offsetY.value
}
