package com.pelriria.android.app.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.HomeLayoutHost
import com.pelriria.android.app.R
import com.pelriria.android.app.Transitions
import com.pelriria.android.app.analytics.events.RideSearchStartedEvent
import com.pelriria.android.app.databinding.FragmentRideNowBinding
import com.pelriria.android.app.ui.ride.RideSearchResultsActivity
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Spot

/**
 * Home screen for booking a ride. It supplies its header, content and frame views to the shared
 * home layout through HomeLayoutHost.
 */
class RideNowFragment : Fragment(R.layout.fragment_ride_now), HomeLayoutHost {

    companion object {
        fun create(): RideNowFragment {
            return RideNowFragment()
        }
    }

    private val binding by viewBinding(FragmentRideNowBinding::bind)
    /**
     * Scoped to the activity, so the from and to spots chosen on other screens are visible here.
     */
    private val viewModel by activityViewModels<SearchViewModel>()

    /**
     * Opens the picker in single-date mode with 5-minute steps and a start offset of 30. The
     * result comes back through onActivityResult under datePickerRequestCode.
     */
    private fun openDatePicker() {
        val intent = Intent(activity, DatePickerActivity::class.java)
        intent.putExtra("single", true)
        intent.putExtra(
            "DATE_PICKER_TITLE_EXTRA",
            getString(R.string.transfer_date_title)
        )
        intent.putExtra(
            "DATE_PICKER_TIME_TITLE",
            getString(R.string.transfer_date_hour)
        )
        intent.putExtra(
            "DATE_PICKER_VALIDATE_TITLE",
            getString(R.string.transfer_homepage_buttonValidate)
        )
        intent.putExtra(
            "DATE_PICKER_MINUTE_INTERVAL_EXTRA",
            5
        )
        intent.putExtra(
            "DATE_PICKER_MINUTE_START_OFFSET_EXTRA",
            30
        )
        startActivityForResult(intent, AbsSearchFragment.datePickerRequestCode)
    }

    /**
     * Both analytics calls run before navigating. The detailed tracking is skipped when the
     * fragment has no context.
     */
    private fun startSearch(fromSpot: Spot?, startDate: Long?, toSpot: Spot?) {
        Analytics.track(RideSearchStartedEvent())
        context?.let { context ->
            AbsSearchFragment.trackSearchStarted(
                spotFrom = fromSpot,
                startDate = startDate,
                spotTo = toSpot,
                endDate = null,
                option = "ride",
                passenger = AppPreferencesV2.create(context).ridePassengers,
                bookingId = null,
                distanceToVehicle = null,
            )
        }
        val intent = Intent(activity, RideSearchResultsActivity::class.java)
        // Both callers pass non-null spots taken from the view model with !!.
        intent.putExtra("FROM_SPOT_EXTRA", fromSpot as Parcelable)
        intent.putExtra("TO_SPOT_EXTRA", toSpot as Parcelable)
        // A null startDate means "now", so the results screen receives no date extra.
        if (startDate != null) {
            intent.putExtra("FROM_DATE_LONG_EXTRA", startDate)
        }
        findNavController().s0()
        // This fragment's onActivityResult does not handle updateDepartureRequestCode.
        startActivityForResult(intent, AbsSearchFragment.updateDepartureRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed picker result that carries data starts a search. A cancelled picker
        // leaves the stored date unchanged.
        if (requestCode == AbsSearchFragment.datePickerRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra stores 0.
            viewModel.setStartDate(data.getLongExtra("START_DATE_LONG_EXTRA", 0))

            // Throws if no from or to spot has been chosen yet.
            startSearch(
                fromSpot = viewModel.fromSpot.value!!,
                startDate = viewModel.startDate.value,
                toSpot = viewModel.toSpot.value!!,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Transitions.applyFragmentTransitions(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            layoutHome.setupTransitions(this@RideNowFragment)

            buttonNow.setOnClickListener {
                OldAnalytics.trackButtonTouch("ride_now", "ride")
                startSearch(
                    fromSpot = viewModel.fromSpot.value!!,
                    startDate = null,
                    toSpot = viewModel.toSpot.value!!,
                )
            }
            buttonLater.setOnClickListener {
                OldAnalytics.trackButtonTouch("ride_later", "ride")
                openDatePicker()
            }
        }
    }

    /**
     * Inflates the same layout as the constructor, so the binding attaches to this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ride_now, container, false)
    }

    /**
     * These getters go through the view binding, so they only work while the view exists.
     */
    override fun getContentView(): View {
        return binding.homeLayout.contentView
    }

    override fun getBottomView(): View {
        return binding.homeLayout.headerImageView
    }

    override fun getTopView(): View {
        return binding.homeLayout.headerTitleView
    }

    override fun getNavigationView(): View {
        return binding.homeLayout.contentFrameView
    }
}
