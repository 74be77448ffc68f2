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
                label = "My Option",
                price = "3 €",
                counter = counter.value,
                onCounterChange = counter.component2(),
                bottomTextInformation = "information",
                disabled = false
            )

            // Starts at 10 with maxCount 100, so there is room to count up.
            val counterReachLimit = remember { mutableStateOf(10) }
            Option(
                label = "My Option",
                price = "3 €",
                counter = counterReachLimit.value,
                onCounterChange = counterReachLimit.component2(),
                bottomTextInformation = "information",
                maxCount = 100,
                disabled = false
            )

            // Starts at 0 and disabled = true, showing the inactive look at the lower bound.
            val counterDisabled = remember { mutableStateOf(0) }
            Option(
                label = "My Option",
                price = "3 €",
                counter = counterDisabled.value,
                onCounterChange = counterDisabled.component2(),
                bottomTextInformation = "information",
                maxCount = 100,
                disabled = true
            )
        }
    }
}
