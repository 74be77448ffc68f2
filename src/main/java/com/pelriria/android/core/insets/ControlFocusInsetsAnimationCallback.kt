package com.pelriria.android.core.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class ControlFocusInsetsAnimationCallback constructor(
    private val view: View,
    dispatchMode: Int = DISPATCH_MODE_STOP,
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        // Insets pass through unchanged; this callback only adjusts focus.
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        // First we need to check that this animation includes an IME change
        if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
            // Posted so that the root insets are read after this callback returns.
            view.post(::updateFocus)
        }
    }

    private fun updateFocus() {
        val rootInsets = ViewCompat.getRootWindowInsets(view)
        // Null root insets, as for a detached view, count as not visible.
        val keyboardVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true

        // If the keyboard is now visible, but we don't have a focused child, request focus
        // for this view so that it retains focus for any keyboard interaction
        if (keyboardVisible && view.rootView.findFocus() == null) {
            view.requestFocus()
        } else if (!keyboardVisible && view.isFocused) {
            // If the IME is not visible, but we still have focus, clear it
            view.clearFocus()
        }
    }
}
