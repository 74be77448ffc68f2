@file:Suppress("unused","UNUSED_PARAMETER")

package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Every lambda here has an empty body, so invoking any of them draws nothing; lambda2 also ignores
 * its Int argument.
 */
public object ComposableSingletonsF2MScaffoldKt {
  @JvmField
  public val lambda1: @Composable () -> Unit = @Composable {
  }

  @JvmField
  public val lambda2: @Composable LazyItemScope.(Int) -> Unit = @Composable {
  }

  @JvmField
  public val lambda3: @Composable () -> Unit = @Composable {
  }

  @JvmField
  public val lambda4: @Composable BoxScope.() -> Unit = @Composable {
  }

  @JvmField
  public val lambda5: @Composable () -> Unit = @Composable {
  }
}
