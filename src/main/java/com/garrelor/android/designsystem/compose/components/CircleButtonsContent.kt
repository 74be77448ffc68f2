/*
 * Lays out six circular buttons side by side in one row, each built by buttonCircle with a
 * different ButtonCircleMode but the same chevron-back drawable, so the modes differ while the
 * icon stays fixed. Every onClick is an empty lambda, so none of them reacts to a tap.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import com.garrelor.android.designsystem.R

@Composable
fun CircleButtonsContent() {
    // No Spacer sits between the buttons, so the only gaps are whatever buttonCircle draws itself;
    // Alignment.Top lines up their top edges if modes differ in height.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        buttonCircle(
            mode = ButtonCircleMode.Normal,
            icon = R.drawable.ic_circle_buttons_chevronback,
            onClick = {},
        )
        buttonCircle(
            mode = ButtonCircleMode.Ghost,
            icon = R.drawable.ic_circle_buttons_chevronback,
            onClick = {},
        )
        buttonCircle(
            mode = ButtonCircleMode.Navigation,
            icon = R.drawable.ic_circle_buttons_chevronback,
            onClick = {},
        )
        buttonCircle(
            mode = ButtonCircleMode.Photos,
            icon = R.drawable.ic_circle_buttons_chevronback,
            onClick = {},
        )
        buttonCircle(
            mode = ButtonCircleMode.RoundedBlack,
            icon = R.drawable.ic_circle_buttons_chevronback,
            onClick = {},
        )
        buttonCircle(
            mode = ButtonCircleMode.Menu,
            icon = R.drawable.ic_circle_buttons_chevronback,

            onClick = {},
        )
    }
}
