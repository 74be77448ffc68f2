package com.pelriria.android.core.common

import android.widget.Button

/**
 * Sets the button up as active (enabled, activated state for its background) or inactive.
 */
fun Button.setup(isActive: Boolean) {
    isEnabled = isActive
    isActivated = isActive
}

/**
 * Shrinks the text size so the current text fits on one line within the button's width less its
 * padding; the size is left as it is when the text already fits or the button is not laid out yet.
 */
fun Button.adjustToWidth() {
    val availableWidth = width - paddingLeft - paddingRight
    val textWidth = paint.measureText(text.toString())
    if (availableWidth > 0 && textWidth > availableWidth) {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize * availableWidth / textWidth)
    }
}
