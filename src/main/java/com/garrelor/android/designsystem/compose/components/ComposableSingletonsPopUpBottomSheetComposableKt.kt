package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

val popUpBottomSheetSample: @Composable () -> Unit = {
    PopUpBottomSheetComposable(
        title = "a title",
        description = "a description",
        buttonText = "a button",
        buttonClick = { },
        onCloseClick = { })
}

/**
 * This omits buttonText and buttonClick and relies on their defaults, so only the close action is
 * passed.
 */
val popUpBottomSheetWithoutButtonSample: @Composable () -> Unit = {
    PopUpBottomSheetComposable(
        title = "a title",
        description = "a description",
        onCloseClick = { })
}
