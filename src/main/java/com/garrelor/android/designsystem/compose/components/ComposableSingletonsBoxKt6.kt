package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

// Collapsed expandable box using the shared header and expandable content.
internal val ComposableSingletonsBoxKt6: @Composable () -> Unit = {
  CustomizableExpandableBox(
      state = BoxState.Collapsed,
      onBoxStateChange = {},
      headerContent = ComposableSingletonsBoxKt.`lambda-4`,
      expandableContent = ComposableSingletonsBoxKt.`lambda-5`,
  )
}
