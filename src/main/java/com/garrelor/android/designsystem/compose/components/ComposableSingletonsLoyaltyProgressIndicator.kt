/*
 * Supplies four sample LoyaltyLinearProgressIndicator setups, one for each pairing of Cap and Join
 * step kinds at the start and end. Each setup is kept as a composable lambda that its getter
 * returns unchanged. All four share the same step names and point labels: Bronze at 0 pt and
 * Silver at 250 pts. Only the step kinds, the progress value, the reached flags and the width
 * setting differ between them.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint", "detekt.MaxLineLength", "detekt.MagicNumber")
internal object ComposableSingletonsLoyaltyProgressIndicatorKt {
  
  /**
   * Only this sample passes fillMaxWidth. The other three pass no modifier and get the component's
   * default.
   */
  private var capToJoinIndicator: @Composable (() -> Unit) =  {
    LoyaltyLinearProgressIndicator(
        progress = 0.3f,
        modifier = Modifier.fillMaxWidth(),
        startStep = LoyaltyStep.Cap(
            name = "Bronze",
            point = "0 pt",
            reached = true
        ),
        endStep = LoyaltyStep.Join(
            name = "Silver",
            point = "250 pts",
            reached = false
        )
    )
  }
  
  
  internal fun getCapToJoinIndicator(): @Composable (() -> Unit) {
    return capToJoinIndicator
  }
  
  
  /**
   * This is the only sample with progress 0.0f, so the bar is empty at a reached start step. The
   * other three use 0.3f.
   */
  private var joinToJoinIndicator: @Composable (() -> Unit) =  {
    LoyaltyLinearProgressIndicator(
        progress = 0.0f,
        startStep = LoyaltyStep.Join(
            name = "Bronze",
            point = "0 pt",
            reached = true
        ),
        endStep = LoyaltyStep.Join(
            name = "Silver",
            point = "250 pts",
            reached = false
        )
    )
  }
  
  
  internal fun getJoinToJoinIndicator(): @Composable (() -> Unit) {
    return joinToJoinIndicator
  }
  
  
  private var joinToCapIndicator: @Composable (() -> Unit) =  {
    LoyaltyLinearProgressIndicator(
        progress = 0.3f,
        startStep = LoyaltyStep.Join(
            name = "Bronze",
            point = "0 pt",
            reached = true
        ),
        endStep = LoyaltyStep.Cap(
            name = "Silver",
            point = "250 pts",
            reached = false
        )
    )
  }
  
  
  internal fun getJoinToCapIndicator(): @Composable (() -> Unit) {
    return joinToCapIndicator
  }
  
  
  /**
   * The reached flags are reversed here: the start step is not reached and the end step is. All
   * three other samples mark the start reached and the end not reached.
   */
  private var capToCapIndicator: @Composable (() -> Unit) =  {
    LoyaltyLinearProgressIndicator(
        progress = 0.3f,
        startStep = LoyaltyStep.Cap(
            name = "Bronze",
            point = "0 pt",
            reached = false
        ),
        endStep = LoyaltyStep.Cap(
            name = "Silver",
            point = "250 pts",
            reached = true
        )
    )
  }
  
  
  internal fun getCapToCapIndicator(): @Composable (() -> Unit) {
    return capToCapIndicator
  }
}
