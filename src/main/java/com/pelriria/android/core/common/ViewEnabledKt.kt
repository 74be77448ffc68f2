package com.pelriria.android.core.common

import android.view.View

private const val DISABLED_ALPHA = 0.5f

/**
 * Enables or disables the view and shows it through its alpha (dimmed while disabled), fading to
 * the new alpha when animated.
 */
fun View.setEnabledAnimated(enabled: Boolean = true, animated: Boolean = false) {
    isEnabled = enabled
    val targetAlpha = if (enabled) 1f else DISABLED_ALPHA
    if (animated) {
        animate().alpha(targetAlpha).start()
    } else {
        alpha = targetAlpha
    }
}
