/*
 * Shows four text filter buttons labelled "test" in one Row: two default-size and two compact,
 * each pair starting selected then unselected. Every button owns a separate remembered Boolean,
 * and its onClick writes back the value the button reports.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

internal object TextToggleRowLambda {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun renderTextToggleRow() {
        Row {
            // Positional remember keeps this flag across recompositions, so the order of the four
            // blocks decides which state belongs to which button.
            var isSelected by remember { mutableStateOf(true) }
            // Assigning the passed Boolean rather than flipping the flag leaves the toggle rule to
            // buttonFilter.
            buttonFilter(
                isSelected = isSelected,
                onClick = {
                    isSelected = it
                },
                text = "test",
            )
            var isSelected2 by remember { mutableStateOf(false) }
            buttonFilter(
                isSelected = isSelected2,
                onClick = {
                    isSelected2 = it
                },
                text = "test",
            )
            // compactSize = true turns the last two buttons into compact versions of the first
            // pair.
            var isSelected3 by remember { mutableStateOf(true) }
            buttonFilter(
                compactSize = true,
                isSelected = isSelected3,
                onClick = {
                    isSelected3 = it
                },
                text = "test",
            )
            var isSelected4 by remember { mutableStateOf(false) }
            buttonFilter(
                compactSize = true,
                isSelected = isSelected4,
                onClick = {
                    isSelected4 = it
                },
                text = "test",
            )
        }
    }
}
