/*
 * Presents the car-sharing filter screen as a dialog over the host's shared VehicleViewModel,
 * calling saveFilters on first open so that Cancel can call restoreSavedFilters before closing,
 * while Validate simply closes.
 */
package com.pelriria.android.app.ui.carsharing.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.pelriria.android.app.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CarSharingFilters : DialogFragment() {

    // Shared with the host activity
    private val viewModel: VehicleViewModel by sharedViewModel()

    override fun onCreateView(pInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                F2MTheme {
                    // Validate only dismisses, so any changes the screen made to the shared view
                    // model stay in place, whereas Cancel calls restoreSavedFilters before
                    // dismissing.
                    CarsharingFilterScreen(
                        vehicleViewModel = viewModel,
                        onValidateClick = { dismissAllowingStateLoss() },
                        onCancelClick = { viewModel.restoreSavedFilters(); dismissAllowingStateLoss() }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when the dialog is first created, so a later Close calls restoreSavedFilters
        // against the state from when this dialog opened.
        if (savedInstanceState == null) viewModel.saveFilters()
    }

    /**
     * DialogFragment reads this style when it builds the dialog, so the dialog's appearance comes
     * from this resource.
     */
    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog
}
