/*
 * Lays out four icon filter buttons side by side in one Row, covering each pairing of default or
 * compact size with a selected or unselected starting state. Each button reads its own remembered
 * Boolean and writes back the value its onClick hands over, so every button toggles independently
 * of the others.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.garrelor.android.designsystem.R

internal object CompactIconToggleRowLambda {
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun renderCompactIconToggleRow() {
        Row {
            // The remembered flag is tied to its position in the composition, so reordering these
            // blocks changes which state each button keeps across recompositions.
            var isSelected by remember { mutableStateOf(true) }
            // The callback stores the Boolean that buttonCircleFilterIcon passes rather than
            // negating the current flag, so the button itself decides the next value.
            buttonCircleFilterIcon(
                iconCatalogue = R.drawable.ic_compact,
                isSelected = isSelected,
                onClick = {
                    isSelected = it
                },
            )
            var isSelected2 by remember { mutableStateOf(false) }
            buttonCircleFilterIcon(
                iconCatalogue = R.drawable.ic_compact,
                isSelected = isSelected2,
                onClick = {
                    isSelected2 = it
                },
            )
            // Buttons three and four repeat the true and false starting states with compactSize
            // set, giving compact counterparts of the first two.
            var isSelected3 by remember { mutableStateOf(true) }
            buttonCircleFilterIcon(
                compactSize = true,
                iconCatalogue = R.drawable.ic_compact,
                isSelected = isSelected3,
                onClick = {
                    isSelected3 = it
                },
            )
            var isSelected4 by remember { mutableStateOf(false) }
            buttonCircleFilterIcon(
                compactSize = true,
                iconCatalogue = R.drawable.ic_compact,
                isSelected = isSelected4,
                onClick = {
                    isSelected4 = it
                },
            )
        }
    }
}
