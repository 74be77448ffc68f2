/*
 * Holds the notification's inner views and fades them in and out for the bottom bar.
 * onFinishInflate looks up each view by id once the XML is in place. The two animate methods use
 * those references, so neither may run before inflation ends. The timer fades only while it is
 * visible.
 */
package com.garrelor.android.inapp_notification

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

internal class ChargeNotificationContentLayout : FrameLayout, ContentViewCallback {
    /**
     * Reading any of these before onFinishInflate throws. The private setters mean only inflation
     * assigns them.
     */
    lateinit var messageView: TextView
        private set
    lateinit var timerView: ConstraintLayout
        private set
    lateinit var iconView: AppCompatImageView
        private set
    lateinit var backgroundView: ConstraintLayout
        private set

    /**
     * Sets alpha to 0 first so each fade starts from invisible, then animates to 1 over duration
     * milliseconds after delay.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        iconView.alpha = 0.0f
        iconView.animate().alpha(1.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        messageView.alpha = 0.0f
        messageView.animate().alpha(1.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        // A timer hidden by setTimerVisible is left alone, so it stays out of view.
        if (timerView.visibility == View.VISIBLE) {
            timerView.alpha = 0.0f
            timerView.animate().alpha(1.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }

    /**
     * Mirror of animateContentIn: forces full opacity, then fades each view to 0.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
        iconView.alpha = 1.0f
        iconView.animate().alpha(0.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        messageView.alpha = 1.0f
        messageView.animate().alpha(0.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        if (timerView.visibility == View.VISIBLE) {
            timerView.alpha = 1.0f
            timerView.animate().alpha(0.0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }

    /**
     * Looked up inside timerView on every read rather than stored.
     */
    val chronometerView: Chronometer
        get() = timerView.findViewById(R.id.notif_timer_text)

    override fun onFinishInflate() {
        super.onFinishInflate()
        messageView = findViewById(R.id.notif_text)
        timerView = findViewById(R.id.notif_timer)
        iconView = findViewById(R.id.notif_icon)
        backgroundView = findViewById(R.id.notif_container)
    }

    /**
     * Passes null attrs, so no XML attributes are applied.
     */
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
