/*
 * Holds three ready-made full-screen loader samples as composable lambdas, one for each
 * LoaderType, and each getter hands back its stored lambda. The lambdas read MaterialTheme while
 * they are being composed, so the theme active where a caller invokes them sets the text styling.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Suppress("ktlint", "detekt.MaxLineLength", "detekt.MagicNumber")
internal object ComposableSingletonsLoaderKt {
  /**
   * Simple loader with a two-part styled title.
   */
  
  private var simpleLoader: @Composable (() -> Unit) =  {
    F2mScreenLoader(
        text = buildAnnotatedString {
      // Both spans use body1 in white and differ only in weight. The trailing newline in the first
      // append pushes the normal-weight span onto a second line.
      withStyle(
          style = MaterialTheme.typography.body1.toSpanStyle().copy(color = Color.White, fontWeight = FontWeight.Bold)
      ) {
        append("Account registration\n")
      }
      withStyle(
          style = MaterialTheme.typography.body1.toSpanStyle().copy(color = Color.White, fontWeight = FontWeight.Normal)
      ) {
        append("in progress")
      }
    }
    ,
        type = LoaderType.SimpleLoader
    )
  }
  
  
  /**
   * The private vars are never reassigned in this object, so each call returns the same lambda
   * instance.
   */
  internal fun getSimpleLoader(): @Composable (() -> Unit) {
    return simpleLoader
  }
  
  
  /**
   * The failure and completed samples pass a plain AnnotatedString with no span styles, so their
   * text keeps whatever style the loader gives it.
   */
  private var failureLoader: @Composable (() -> Unit) =  {
    F2mScreenLoader(
        text = AnnotatedString("Error !"),
        type = LoaderType.FailureLoader
    )
  }
  
  
  internal fun getFailureLoader(): @Composable (() -> Unit) {
    return failureLoader
  }
  
  
  private var completedLoader: @Composable (() -> Unit) =  {
    F2mScreenLoader(
        text = AnnotatedString("Completed ! Completed ! Completed ! Completed ! Completed ! "),
        type = LoaderType.CompletedLoader
    )
  }
  
  
  internal fun getCompletedLoader(): @Composable (() -> Unit) {
    return completedLoader
  }
}
