/*
 * Keeps one composable lambda that draws a Shimmer, reachable both as the lambda1 field and
 * through getLambda1.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

public object ComposableSingletonsShimmerKt {
  @JvmField
  public var lambda1: @Composable () -> Unit = @Composable {
    Shimmer(Modifier.size(200.dp, 100.dp).clip(RoundedCornerShape(20.dp)))
  }

  /**
   * lambda1 is a public var, so this returns whatever was last assigned to it.
   */
  public fun getLambda1(): @Composable () -> Unit {
    return lambda1
  }
}
