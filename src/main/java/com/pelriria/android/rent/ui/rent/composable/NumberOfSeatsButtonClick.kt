package com.pelriria.android.rent.ui.rent.composable

/**
 * Takes no arguments, so it matches a plain () -> Unit onClick.
 */
fun NumberOfSeatsButtonClick() {
    // Clicking the seats button does nothing
}
