@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing

internal object ComposableSingletonsF2MScaffoldWithSwipeKt15 {
  @JvmField
  val lambda15: @Composable () -> Unit = @Composable {
    // Padding comes after fillMaxWidth, so the theme's l spacing insets the content inside that size
    // rather than around it.
    defaultButton(text = "Text", modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.l), onClick = {
    })
  }
}
