/*
 * Holds a row-scoped composable showing the literal label "Text"; lambda13 passes it as a Button's
 * content.
 */
@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsF2MScaffoldWithSwipeKt11 {
  @JvmField
  val lambda11: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Text")
  }
}
