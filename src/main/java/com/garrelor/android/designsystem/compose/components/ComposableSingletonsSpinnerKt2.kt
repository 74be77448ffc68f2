package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSpinnerKt2 {
  @JvmField
  var lambda2: @Composable () -> Unit = @Composable {
    // onItemClicked is empty, so tapping the item does nothing.
    DropDownItem(leftText = "A text", onItemClicked = { })
  }
}
