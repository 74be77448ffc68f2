/*
 * Sample composable that stacks a number picker and a full-width button inside a padded card,
 * keeping the picked value in local Compose state.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * The day value starts at 5 and survives recomposition through remember; the picker callback
 * writes it back, so the picker shows each new choice.
 */
val pickerSample: @Composable () -> Unit = {
    var day by remember { mutableStateOf(5) }

    Free2MoveCard(modifier = Modifier.padding(MaterialTheme.spacing.medium).wrapContentSize()) {
        Column {
            // IntRange(1, 10).toList() offers the ten values 1 through 10, so the starting 5 lies
            // within the range.
            Picker(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                pickerNumber = day,
                onPickerNumberChange = {
                    day = it
                },
                pickerNumberRange = IntRange(1, 10).toList(),
                label = "Day(s)"
            )

            defaultButton(
                modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.medium),
                text = "Validate",
                onClick = {

                }
            )
        }
    }
}
