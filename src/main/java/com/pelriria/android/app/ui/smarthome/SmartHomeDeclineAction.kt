/*
 * Decline handler for the assistant prompt that dismisses it, then logs the NO analytics event.
 */
package com.pelriria.android.app.ui.smarthome

import com.garrelor.analytics.old.OldAnalytics

internal class SmartHomeDeclineAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        OldAnalytics.trackEvent("smarthome_active_widget_car_assistant_NO")
    }
}
