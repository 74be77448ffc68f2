package com.pelriria.android.app.ui.carsharing.details.view

import android.widget.Button

/**
 * Width of [text] as drawn on this button, capped by the button's available width.
 */
private fun Button.measureTextWidth(text: String): Int {
    val textWidth = paint.measureText(
        if (transformationMethod != null) {
            // Measures the transformed text, for example all caps, because that is what gets
            // drawn.
            transformationMethod.getTransformation(text, this).toString()
        } else {
            text
        }
    ).toInt()
    // Before the first layout pass, layout is null and the view width is the cap.
    return minOf(textWidth, layout?.ellipsizedWidth ?: width)
}
