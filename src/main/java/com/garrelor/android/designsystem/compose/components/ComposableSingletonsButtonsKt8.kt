/*
 * Shows four defaultButton variants in a column with 5 dp gaps between them: enabled, with the
 * photo icon, disabled, and disabled with the icon. Each entry passes its own singleton object as
 * the click callback.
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
import com.garrelor.android.designsystem.R

internal object ComposableSingletonsButtonsKt8 {
  @Composable
  public fun content() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
    ) {
      // Each entry gets its own empty click object, so no click does anything.
      defaultButton(text = "Default Button enabled", onClick = ComposableSingletonsButtonsKt8_1_1)
      Spacer(modifier = Modifier.height(5.dp))
      // The label says "Hollow Button", but defaultButton draws this entry, with the photo icon
      // added.
      defaultButton(text = "Hollow Button image", onClick = ComposableSingletonsButtonsKt8_1_2, imagePainter = R.drawable.ic_photo)
      Spacer(modifier = Modifier.height(5.dp))
      // Disabled entries still pass a click object, because only enabled controls the disabled
      // look.
      defaultButton(text = "Default Button disabled", enabled = false, onClick = ComposableSingletonsButtonsKt8_1_3)
      Spacer(modifier = Modifier.height(5.dp))
      defaultButton(text = "Default Button disabled image", onClick = ComposableSingletonsButtonsKt8_1_4, enabled = false, imagePainter = R.drawable.ic_photo)
    }
  }
}
