package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

val popUpBottomSheetSample: @Composable () -> Unit = {
    PopUpBottomSheetComposable(
        title = "a title",
        description = "a description",
        positiveButtonLabel = "a button",
        positiveButtonEvent = { },
        negativeButtonEvent = { })
}

/**
 * This omits positiveButtonLabel and relies on its default, but both button events must still be
 * passed.
 */
val popUpBottomSheetWithoutButtonSample: @Composable () -> Unit = {
    PopUpBottomSheetComposable(
        title = "a title",
        description = "a description",
        positiveButtonEvent = { },
        negativeButtonEvent = { })
}
