package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

// Collapsed expandable box using the shared header and expandable content.
internal val ComposableSingletonsBoxKt6: @Composable () -> Unit = {
  CustomizableExpandableBox(
      boxState = BoxState.Collapsed,
      onStateChange = {},
      headerContent = ComposableSingletonsBoxKt.`lambda-4`,
      topContent = ComposableSingletonsBoxKt.`lambda-5`,
  )
}
