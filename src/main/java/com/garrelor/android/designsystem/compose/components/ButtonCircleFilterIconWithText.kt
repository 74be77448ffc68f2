/*
 * Renders a stateless filter control: an 80dp column with a circular icon button stacked over a
 * centred text label. The caller owns the selection state. It passes the current value in and
 * receives the requested new value through onSelected. The column, button, icon and text each get
 * a tag derived from one base tag.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme

/**
 * Circular selectable filter icon button with a text label below it.
 * @param onSelected Callback receiving the toggled selection state when the user performs a click
 * @param selected Is this component selected
 */
@Composable
public fun ButtonCircleFilterIconWithText(
  modifier: Modifier = Modifier,
  selected: Boolean,
  @DrawableRes iconRes: Int,
  enabled: Boolean = false,
  text: String,
  textColor: Color = Color.White,
  tag: String = "FilterCategory",
  buttonTag: String = "${tag}_button",
  iconTag: String = "${tag}_icon",
  textTag: String = "${tag}_text",
  onSelected: (Boolean) -> Unit,
) {
  // The size applies to the whole column, so the button and the label share that 80dp square. The
  // base tag goes on the column itself.
  Column(
    modifier = modifier
      .size(80.dp)
      .withId(tag),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A click reports the inverse of the current state. For example, selected = true sends
    // onSelected(false). The shown state changes only after the caller passes a new selected
    // value.
    buttonCircleFilterIcon(
      iconCatalogue = iconRes,
      enabled = enabled,
      isSelected = selected,
      buttonTag = buttonTag,
      iconTag = iconTag,
      onClick = { onSelected(!selected) }
    )
    // Copying body1 keeps the theme's typography and replaces only its colour with textColor.
    Text(
      text = text,
      modifier = Modifier.withId(textTag),
      style = MaterialTheme.typography.body1.copy(color = textColor),
      textAlign = TextAlign.Center
    )
  }
}

@Preview
@Composable
private fun PreviewFilter() {
  Free2MoveTheme {
    ButtonCircleFilterIconWithText(
      selected = true,
      iconRes = android.R.drawable.ic_menu_search,
      text = "Filter",
      onSelected = {},
    )
  }
}
