/*
 * Shows two filter buttons in a grey Row. Each button keeps its own remembered boolean, so taps
 * survive recomposition but reset when this lambda leaves composition. Both buttons use the same
 * icon.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.greyBase
import com.garrelor.android.designsystem.compose.theme.spacing

// Two filter buttons, the first checked and the second unchecked.
internal val ComposableSingletonsButtonCircleFilterIconWithTextKt1: @Composable () -> Unit = {
  Row(Modifier.background(greyBase)) {
    // Destructuring splits the MutableState into its current value and its setter. The state
    // starts true, so "Micro" first appears selected.
    val (checkedState, onCheckedStateChange) = remember { mutableStateOf(true) }
    // Passing the setter as onSelected lets each tap write straight back to this state.
    ButtonCircleFilterIconWithText(
        text = "Micro",
        selected = checkedState,
        onSelected = onCheckedStateChange,
        iconRes = R.drawable.ic_compact,
    )
    // A theme-defined horizontal gap keeps the two buttons apart inside the Row.
    Spacer(Modifier.width(MaterialTheme.spacing.itemSpacingXXLarge))
    // A separate remembered state lets this button toggle independently of the first; it starts
    // false, so it first appears unselected.
    val (checkedState_1, onCheckedStateChange_1) = remember { mutableStateOf(false) }
    // Reuses the first button's icon, so only the label and state differ.
    ButtonCircleFilterIconWithText(
        text = "Intermediate",
        selected = checkedState_1,
        onSelected = onCheckedStateChange_1,
        iconRes = R.drawable.ic_compact,
    )
  }
}
