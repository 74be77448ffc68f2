/*
 * Shows a bottom bar built from a custom inflated layout in place of the stock snackbar view, with
 * chainable setters for the message text and the layout color. make inflates the layout and wraps
 * it with a callback that does no content animation. It also installs a window-insets listener
 * that lifts the bar above the bottom system inset. The init block clears the base bar's own
 * background and padding so only the inflated layout shows.
 */
package com.pelriria.android.core.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.pelriria.android.core.R

class CustomSnackbar(
    parent: ViewGroup,
    content: View,
    callback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, callback) {
    companion object {
        /**
         * Adds the bottom system-window inset to the view's current bottom margin and sets the
         * params again so the change is laid out; the insets are returned unconsumed.
         */
        private fun applyBottomInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            v.setPadding(
                v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()
            )
            (v.getLayoutParams() as MarginLayoutParams).setMargins(
                (v.getLayoutParams() as MarginLayoutParams).leftMargin,
                (v.getLayoutParams() as MarginLayoutParams).topMargin,
                (v.getLayoutParams() as MarginLayoutParams).rightMargin,
                (v.getLayoutParams() as MarginLayoutParams).bottomMargin + insets.systemWindowInsetBottom
            )
            v.setLayoutParams((v.getLayoutParams() as MarginLayoutParams))
            return insets
        }

        fun make(parent: ViewGroup, duration: Int): CustomSnackbar {
            val content: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_snackbar, parent, false)
            val callback: ContentViewCallback = CustomContentViewCallback(content)
            val snackbar: CustomSnackbar = CustomSnackbar(parent, content, callback)
            // Captured once so each inset dispatch starts from the original margin; with base 16
            // and inset 48 every dispatch gives 64, instead of 64, then 112 if the reset below
            // were dropped.
            val baseBottomMargin = (snackbar.view.layoutParams as MarginLayoutParams).bottomMargin
            ViewCompat.setOnApplyWindowInsetsListener(snackbar.view) { view, insets ->
                (view.layoutParams as MarginLayoutParams).bottomMargin = baseBottomMargin
                applyBottomInsets(
                    view,
                    insets
                )
            }
            snackbar.setDuration(duration)
            return snackbar
        }
    }

    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
    }

    fun setLayoutBackgroundColor(color: Int): CustomSnackbar {
        // Both setters look up views inside the inflated layout, so custom_snackbar must contain
        // these ids with these view types or the cast throws.
        val layout = view.findViewById<View>(R.id.snackbar_layout) as ConstraintLayout
        layout.setBackgroundColor(color)
        return this
    }

    /**
     * Ignores the requested mode and only returns this so calls can keep chaining.
     */
    override fun setAnimationMode(value: Int): CustomSnackbar {
        return this
    }


    fun setMessage(text: CharSequence): CustomSnackbar {
        val textView = view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.text = text
        return this
    }

    /**
     * Both hooks are empty, so the inflated content gets no separate in or out animation.
     */
    private class CustomContentViewCallback(private val content: View) : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
        }

        override fun animateContentOut(delay: Int, duration: Int) {
        }
    }
}
