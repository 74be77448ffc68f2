package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ComposableSingletons for the options components.
 */
@Suppress(
    "ClassName",
    "PropertyName",
    "FunctionName",
)
internal object `ComposableSingletons$OptionsKt` {
    /**
     * Lambda showing a column of sample options.
     */
    val optionsLambda1: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember keeps this counter across recompositions, so increments persist; it starts
            // at 1.
            val counter = remember { mutableStateOf(1) }
            Option(
                text = "My Option",
                subText = "3 €",
                quantity = counter.value,
                onValueChange = counter.component2(),
                info = "information",
                enabled = true
            )

            // Starts at 10 with a maximum (type) of 100, so there is room to count up.
            val counterReachLimit = remember { mutableStateOf(10) }
            Option(
                text = "My Option",
                subText = "3 €",
                quantity = counterReachLimit.value,
                onValueChange = counterReachLimit.component2(),
                info = "information",
                type = 100,
                enabled = true
            )

            // Starts at 0 and enabled = false, showing the inactive look at the lower bound.
            val counterDisabled = remember { mutableStateOf(0) }
            Option(
                text = "My Option",
                subText = "3 €",
                quantity = counterDisabled.value,
                onValueChange = counterDisabled.component2(),
                info = "information",
                type = 100,
                enabled = false
            )
        }
    }
}
