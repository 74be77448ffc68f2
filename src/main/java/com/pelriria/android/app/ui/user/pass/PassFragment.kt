/*
 * Shows pass offers on a Compose screen and takes the user from choosing an offer to paying for
 * it. When the view is created, the fragment reads a filtering flag from its arguments and asks
 * PassViewModel to refresh offers. On attach, the user's last location is handed to the same view
 * model. Choosing an offer shows a loading dialog and calls initPass. On success the dialog closes
 * and PayActivity opens, and a RESULT_OK return refreshes offers again. Failures posted to
 * failureEvent put the dialog in an error state and dismiss it.
 */
package com.pelriria.android.app.ui.user.pass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.garrelor.kotlin.functional.Failure
import com.google.accompanist.pager.ExperimentalPagerApi
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.domain.model.Pass
import com.pelriria.android.core.domain.model.PassOffer
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.util.toLatLng
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExperimentalAnimationApi
@ExperimentalPagerApi
@ExperimentalFoundationApi
class PassFragment : Fragment() {
    private val passViewModel : PassViewModel by viewModel()
    private val locationViewModel: UserLocationViewModel by sharedViewModel()
    private val progressDialog: GenericProgressDialog = GenericProgressDialog()
    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, as the result API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a refresh; any other result code leaves the current
                // offers unchanged.
                passViewModel.refreshPassOffers()
            }
        }

    // Finishes the host activity when there is nothing to navigate up to
    private val onBackClick = {
        if (!tryNavigateUp()) {
            activity?.finish()
        }
    }

    private fun handleError(failure: Failure?) {
        // A null failure does nothing; a non-null one marks the dialog as failed with the general
        // error text and then dismisses it.
        failure?.takeIf { failure ->
            progressDialog
                .applyStatus(GenericProgressDialog.Status.FAILED)
                .setProgressText(R.string.alert_general_error)
            progressDialog.dismiss()
            failure != null
        }
    }

    private fun onPassOfferSelected(passOffer: PassOffer) {
        // The dialog is shown only while a host activity exists, and the cast throws if that host
        // is not an AppCompatActivity.
        activity?.let {
            progressDialog
                .showInActivity(it as AppCompatActivity)
                .applyStatus(GenericProgressDialog.Status.LOADING)
        }
        passViewModel.initPass(passOffer) {
            onInitSuccess(it)
        }
    }

    private fun openPay(pass: Pass) {
        val intent = Intent(context, PayActivity::class.java).apply {
            // The pass is converted to its data model and stored under the key
            // "extra_reservation".
            putExtra("extra_reservation", pass.toDataModel())
        }
        launcher.launch(intent)
    }

    private fun onInitSuccess(pass: Pass) {
        // The payment screen opens from the close listener, so it starts only after the dialog has
        // finished closing.
        progressDialog.completeAndClose(listener = { openPay(pass) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        locationViewModel.fetchLastLocation() {
            // A missing location is stored as null.
            passViewModel.userLocation = it?.toLatLng()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val composeView = ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        passViewModel.failureEvent.observe(viewLifecycleOwner, { failure ->
            handleError(failure)
        })

        composeView.setContent {
            Free2MoveTheme {
                PassScreen(passViewModel, ::onPassOfferSelected, onBackClick)
            }
        }
        // If no arguments were supplied, requireArguments throws; a missing key defaults to false,
        // and the flag is set before the refresh call below.
        passViewModel.isFiltering = requireArguments().getBoolean("EXTRA_IS_PARIS_FORBIDDEN_USER", false)
        passViewModel.refreshPassOffers()

        return composeView
    }
}
