package com.garrelor.android.inapp_notification

/**
 * ChargeNotificationContentLayout passes both values straight to view animation timing.
 */
interface ContentViewCallback {
    fun animateIn(delay: Int, duration: Int)

    fun animateOut(delay: Int, duration: Int)
}
