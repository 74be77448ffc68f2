package com.pelriria.android.core.common

import android.widget.Button

/**
 * Sets the button up as active (enabled, activated state for its background) or inactive.
 */
fun Button.setup(isActive: Boolean) {
    isEnabled = isActive
    isActivated = isActive
}
