/*
 * Holds a composable that wraps lambda15's padded, full-width defaultButton in a Card.
 */
@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing

internal object ComposableSingletonsF2MScaffoldWithSwipeKt16 {
  @JvmField
  val lambda16: @Composable () -> Unit = @Composable {
    // Horizontal-only l spacing follows fillMaxWidth, the same order lambda15 uses; the button
    // inside then adds its own l padding on every side.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.l), content = ComposableSingletonsF2MScaffoldWithSwipeKt15.lambda15)
  }
}
