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

            // Starts with nothing selected; this list does not pass selectionRequired.
            val state = remember { mutableStateOf(emptySet<Int>()) }

            SelectorNumberList(
                minNumber = 2,
                maxNumber = 10,
                listOfSelectedKeys = state.value,
                multiSelection = true,
                onListOfNumberchanged = {
                    state.value = it
                },
            )

            // Starts with 3 and 4 selected, both between minNumber 2 and maxNumber 10, since this
            // list sets selectionRequired.
            val state2 = remember { mutableStateOf(setOf(3, 4)) }

            SelectorNumberList(
                minNumber = 2,
                maxNumber = 10,
                listOfSelectedKeys = state2.value,
                selectionRequired = true,
                multiSelection = true,
                onListOfNumberchanged = {
                    state2.value = it
                }
            )
        }
    }
}
