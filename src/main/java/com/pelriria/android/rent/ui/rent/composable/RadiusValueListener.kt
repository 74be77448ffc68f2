package com.pelriria.android.rent.ui.rent.composable

/**
 * Takes an Int, while RadiusSelection.onRadiusChanged takes a Double radius.
 */
fun RadiusValueListener(
    value: Int
) {
    // Radius value changes are ignored here
}
