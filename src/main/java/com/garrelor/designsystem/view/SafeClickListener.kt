/*
 * Drops clicks that arrive within minIntervalMillis of the last accepted one, measured by elapsed
 * realtime, and passes the rest to onSafeCLick.
 */
package com.garrelor.designsystem.view

import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SafeClickListener(
    private var minIntervalMillis: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Dropped clicks do not reset the timer.
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
