/*
 * This shows one ToggleOptionSelector whose selection is kept in remembered state and starts
 * unselected.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ComposableSingletonsToggleOptionSelectorKt1 {
    /**
     * component2() is the MutableState setter, so each onSelected value is written into state, and
     * the selector recomposes with it.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val state = remember { mutableStateOf(false) }
        ToggleOptionSelector(
            topText = "12 months",
            bottomText = "310€/month",
            selected = state.value,
            onSelected = state.component2(),
        )
    }
}
