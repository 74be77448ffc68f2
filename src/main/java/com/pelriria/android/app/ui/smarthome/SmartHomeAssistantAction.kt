/*
 * Accept handler for the assistant prompt that selects a matching service, dismisses the prompt
 * and logs a Try analytics event, in that order.
 */
package com.pelriria.android.app.ui.smarthome

import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.services.model.F2MService
import com.pelriria.android.core.domain.model.ServiceType

internal class SmartHomeAssistantAction(
    private val services: List<F2MService>,
    private val onDismiss: () -> Unit,
    private val onSelect: (F2MService) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Opens the assistant service when one is available, then dismisses the prompt
        services.firstOrNull { it.serviceType == ServiceType.ASSISTANT }?.let(onSelect)
        // Dismissal and tracking still run when no service has the ASSISTANT type, and only the
        // first matching service reaches onSelect.
        onDismiss()
        OldAnalytics.trackEvent("smarthome_active_widget_car_assistant_Try")
    }
}
