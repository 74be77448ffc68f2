/*
 * Places four numbered filter buttons, each showing 1, in a single Row: default size selected and
 * unselected, then compact size selected and unselected. Each button has its own remembered
 * Boolean that its onClick overwrites with the value the button passes.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

internal object ToggleButtonRowLambda {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun renderToggleButtonRow() {
        Row {
            // The flag is remembered by call position inside the Row, so moving blocks around
            // reassigns stored states.
            var isSelected by remember { mutableStateOf(true) }
            // The callback stores the Boolean it receives instead of negating the flag, so
            // buttonCircleFilterNumber decides the next selection.
            buttonCircleFilterNumber(
                number = 1,
                isSelected = isSelected,
                onClick = {
                    isSelected = it
                },
            )
            var isSelected2 by remember { mutableStateOf(false) }
            buttonCircleFilterNumber(
                number = 1,
                isSelected = isSelected2,
                onClick = {
                    isSelected2 = it
                },
            )
            // The last two buttons set compactSize and keep the true then false starting order.
            var isSelected3 by remember { mutableStateOf(true) }
            buttonCircleFilterNumber(
                compactSize = true,
                number = 1,
                isSelected = isSelected3,
                onClick = {
                    isSelected3 = it
                },
            )
            var isSelected4 by remember { mutableStateOf(false) }
            buttonCircleFilterNumber(
                compactSize = true,
                number = 1,
                isSelected = isSelected4,
                onClick = {
                    isSelected4 = it
                },
            )
        }
    }
}
