/*
 * Handles a click on the connection-failed dialog. It always dismisses the dialog, then takes a
 * follow-up step based on the action that failed: END calls onBookingCancelled, START calls
 * onParkingRequested, PAUSE passes the current user location value to onLocationChanged, and
 * RESUME calls onShowDetails. A null or any other action only dismisses.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase.Action

private class CarsharingFragmentShowErrorConnectionFailed(private val action: Action?, private val fragment: CarsharingFragment): Function1<InfoDialogFragment, Unit> {
    override fun invoke(Dialog: InfoDialogFragment) {
        when (action) {
            Action.END -> {
                Dialog.dismiss()
                fragment.onBookingCancelled()
            }
            Action.START -> {
                Dialog.dismiss()
                fragment.onParkingRequested()
            }
            Action.PAUSE -> {
                Dialog.dismiss()
                fragment.onLocationChanged(fragment.userLocationViewModel.userLocation().value)
            }
            Action.RESUME -> {
                Dialog.dismiss()
                fragment.onShowDetails()
            }
            else -> Dialog.dismiss()
        }
    }
}
