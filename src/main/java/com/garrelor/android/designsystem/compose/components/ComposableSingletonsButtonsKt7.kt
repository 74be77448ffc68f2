/*
 * Shows hollowButton in three sizes, one above the other, with 5 dp gaps between them. Each click
 * callback is its own singleton object whose invoke does nothing, so every call site passes the
 * same instance each time it runs.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsButtonsKt7 {
  @Composable
  public fun content() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
    ) {
      // No size is passed here, so the size on this "Normal" entry comes from hollowButton's
      // default.
      hollowButton(text = "Hollow Button Normal", onClick = ComposableSingletonsButtonsKt7_1_1)
      Spacer(modifier = Modifier.height(5.dp))
      hollowButton(text = "Hollow Button Medium", size = F2MButtonSize.Medium, onClick = ComposableSingletonsButtonsKt7_1_2)
      Spacer(modifier = Modifier.height(5.dp))
      hollowButton(text = "Hollow Button Mini", size = F2MButtonSize.Mini, onClick = ComposableSingletonsButtonsKt7_1_3)
    }
  }
}
