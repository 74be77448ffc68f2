/*
 * Shows a charging status bar at the bottom of a screen, built on the Material transient bottom
 * bar. The companion's make functions find a host layout above the given view and inflate the
 * content layout. They pass that layout to the base class as both the content and its animation
 * callback. They then fill in the message, icon, timer visibility and duration from a Type entry.
 * Every setter reaches the content as child 0 of the bar's view and returns this, so calls can be
 * chained. The start time is kept so that restartTimer can put the chronometer back on the same
 * origin before starting it.
 */
package com.garrelor.android.inapp_notification

import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar

class ChargeNotification : BaseTransientBottomBar<ChargeNotification> {
    /**
     * Wall-clock start time in milliseconds. It is null until setStartTime runs, and while it is
     * null restartTimer counts from the moment it is called.
     */
    private var startDateInMillis: Long? = null

    /**
     * The factory uses this form, with either the caller's context or the host layout's context.
     */
    constructor(
        context: Context,
        parent: ViewGroup,
        content: View,
        contentViewCallback: ContentViewCallback,
    ) : super(
        context,
        parent,
        content,
        contentViewCallback,
    )

    constructor(
        parent: ViewGroup,
        content: View,
        contentViewCallback: ContentViewCallback,
    ) : super(
        parent,
        content,
        contentViewCallback,
    )

    /**
     * Wraps one color in a state list, so every view state gets the same tint.
     */
    private fun setBackgroundColor(@ColorInt color: Int): ChargeNotification = setBackgroundTint(ColorStateList.valueOf(color))

    /**
     * Tints the container's existing background instead of replacing it. The safe casts mean
     * nothing happens if child 0 is not the content layout.
     */
    private fun setBackgroundTint(colorStateList: ColorStateList): ChargeNotification {
        (
            this.view?.getChildAt(0) as?
                ChargeNotificationContentLayout
            )?.backgroundView?.backgroundTintList =
            colorStateList
        return this
    }

    /**
     * Turns a wall-clock time into the elapsed-realtime base that the Chronometer counts from. It
     * subtracts the current offset between the two clocks.
     */
    private fun applyStartTime(startDateInMillis: Long): ChargeNotification {
        // This is a hard cast: it throws if the bar's view is null or child 0 is another type,
        // unlike the safe casts in the color setters.
        val layout: ChargeNotificationContentLayout = this.view?.getChildAt(0) as ChargeNotificationContentLayout
        val chronometerView = layout.chronometerView
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: with the wall clock at 1,000,000, elapsedRealtime at 5,000 and a start of
        // 940,000, the base is -55,000. The chronometer then shows 5,000 - (-55,000) = 60,000 ms,
        // which is 01:00.
        chronometerView.base = startDateInMillis - (System.currentTimeMillis() - elapsedRealtime)
        return this
    }

    private fun setIconRes(@DrawableRes iconRes: Int): ChargeNotification {
        val layout = this.view?.getChildAt(0) as ChargeNotificationContentLayout
        layout.iconView.setImageResource(iconRes)
        return this
    }

    /**
     * The listener goes on the whole content layout, so a tap anywhere on the notification
     * triggers it. Passing null clears it.
     */
    fun setActionClickListener(clickListener: View.OnClickListener?): ChargeNotification {
        (this.view?.getChildAt(0) as? ChargeNotificationContentLayout)?.setOnClickListener(clickListener)
        return this
    }

    /**
     * Stores the time for later restarts and sets the chronometer base right away. It does not
     * start counting; restartTimer does that.
     */
    fun setStartTime(dateInMillis: Long): ChargeNotification {
        this.startDateInMillis = dateInMillis
        applyStartTime(dateInMillis)
        return this
    }

    /**
     * Returns this unchanged if the context or the text lookup gives null; otherwise it returns
     * setMessage's result.
     */
    private fun setMessageRes(@StringRes resId: Int): ChargeNotification = (this.context?.getText(resId)?.let(::setMessage)) ?: this

    fun setMessage(message: CharSequence): ChargeNotification {
        val messageView = (this.view?.getChildAt(0) as ChargeNotificationContentLayout).messageView
        messageView.text = message
        return this
    }

    private fun setMessageColor(@ColorInt color: Int): ChargeNotification {
        (this.view?.getChildAt(0) as? ChargeNotificationContentLayout)?.messageView?.setTextColor(color)
        return this
    }

    private fun setMessageTint(colors: ColorStateList): ChargeNotification {
        (this.view?.getChildAt(0) as? ChargeNotificationContentLayout)?.messageView?.setTextColor(colors)
        return this
    }

    /**
     * GONE takes the timer out of layout rather than only hiding it, and the content animations
     * skip it while it is not VISIBLE.
     */
    private fun setTimerVisible(isVisible: Boolean): ChargeNotification {
        val layout: ChargeNotificationContentLayout = this.view?.getChildAt(0) as ChargeNotificationContentLayout
        val timerView = layout.timerView
        if (isVisible) {
            timerView.visibility = View.VISIBLE
        } else {
            timerView.visibility = View.GONE
        }
        return this
    }

    /**
     * Starts counting from whatever base is already set; restartTimer sets the base first.
     */
    private fun startTimer(): ChargeNotification {
        (this.view?.getChildAt(0) as ChargeNotificationContentLayout).chronometerView.start()
        return this
    }

    /**
     * Re-derives the base from the stored start time. If setStartTime was never called it uses the
     * current time, so the display opens at 00:00.
     */
    fun restartTimer(): ChargeNotification {
        applyStartTime(startDateInMillis ?: System.currentTimeMillis())
        startTimer()
        return this
    }

    private fun stopTimer(): ChargeNotification {
        (this.view?.getChildAt(0) as ChargeNotificationContentLayout).chronometerView.stop()
        return this
    }

    companion object {
        /**
         * Walks up from view through its View parents. It returns the first CoordinatorLayout or
         * the window's content FrameLayout, whichever comes first. Otherwise it returns the
         * highest other FrameLayout passed on the way, or null.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var t = view
            var fallback: ViewGroup? = null
            do {
                if (t is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return t
                } else if (t is FrameLayout) {
                    // android.R.id.content marks the window's content root, so nothing higher up
                    // is checked.
                    if (t.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return t
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = t
                    }
                }
                // A null view skips this step, so the loop ends after one pass and null is
                // returned.
                if (t != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent: ViewParent? = t.parent
                    // The walk stops at a parent that is not a View, which is the top of the
                    // window's hierarchy.
                    t = if (parent is View) parent else null
                }
            } while (t != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }

        /**
         * Make a ChargeNotification to display a message
         */
        private fun createNotification(
            context: Context?,
            view: View,
            type: Type,
            @BaseTransientBottomBar.Duration duration: Int,
        ): ChargeNotification {
            // Throws when the walk finds no CoordinatorLayout or FrameLayout above the view.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.",
                )
            // make passes no context, so the host's context is used both for inflation and for the
            // bar.
            val nonNullContext: Context = context ?: parent.context

            // attachToRoot is false, so parent only supplies layout params; the base bar adds the
            // content to its own layout.
            val content = LayoutInflater.from(nonNullContext)
                .inflate(
                    R.layout.layout_charge_notification_include,
                    parent,
                    false,
                ) as ChargeNotificationContentLayout
            // content is passed twice, as the view and as the animation callback. The setter chain
            // relies on the constructor having already placed content as child 0 of view.
            val reset =
                ChargeNotification(nonNullContext, parent, content, content)
                    .setMessageRes(type.stringRes)
                    .setIconRes(type.iconRes)
                    .setTimerVisible(type.isTimerVisible)
                    .setDuration(duration)
                    .apply {
                        // Colors are applied only on the makeWithContext path; with make, the
                        // layout keeps the colors it was inflated with.
                        if (context != null) {
                            setMessageColor(ContextCompat.getColor(context, type.textColorRes))

                            setBackgroundColor(ContextCompat.getColor(context, type.colorRes))
                        }
                    }

            return reset
        }

        /**
         * Uses the caller's context for inflation and for the Type colors.
         */
        fun makeWithContext(
            context: Context,
            view: View,
            type: Type,
            @BaseTransientBottomBar.Duration duration: Int,
        ) = this.createNotification(context, view, type, duration)

        /**
         * Skips the Type colors and inflates with the host's context.
         */
        fun make(
            view: View,
            type: Type,
            @BaseTransientBottomBar.Duration duration: Int,
        ) = this.createNotification(null, view, type, duration)
    }

    /**
     * Each entry bundles everything the factory applies: background color, icon, text color,
     * message and whether the timer shows.
     */
    enum class Type(
        @ColorRes val colorRes: Int,
        @DrawableRes val iconRes: Int,
        @ColorRes val textColorRes: Int,
        @StringRes val stringRes: Int,
        val isTimerVisible: Boolean,
    ) {
        /**
         * The only entry that shows the timer.
         */
        CHARGING(
            R.color.charging_bg,
            R.drawable.ic_charge_bolt,
            R.color.charging_text,
            R.string.unicorn_cmc_floatingstatuscard_text,
            true,
        ),
        /**
         * Uses the same icon as CHARGING but hides the timer.
         */
        ENDED(
            R.color.ended_bg,
            R.drawable.ic_charge_bolt,
            R.color.ended_text,
            R.string.unicorn_cmc_floatingstatuscard_ended,
            false,
        ),
        FAILED(
            R.color.failed_bg,
            R.drawable.ic_cmc_charge_failed,
            R.color.failed_text,
            R.string.unicorn_cmc_floatingstatuscard_error,
            false,
        ),
    }

    /**
     * Callbacks that receive the notification itself when it is shown and when it is dismissed.
     */
    interface ChargeNotificationListener {
        fun onShown(transientBottomBar: ChargeNotification)

        fun onDismissed(transientBottomBar: ChargeNotification)
    }

    /**
     * Bar layout that widens its match-parent children to its own inner width after the standard
     * measure pass.
     */
    protected class ChargeNotificationLayout : BaseTransientBottomBar.SnackbarBaseLayout {

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val childCount = childCount
            // Example: a measured width of 400 with 16 padding on each side leaves 368 for each
            // full-width child.
            val availableWidth = measuredWidth - (this.paddingLeft + this.paddingRight)
            if (childCount > 0) {
                var i = 0
                while (true) {
                    val nextIndex = i + 1
                    val childAt = getChildAt(i)
                    if (childAt.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        // Keeps the height from the first pass, so only the width changes.
                        childAt.measure(
                            MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childAt.measuredHeight, MeasureSpec.EXACTLY),
                        )
                    }
                    // The loop ends here after the last child. With no children, the check above
                    // skips the loop entirely.
                    if (nextIndex >= childCount) {
                        return
                    }
                    i = nextIndex
                }
            }
        }

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    }
}
