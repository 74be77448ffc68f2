/*
 * Shows the home screen as a two-column grid of plugin tiles for parking, renting and riding, and
 * keeps the grid clear of an in-app charge notification. initPlugins runs once the view exists and
 * gives each tile a click action that logs the choice, then passes a navigation lambda and a
 * first-launch key to TutorialFragment.showIfNeeded. The notification callbacks add or remove a
 * bottom-margin item decoration sized from the notification's view, and the bottomMarginDecoration
 * field carries that state from onShown to onDismissed.
 */
package com.pelriria.android.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garrelor.android.inapp_notification.ChargeNotification
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.HomePluginAdapter
import com.pelriria.android.app.ui.smartservices.SmartServicesViewModel
import com.pelriria.android.app.ui.tutorial.TutorialFragment
import com.pelriria.android.core.Logs
import com.pelriria.android.core.view.ViewUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeSearchFragmentUnicorn : Fragment(), ChargeNotification.ChargeNotificationListener {

    companion object {
        private const val RENT_OPTION = "rent"
        private const val PARK_OPTION = "park"
        private const val RIDE_OPTION = "ride"
        private const val SMART_SERVICE_OPTION = "smart_service"
    }

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the hosting activity rather than
     * to this fragment.
     */
    private val smartServicesViewModel: SmartServicesViewModel by sharedViewModel()
    /**
     * Null while no notification is showing; created on the first onShown after a dismissal and
     * reused by later onShown calls.
     */
    private var bottomMarginDecoration: BottomMarginItemDecoration? = null

    override fun onCreateView(
            pInflater: LayoutInflater,
            pContainer: ViewGroup?,
            pSavedInstanceState: Bundle?
    ): View {
        return pInflater.inflate(R.layout.fragment_home_search_unicorn, pContainer, false)
    }

    override fun onViewCreated(pView: View, pSavedInstanceState: Bundle?) {
        super.onViewCreated(pView, pSavedInstanceState)
        initPlugins()
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
    }
    // -- Utils -----------------------------------------------------------------------------------

    private fun measureWithBottomMargin(view: View?): Int {
        // A null view counts as zero height and only the bottom margin is added, e.g. a 120 px
        // tall view with a 16 px bottom margin yields 136.
        var height = view?.height ?: 0
        val layoutParams = view?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            height += layoutParams.bottomMargin
        }
        return height
    }

    private fun onAvailabilityChanged(available: Boolean?) {
        // Only an explicit true shows the plugins; both false and null lead to selecting smart
        // services.
        if (available == true) {
            showPlugins()
        } else {
            selectSmartServices()
        }
    }

    private fun initPlugins() {
        val pluginRecyclerView = requireView().findViewById<RecyclerView>(R.id.home_plugins_view)
        pluginRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns
            // to fill gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

        val park = HomePlugin(
                R.string.unicorn_home_park_button_title,
                R.string.unicorn_home_rent_button_subtitle,
                R.drawable.ic_home_park,
                "park",
        ) {
            logOption(PARK_OPTION)
            // A null activity makes the tap do nothing beyond the log; "first_launch_park" is the
            // key passed along with the navigation lambda.
            getLifecycleActivity()?.let { activity ->
                TutorialFragment.showIfNeeded(activity, activity.supportFragmentManager,
                        {
                            // requireView throws if this lambda runs after the fragment's view has
                            // been destroyed.
                            requireView()
                                    .findViewById<View>(R.id.home_plugins_view)
                                    .findNavController()
                                    .navigate(R.id.action_main_to_park)
                        }, "first_launch_park")
            }
        }

        val ride = HomePlugin(
                R.string.unicorn_home_ride_button_title,
                R.string.unicorn_home_ride_button_subtitle,
                R.drawable.ic_home_ride,
                "ride", {
            logOption(RIDE_OPTION)
            getLifecycleActivity()?.let { activity ->
                TutorialFragment.showIfNeeded(activity, activity.supportFragmentManager,
                        {
                            requireView()
                                    .findViewById<View>(R.id.home_plugins_view)
                                    .findNavController()
                                    .navigate(R.id.action_main_to_ride)
                        }, "first_launch_ride")
            }

        })

        val rent = HomePlugin(
                R.string.unicorn_home_rent_button_title,
                R.string.unicorn_home_rent_button_subtitle,
                R.drawable.ic_home_car,
                "car",
        ) {
            logOption(RENT_OPTION)
            getLifecycleActivity()?.let { activity ->
                TutorialFragment.showIfNeeded(activity, activity.supportFragmentManager,
                        {
                            // Only the rent path records this extra event, and it sits inside the
                            // navigation lambda rather than running on the tap itself.
                            Logs.trackEvent("rent_first_connection")
                            requireView()
                                    .findViewById<View>(R.id.home_plugins_view)
                                    .findNavController()
                                    .navigate(R.id.action_main_to_rent)
                        }, "first_launch_rent")
            }
        }

        // Tiles are listed in the order park, rent, ride.
        pluginRecyclerView.adapter = HomePluginAdapter(arrayListOf(
                park,
                rent,
                ride
        ))
    }

    // -- Custom methods --------------------------------------------------------------------------

    private fun logOption(option: String) {
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")

            // Options other than these three constants leave button_tag unset, so
            // SMART_SERVICE_OPTION would be logged without a tag.
            when (option) {
                PARK_OPTION -> putString("button_tag", "park")
                RIDE_OPTION -> putString("button_tag", "ride")
                RENT_OPTION -> putString("button_tag", "rent")
            }
        }
        Logs.logEvent("Home", params)
    }

    private fun showPlugins() {

    }

    /**
     * Casts the grid's adapter, so it throws if the grid has no HomePluginAdapter set.
     */
    private fun selectSmartServices() {
        (requireView().findViewById<RecyclerView>(R.id.home_plugins_view)
            .adapter as HomePluginAdapter).selectPlugin("smartservices")
    }

    override fun onShown(transientBottomBar: ChargeNotification) {
        // An existing decoration is removed first so repeated onShown calls never stack two
        // margins; otherwise the margin is measured from the notification view, and that size is
        // kept until onDismissed.
        bottomMarginDecoration?.let {
            requireView().findViewById<RecyclerView>(R.id.home_plugins_view).removeItemDecoration(it)
        } ?: let {
            bottomMarginDecoration = BottomMarginItemDecoration(measureWithBottomMargin(transientBottomBar.getView()))
        }
        requireView()
            .findViewById<RecyclerView>(R.id.home_plugins_view)
            .addItemDecoration(bottomMarginDecoration!!)
    }

    override fun onDismissed(transientBottomBar: ChargeNotification) {
        // Resetting to null makes the next onShown measure the notification again; a dismissal
        // with no decoration does nothing.
        bottomMarginDecoration?.let {
            requireView().findViewById<RecyclerView>(R.id.home_plugins_view).removeItemDecoration(it)
            bottomMarginDecoration = null
        }
    }
}
