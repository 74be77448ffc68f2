package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Preview content for the selector components. Each lambda sits in a mutable field, so reassigning
 * it changes what its getter returns.
 */
object ComposableSingletonsSelectorsKt {
  @JvmField
  var lambda1: @Composable () -> Unit = @Composable {
    // A selected and an unselected RadioButton side by side, split by spacing2XL, to compare both
    // states.
    RadioButton(modifier = Modifier, true)
    SpacerHorizontal(size = spacing2XL)
    RadioButton(modifier = Modifier, false)
  }

  @JvmField
  public var lambda2: @Composable () -> Unit = @Composable {
    // The same selected state with and without text, so only withText differs.
    radioButtonDesign(
      modifier = Modifier,
      withText = true,
      isSelected = true,
    )
    SpacerHorizontal(size = spacing2XL)
    radioButtonDesign(
      modifier = Modifier,
      withText = false,
      isSelected = true,
    )
  }

  @JvmField
  public var lambda3: @Composable () -> Unit = @Composable {
    // Selected and unselected alternate twice, each gap spacingS.
    RadioButton(
      modifier = Modifier,
      isSelected = true,
    )
    SpacerHorizontal(size = spacingS)
    RadioButton(
      modifier = Modifier,
      isSelected = false,
    )
    SpacerHorizontal(size = spacingS)
    RadioButton(
      modifier = Modifier,
      isSelected = true,
    )
    SpacerHorizontal(size = spacingS)
    RadioButton(
      modifier = Modifier,
      isSelected = false,
    )
  }

  @JvmField
  public var lambda4: @Composable () -> Unit = @Composable {
    Row(
      modifier = Modifier,
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Each button keeps its own remembered flag, and a click flips only that flag.
      val (checked, onCheckedChange) = remember { mutableStateOf(true) }
      CheckButton(
        onClick = {
          onCheckedChange(!checked)
        },
        checked = checked,
      )
      val (checkedWOText, onCheckedWOTextChange) = remember { mutableStateOf(false) }
      CheckButton(
        onClick = {
          onCheckedWOTextChange(!checkedWOText)
        },
        checked = checkedWOText,
      )
      // These last two have fixed checked values and empty clicks, so they never change.
      CheckButton(
        onClick = { },
        checked = true,
        withText = false,
      )
      CheckButton(
        onClick = { },
        checked = false,
        withText = false,
      )
    }
  }

  public fun getLambda1(): @Composable () -> Unit {
    return lambda1
  }

  public fun getLambda2(): @Composable () -> Unit {
    return lambda2
  }

  public fun getLambda3(): @Composable () -> Unit {
    return lambda3
  }

  public fun getLambda4(): @Composable () -> Unit {
    return lambda4
  }
}
