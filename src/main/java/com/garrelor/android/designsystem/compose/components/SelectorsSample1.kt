/*
 * Renders a column on a greyBase background with two selectors over the same labels "aaa", "bbb"
 * and "ccc", each keeping its selection in remembered state. The first gets the whole
 * label-to-Boolean map and stores whatever map comes back; the second gets a set of Int and stores
 * the returned set. Each selector shows only the value held in its state, so it changes only when
 * its callback writes a new value back.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.greyBase

object SelectorsSample1 {

    @Composable
    fun renderSelectorsSample1() {

        Column(
            modifier = Modifier
                .background(greyBase)
        ) {

            // remember keeps this state across recompositions, and assigning value recomposes the
            // column with the new map; all three labels start unselected.
            val mapOfSelected =
                remember {
                    mutableStateOf(
                        mapOf(
                            "aaa" to false,
                            "bbb" to false,
                            "ccc" to false
                        )
                    )
                }

            SelectorButtonSimpleStringList(
                values = mapOfSelected.value,
                onValueIndexSelected = {
                    mapOfSelected.value = it
                },
            )

            // Starts with 1 already in the set.
            val listOfSelected = remember { mutableStateOf(setOf(1)) }

            SelectorButton(
                values = listOf("aaa", "bbb", "ccc"),
                currentValueSelected = listOfSelected.value,
                onValueIndexSelected = {
                    listOfSelected.value = it
                }
            )
        }
    }
}
