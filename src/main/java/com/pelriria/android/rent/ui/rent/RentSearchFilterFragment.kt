/*
 * Shows a Compose filter screen for a rent search and returns the chosen filter to the host
 * activity. It uses a SearchViewModel shared with that activity. On first creation, the current
 * filter is copied into the view model's initial filter, radius and price range, and the screen
 * edits those values. Validating logs the filter, sends the listener a copy carrying the edited
 * radius and price range, then pops the back stack. Cancelling calls resetToInitial before
 * popping.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.rent.ui.rent.composable.RentSearchFilterComposable

class RentSearchFilterFragment : Fragment() {

    private lateinit var viewModel: SearchViewModel
    private var listener: OnFiltersListener? = null

    /**
     * The attaching context must implement OnFiltersListener, so a wrong host fails here at attach
     * time rather than later on validate.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFiltersListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFiltersListener")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Scoped to the activity, so this fragment and the activity get the same view model
        // instance and see each other's changes.
        viewModel = ViewModelProvider(activity).get(SearchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                F2MTheme {
                    RentSearchFilterComposable(
                        modifier = Modifier,
                        viewModel = viewModel,
                        onCancelClicked = {
                            viewModel.resetToInitial()
                            popFragmentBackStack()
                        },
                        onValidateClick = {
                            logFilterAnalytics()
                            listener?.onFiltersChanged(viewModel.filterLiveData.value!!.copy(
                                distance = viewModel.radius.value.toDouble(),
                                priceRange = viewModel.priceRangeFlow.value
                            ))
                            popFragmentBackStack()
                        },
                        onResetClick = {
                            viewModel.resetFilters()
                        }
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every filter change while the view exists. Observation ends with the view
        // lifecycle.
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            viewModel.updateMaxDistance()
            viewModel.updateMaxPrice()
        }

        // Seeds only on first creation: after recreation, the activity-scoped view model still
        // holds the edited values, and reseeding would overwrite them. A null filter seeds
        // nothing.
        if (savedInstanceState == null) viewModel.filterLiveData.value?.let { currentFilter ->
            with (viewModel) {
                initialFilter = currentFilter.copy()
                setRadius(currentFilter.distance)
                setPriceRange(currentFilter.priceRange)
            }
        }
    }

    interface OnFiltersListener {
        fun onFiltersChanged(filter: SearchFilter)
    }

    private fun popFragmentBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun logFilterAnalytics() {
        val b = Bundle()
        b.putString("action_ref", "button")
        b.putString("action_type", "touch")
        // Reads filterLiveData, so range and price come from the stored filter, not from radius or
        // priceRangeFlow. It throws if the filter is null.
        with(viewModel.filterLiveData.value!!) {
            b.putString("range", distance.toString())
            b.putString("type", vehicleTypes.toString())
            b.putString("fuel", fuelTypes.toString())
            b.putString("place", numbersOfSeats.toString())
            b.putString("sort", sorting.name)
            b.putString("opening", openings.toString())
            b.putInt("price_min", priceRange.min)
            b.putInt("price_max", priceRange.max)
            b.putString("transmission", transmissionTypes.toString())
        }
        OldAnalytics.trackEvent("filter", b)
    }
}
