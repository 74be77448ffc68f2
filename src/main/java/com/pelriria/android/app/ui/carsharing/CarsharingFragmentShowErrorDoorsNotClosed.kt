/*
 * Handles a click on the doors-not-closed dialog. The dialog is always dismissed first. PAUSE then
 * passes the current user location value to onLocationReceived, END calls onBookingRequested, and
 * a null or any other action only dismisses.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase.Action

private class CarsharingFragmentShowErrorDoorsNotClosed(private val action: Action?, private val fragment: CarsharingFragment) : Function1<InfoDialogFragment, Unit> {
    override fun invoke(infoDialog: InfoDialogFragment) {
        when (action) {
            Action.PAUSE -> {
                infoDialog.dismiss()
                fragment.onLocationReceived(fragment.userLocationViewModel.userLocation().value)
            }
            Action.END -> {
                infoDialog.dismiss()
                fragment.onBookingRequested()
            }
            else -> infoDialog.dismiss()
        }
    }
}
