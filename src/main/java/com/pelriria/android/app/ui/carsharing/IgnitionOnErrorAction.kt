/*
 * Runs as a callback that receives an InfoDialogFragment and chooses a follow-up from the stored
 * carsharing action. Every branch dismisses the dialog first. PAUSE then hands the fragment its
 * current location, and END calls onBookingRequested.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase

internal class IgnitionOnErrorAction(
    private val action: CarsharingActionsUseCase.Action?,
    private val fragment: CarsharingFragment,
) : Function1<InfoDialogFragment, Unit> {
    override fun invoke(dialog: InfoDialogFragment) {
        when (this.action) {
            CarsharingActionsUseCase.Action.PAUSE -> {
                dialog.dismiss()
                // This passes the last value held by the LiveData, which is null if none has been
                // set yet, so onLocationReceived takes a nullable location.
                this.fragment.onLocationReceived(
                    this.fragment.userLocationViewModel.locationLiveData.value,
                )
            }
            CarsharingActionsUseCase.Action.END -> {
                dialog.dismiss()
                this.fragment.onBookingRequested()
            }
            else -> dialog.dismiss()
        }
    }
}
