package com.garrelor.android.features.cod.ui.screen.stepSubscription

import androidx.work.WorkInfo

/**
 * Handles the Driver Info launcher work info updates.
 *
 * Notifies the [StepsSubscriptionViewModel] whether the observed work has finished or is still pending.
 */
class DriverInfoLauncherObserver(
    private val viewModel: StepsSubscriptionViewModel
) : (WorkInfo) -> Unit {

    override fun invoke(workInfo: WorkInfo) {
        // isFinished is true for succeeded, failed and cancelled work alike, so any end state
        // reports completion; every other state counts as pending.
        if (workInfo.state.isFinished) {
            viewModel.onDriverInfoCompleted()
        } else {
            viewModel.onDriverInfoPending()
        }
    }
}
