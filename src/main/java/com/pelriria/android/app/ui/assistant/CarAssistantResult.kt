/*
 * Outcomes the assistant can end on: five fixed objects and two classes carrying rental search
 * data.
 */
package com.pelriria.android.app.ui.assistant

import com.pelriria.android.core.data.model.Spot

sealed class CarAssistantResult {
    object Carsharing : CarAssistantResult()
    object Ride : CarAssistantResult()
    object Rent : CarAssistantResult()
    object CarOnDemand : CarAssistantResult()
    object None : CarAssistantResult()
    class RentSearch(
        val startTime: Long,
        val endTime: Long,
        val spot: Spot
    ) : CarAssistantResult()

    /**
     * Built by resolveHowMany from the entered day count.
     */
    class ProcessRentSearch(val days: Int) : CarAssistantResult()
}
