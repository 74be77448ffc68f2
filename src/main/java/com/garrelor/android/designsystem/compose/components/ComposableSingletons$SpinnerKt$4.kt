/*
 * Holds one stored composable lambda that shows Spinner over three fixed items, with the selected
 * index kept in remembered state that starts at 0. Nothing in the lambda writes that state, so
 * Spinner is always given index 0.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

@Suppress("FunctionName", "PrivatePropertyName")
object `ComposableSingletons$SpinnerKt$4` {
    val `lambda-1`: @Composable () -> Unit = {
        val selectedIndex = remember { mutableStateOf(0) }
        Spinner(
            items = listOf(
                AnnotatedString("Item 1"), AnnotatedString("Item 2"), AnnotatedString("Item 3")
            ),
            selectedIndex = selectedIndex.value,
            label = "Select your item",
            onSelectedIndexChange = {}
        )
    }
}
