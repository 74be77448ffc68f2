/*
 * Shows a DropDownBottomMenuItemsDoubleText of three left/right text pairs whose selected index
 * lives in remembered state.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal object ComposableSingletonsSpinnerKt1 {
  @JvmField
  var lambda1: @Composable () -> Unit = @Composable {
    // The state's setter is passed as onItemSelected, so each chosen index is stored; it starts at
    // 0, the first pair.
    val (selection, onSelectionChange) = remember { mutableStateOf(0) }
    DropDownBottomMenuItemsDoubleText(
      items = listOf(
        Pair("Left 1", "Right 1"),
        Pair("Left 2", "Right 2"),
        Pair("Left 3", "Right 3"),
      ),
      selectedIndex = selection,
      onItemSelected = onSelectionChange,
    )
  }
}
