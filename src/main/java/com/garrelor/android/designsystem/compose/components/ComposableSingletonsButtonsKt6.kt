/*
 * Shows five hollowButton variants stacked top to bottom and aligned to the start edge: a plain
 * one, a white border, one with the photo icon, a disabled one, and a disabled one with the icon.
 * Any parameter not passed falls back to hollowButton's own default.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.R

internal object ComposableSingletonsButtonsKt6 {
  @Composable
  public fun content() {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
    ) {
      // Empty lambdas mean a click does nothing; only the label and styling differ between
      // entries.
      hollowButton(text = "Hollow Button", onClick = {  })
      // Spacers sit only between buttons, so five entries get four 5 dp gaps, 20 dp in all, and
      // nothing follows the last one.
      Spacer(modifier = Modifier.height(5.dp))
      hollowButton(text = "Hollow Button White", onClick = {  }, borderColor = Color.White)
      Spacer(modifier = Modifier.height(5.dp))
      hollowButton(text = "Hollow Button image", onClick = {  }, imagePainter = R.drawable.ic_photo)
      Spacer(modifier = Modifier.height(5.dp))
      // This label is the same as the first entry's, so the two differ only in being disabled.
      hollowButton(text = "Hollow Button", enabled = false, onClick = {  })
      Spacer(modifier = Modifier.height(5.dp))
      hollowButton(text = "Hollow Button image disable", onClick = {  }, enabled = false, imagePainter = R.drawable.ic_photo)
    }
  }
}
