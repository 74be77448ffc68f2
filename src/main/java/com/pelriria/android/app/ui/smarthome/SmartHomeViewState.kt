/*
 * Holds the smart home screen's state in one data class.
 */
package com.pelriria.android.app.ui.smarthome

import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget
import com.pelriria.android.app.ui.smarthome.model.Widget
import com.pelriria.android.core.data.model.Invoice

/**
 * Every property is a val with a default, so SmartHomeViewState() means no services, widgets,
 * invoice or failure, and favorites pairs its list with a false flag.
 */
data class SmartHomeViewState(
    val services: List<F2MService> = emptyList(),
    val favorites: Pair<List<F2MService>, Boolean> = Pair(emptyList(), false),
    val inUseWidgets: List<Widget> = emptyList(),
    val servicesStatus: List<ServicesStatusWidget> = emptyList(),
    val showCarAssistantWidget: Boolean = false,
    val unpaidInvoice: Invoice? = null,
    val failure: Failure? = null
)
