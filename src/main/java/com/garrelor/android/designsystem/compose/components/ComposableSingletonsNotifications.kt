/*
 * Keeps preview lambdas for three notification labels: an error label, an info label, and a
 * tile-specific info label. Each lambda is stored once, and its getter returns it unchanged.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

@Suppress("ktlint", "detekt.MaxLineLength", "detekt.MagicNumber")
internal object ComposableSingletonsNotificationsKt {
  
  /**
   * This sample text is in French, while the other two samples use English.
   */
  private var errorLabelPreview: @Composable (() -> Unit) =  {
    ErrorLabel(text = "Identifiants de connexion erroné")
  }
  
  
  internal fun getErrorLabelPreview(): @Composable (() -> Unit) {
    return errorLabelPreview
  }
  
  
  /**
   * hasIcon is passed explicitly as true; the tile label sample passes only a text.
   */
  private var infoLabelWithIconPreview: @Composable (() -> Unit) =  {
    InfoLabel(text = "Not available here", hasIcon = true)
  }
  
  
  internal fun getInfoLabelWithIconPreview(): @Composable (() -> Unit) {
    return infoLabelWithIconPreview
  }
  
  
  /**
   * This sample uses the same text as the info label sample, so any visual difference comes from
   * the component itself.
   */
  private var tileInnerInfoLabelPreview: @Composable (() -> Unit) =  {
    TileInnerInfoLabel(text = "Not available here")
  }
  
  
  internal fun getTileInnerInfoLabelPreview(): @Composable (() -> Unit) {
    return tileInnerInfoLabelPreview
  }
}
