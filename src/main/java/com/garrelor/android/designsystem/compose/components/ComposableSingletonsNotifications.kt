package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt.MaxLineLength", "detekt.MagicNumber")
internal object ComposableSingletonsNotificationsKt {
  
  /**
   * This message is in French, while the other samples here use English.
   */
  private var errorLabelPreview: @Composable (() -> Unit) =  {
    ErrorLabel(message = "Identifiants de connexion erroné")
  }
  
  
  internal fun getErrorLabelPreview(): @Composable (() -> Unit) {
    return errorLabelPreview
  }
  
  
  /**
   * showIcon is passed explicitly as true; the tile label sample passes only a label.
   */
  private var infoLabelWithIconPreview: @Composable (() -> Unit) =  {
    InfoLabelWithIcon(label = "Not available here", showIcon = true)
  }
  
  
  internal fun getInfoLabelWithIconPreview(): @Composable (() -> Unit) {
    return infoLabelWithIconPreview
  }
  
  
  private var tileInnerInfoLabelPreview: @Composable (() -> Unit) =  {
    TileInnerInfoLabel(label = "Not available here")
  }
  
  
  internal fun getTileInnerInfoLabelPreview(): @Composable (() -> Unit) {
    return tileInnerInfoLabelPreview
  }
}
