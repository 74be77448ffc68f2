/*
 * Places two quantity counters side by side in a Row, each reading its own remembered Int that
 * starts at 0 and is overwritten with every value the counter reports.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garrelor.android.designsystem.compose.theme.primary
import com.garrelor.android.designsystem.compose.theme.primaryTranslucent

object SelectorsSample3 {

    @Composable
    fun renderSelectorsSample3() {

        Row(
            modifier = Modifier
        ) {

            // quantity comes only from this state, so the shown number changes only when
            // onValueChanged writes the new value back.
            val state = remember { mutableStateOf(0) }

            F2MMoreOrLess(
                quantity = state.value,
                onValueChanged = { state.value = it }
            )

            val state2 = remember { mutableStateOf(0) }

            // Same counter as above, with primary colours overriding the button and sign
            // defaults.
            F2MMoreOrLess(
                quantity = state2.value,
                onValueChanged = { state2.value = it },
                buttonColor = primaryTranslucent,
                signColor = primary
            )
        }
    }
}
