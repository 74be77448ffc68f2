/*
 * Hosts the Compose assistant screen in a fragment that shares its view model with the screen.
 * Result events from the view model arrive in handleQuestionsResult. A rent search that still
 * needs processing starts a rental search under a loading dialog. Any other result reports a
 * service type, plus optional dates and spot, to the parent through a fragment result, then hides
 * the progress and navigates up. The progress callback is built in onAttach from a host that must
 * be a DialogActivity, and it is removed from that activity in onDetach.
 */
package com.pelriria.android.app.ui.assistant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.garrelor.analytics.Analytics
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.services.model.getCarOnDemandService
import com.garrelor.android.core.ui.services.model.getCarsharingService
import com.garrelor.android.core.ui.services.model.getRentService
import com.garrelor.android.core.ui.services.model.getRideService
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.navigation.ktx.observeEventNonNull
import com.garrelor.android.navigation.ktx.tryNavigateUp
import com.pelriria.android.app.analytics.CarAssistantViewEvent
import com.pelriria.android.core.ui.activity.DialogActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarAssistantFragment : Fragment() {
    //region Object

    companion object {
        /**
         * The parent listens under REQUEST_KEY, and the other keys name the entries of the bundle
         * sent back in handleQuestionsResult.
         */
        const val REQUEST_KEY = "key.carAssistant.request"
        const val RESULT_KEY = "key.carAssistant.result"
        const val RESULT_START_DATE_KEY = "key.carAssistant.resultStartDate"
        const val RESULT_END_DATE_KEY = "key.carAssistant.resultEndDate"
        const val RESULT_SPOT_KEY = "key.carAssistant.resultSpot"
    }

    //endregion Object

    //region Params

    private val viewModel: CarAssistantViewModel by viewModel()
    /**
     * This is set in onAttach, so any use before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: GenericProgress.Callback

    //endregion Params

    //region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the host activity is not a DialogActivity.
        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // MATCH_PARENT in both directions lets the Compose content fill the container.
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContent {
            Free2MoveTheme {
                CarAssistantScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This routes result events from the view model to handleQuestionsResult, and is
        // registered once the view exists.
        observeEventNonNull(viewModel.result, ::handleQuestionsResult)
        Analytics.track(CarAssistantViewEvent())
    }

    /**
     * This removes progressDialog from the DialogActivity it was built with in onAttach.
     */
    override fun onDetach() {
        super.onDetach()
        (requireActivity() as DialogActivity).removeCallback(progressDialog)
    }

    //endregion Lifecycle

    //region Results

    private fun handleQuestionsResult(result: CarAssistantResult) {
        // If it's a rent with a possible search request, we handle it.
        if (result is CarAssistantResult.ProcessRentSearch && context != null) {
            // Only this branch keeps the fragment open, running the search inside the loading
            // status instead of navigating up.
            progressDialog.showStatus(GenericProgress.Status.LOADING) {
                viewModel.searchRentals(
                    context = requireContext(),
                    days = result.days
                )
            }
            // Otherwise, we handle the direct results.
        } else {
            // Select the good service type.
            val serviceType = when (result) {
                // Results outside these cases map to null, so no fragment result is set but
                // navigation up still happens; for example, a ProcessRentSearch arriving while
                // context is null lands here.
                CarAssistantResult.Ride -> getRideService().serviceType
                CarAssistantResult.CarOnDemand -> getCarOnDemandService().serviceType
                CarAssistantResult.Carsharing -> getCarsharingService().serviceType
                CarAssistantResult.Rent -> getRentService().serviceType
                is CarAssistantResult.RentSearch -> getRentService().serviceType
                else -> null
            }
            // The parent receives a result only when a service type was found.
            serviceType?.let {
                // Fetch the start/end times and the spot if it is a rent search.
                val searchResult = (result as? CarAssistantResult.RentSearch)
                val startDate = searchResult?.startTime
                val endDate = searchResult?.endTime
                val spot = searchResult?.spot
                // Notify the parent fragment of the selected service.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_KEY to serviceType,
                        // TODO: start & end date Long?
                        RESULT_START_DATE_KEY to startDate,
                        RESULT_END_DATE_KEY to endDate,
                        RESULT_SPOT_KEY to spot
                    )
                )
            }

            // This runs whether or not a result was set, hiding the progress and then navigating
            // up.
            progressDialog.hideProgressThen {
                tryNavigateUp()
            }
        }
    }

    //endregion Results
}
