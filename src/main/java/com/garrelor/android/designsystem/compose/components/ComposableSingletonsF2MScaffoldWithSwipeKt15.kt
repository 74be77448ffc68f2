@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.spacing

internal object ComposableSingletonsF2MScaffoldWithSwipeKt15 {
  @JvmField
  val lambda15: @Composable () -> Unit = @Composable {
    // Padding comes after SizeKt.n, so the theme's l spacing insets the content inside that size
    // rather than around it.
    defaultButton(text = "Text", modifier = SizeKt.n(Modifier, 0.0f, 1, null).padding(MaterialTheme.spacing.l), onClick = {
    })
  }
}
