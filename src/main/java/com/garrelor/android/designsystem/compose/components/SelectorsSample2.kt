/*
 * Shows two number selectors over the range from 2 to 10, each backed by its own remembered set of
 * Int that is replaced by whatever set the selector reports. The first starts empty and the second
 * starts with 3 and 4; their states are separate, so a change in one leaves the other untouched.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.greyBase

object SelectorsSample2 {

    @Composable
    fun renderSelectorsSample2() {

        Column(
            modifier = Modifier
                .background(greyBase)
        ) {

            // Starts with nothing selected.
            val state = remember { mutableStateOf(emptySet<Int>()) }

            // The caller holds the selection: the list shows state.value, which changes only when
            // onValueSelected writes the new set back.
            SelectorNumberList(
                from = 2,
                to = 10,
                currentValueSelected = state.value,
                onValueSelected = {
                    state.value = it
                },
            )

            // Starts with 3 and 4 selected, both between from 2 and to 10.
            val state2 = remember { mutableStateOf(setOf(3, 4)) }

            SelectorNumberList(
                from = 2,
                to = 10,
                currentValueSelected = state2.value,
                onValueSelected = {
                    state2.value = it
                }
            )
        }
    }
}
