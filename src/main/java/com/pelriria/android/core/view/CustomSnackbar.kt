/*
 * Builds a bottom bar from the custom_snackbar layout and offers chained setters for its duration,
 * background color and text. make inflates the content, wraps it with a callback that adds no
 * content animation, and installs an insets listener that lifts the bar above the system bottom
 * inset. The init block makes the outer bar view transparent and unpadded so the inflated layout
 * supplies the visible background.
 */
package com.pelriria.android.core.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.pelriria.android.core.R

class CustomSnackbar(parent: ViewGroup, content: View, contentViewCallback: ContentViewCallback) :
    BaseTransientBottomBar<CustomSnackbar?>(parent, content, contentViewCallback) {
    /**
     * Overridden only to return CustomSnackbar so the call chains with the other setters.
     */
    override fun setDuration(duration: Int): CustomSnackbar {
        super.setDuration(duration)
        return this
    }

    /**
     * The argument goes straight to setBackgroundColor, so it must be a resolved color int, not a
     * resource id.
     */
    fun setLayoutColor(@ColorInt colorId: Int): CustomSnackbar {
        val rootLayout = view.findViewById<View>(R.id.snackbar_layout) as ConstraintLayout
        rootLayout.setBackgroundColor(colorId)
        return this
    }

    fun setText(text: CharSequence): CustomSnackbar {
        val textView = view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.text = text
        return this
    }

    private class CustomContentViewCallback(private val content: View) : ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            // Intended to be empty
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            // Intended to be empty
        }
    }

    companion object {
        fun make(parent: ViewGroup, duration: Int): CustomSnackbar {
            // attachToRoot is false because the base bar adds the content to its own view.
            val content = LayoutInflater.from(parent.context).inflate(
                R.layout.custom_snackbar,
                parent,
                false
            )
            val customContentViewCallback = CustomContentViewCallback(content)
            val customSnackbar = CustomSnackbar(
                parent,
                content,
                customContentViewCallback
            )
            // Held outside the listener and filled on its first call, it keeps the bottom margin
            // from before any inset was added.
            var initialBottomMargin: Int? = null
            ViewCompat.setOnApplyWindowInsetsListener(
                customSnackbar.view,
                { view: View, insets: WindowInsetsCompat ->
                    view.setPadding(
                        view.paddingLeft,
                        view.paddingTop,
                        view.paddingRight,
                        view.paddingBottom
                    )
                    // Add the inset to the bottom margin.
                    val margin = view.layoutParams as ViewGroup.MarginLayoutParams
                    // Reusing the first observed margin keeps repeated inset passes from stacking:
                    // without it, a second pass with an inset of 48 would turn 64 into 112.
                    val baseBottomMargin = initialBottomMargin
                        ?: margin.bottomMargin.also { initialBottomMargin = it }
                    // For example, with a bottom margin of 16 and a returned value of 48, the
                    // margin becomes 64, because the value is added to the original margin.
                    margin.setMargins(
                        margin.leftMargin,
                        margin.topMargin,
                        margin.rightMargin,
                        baseBottomMargin + insets.systemWindowInsetBottom
                    )
                    // Reassigning layoutParams makes the changed margin take effect on the next
                    // layout.
                    view.layoutParams = margin
                    // Return the insets unchanged.
                    insets
                })
            customSnackbar.setDuration(duration)
            return customSnackbar
        }
    }

    /**
     * Clears the base bar's own background and padding so only the inflated layout's color and
     * spacing show.
     */
    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
    }
}
