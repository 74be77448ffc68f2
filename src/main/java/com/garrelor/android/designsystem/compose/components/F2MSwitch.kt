/*
 * Shows a switch row made of optional leading content, a small gap, then a Material Switch in
 * theme colors. The switch keeps its own checked state, seeded from the caller's value. On each
 * toggle it updates that state before passing the new value to the caller, and it tags itself with
 * an id built from the caller's id.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryDark
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.surfaceGrey

@Composable
fun F2MSwitch(
  modifier: Modifier = Modifier,
  checked: Boolean = false,
  onCheckedChange: (Boolean) -> Unit = {},
  enabled: Boolean = true,
  thumbContent: (@Composable RowScope.() -> Unit)? = null,
  id: String = ""
) {

  // The value of checked seeds this state, which is then kept across recomposition and
  // saved-state restore, and is seeded again whenever the caller passes a different checked.
  var isChecked by rememberSaveable(checked) {
    mutableStateOf(checked)
  }

  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // When thumbContent is null, neither it nor the spacer is drawn, so the switch starts the row.
    thumbContent?.let {
      it()
      Spacer(
        modifier = Modifier.size(MaterialTheme.spacing.small)
      )
    }
    // Local state changes first, so the switch flips even if the caller never passes back a new
    // checked. For example, with checked fixed at false, a tap sets isChecked to true and it stays
    // true, because the remember key has not changed. When disabled, all four disabled colors are
    // the same faded surfaceGrey, so only the thumb position shows whether it is checked.
    Switch(checked = isChecked,
      onCheckedChange = {
        isChecked = it
        onCheckedChange(isChecked)
      },
      modifier = Modifier
        .wrapContentSize()
        .withId("$id-Switch"),
      enabled = enabled,
      colors = SwitchDefaults.colors(
        checkedThumbColor = primary,
        checkedTrackColor = primary,
        checkedTrackAlpha = 0.5f,
        uncheckedThumbColor = primaryDark,
        uncheckedTrackColor = primaryDark,
        uncheckedTrackAlpha = 0.5f,
        disabledCheckedThumbColor = surfaceGrey.copy(alpha = 0.5f),
        disabledCheckedTrackColor = surfaceGrey.copy(alpha = 0.5f),
        disabledUncheckedThumbColor = surfaceGrey.copy(alpha = 0.5f),
        disabledUncheckedTrackColor = surfaceGrey.copy(alpha = 0.5f),
      )
    )
  }
}
