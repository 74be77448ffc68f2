/*
 * Hosts the home screen as a two-page ViewPager2, with a smart-home page at index 0 and a
 * carsharing page at index 1, switched only from code. Navigation requests arrive as events from
 * the shared MainViewModel, and observeCurrentNav turns each one into a page switch, a nav-graph
 * action, a tutorial that navigates when it calls back, or a new activity. A lifecycle observer
 * bound to the view lifecycle starts and stops the LiveData observers and listens for the car
 * assistant result, which it feeds back into MainViewModel navigation. The back callback is kept
 * enabled while resumed and off the home page, and it only asks the view model for HOME. Each
 * location fix triggers a fetch of active cities, and the cities then set the session and
 * service-ready flags.
 */
package com.pelriria.android.app.ui

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.android.navigation.Navigable
import com.garrelor.android.navigation.ktx.navigate
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.CodReservationStarted
import com.pelriria.android.app.databinding.FragmentMainBinding
import com.pelriria.android.app.ui.carsharing.CarsharingFragment
import com.pelriria.android.app.ui.carsharing.DetailsViewListener
import com.pelriria.android.app.ui.gasstation.RefillActivity
import com.pelriria.android.app.ui.onboarding.FragmentAdapter
import com.pelriria.android.app.ui.smarthome.SmartHomeFragment
import com.pelriria.android.app.ui.smarthome.SmartHomeViewModel
import com.pelriria.android.app.ui.smarthome.toMainNavDestination
import com.pelriria.android.app.ui.tutorial.TutorialFragment
import com.pelriria.android.app.ui.user.profile.ProfileActivity
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.domain.model.Rent
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.domain.model.getCarDisplayName
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.util.toLatLng
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

/**
 * DetailsViewListener lets the carsharing page report expansion and dismissal of its details view
 * here; the listener is set when that fragment is created and at each resume, and cleared at
 * pause.
 */
@OptIn(ExperimentalMaterialApi::class)
class MainFragment :
    Fragment(R.layout.fragment_main),
    DetailsViewListener,
    Navigable {
    private val binding by viewBinding(FragmentMainBinding::bind)

    /**
     * sharedViewModel resolves these with Koin in the host activity's scope, so any fragment of
     * the same activity that asks for them gets the same instances.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val smartHomeViewModel: SmartHomeViewModel by sharedViewModel()
    private val cityViewModel: CityViewModel by sharedViewModel()
    private val userLocationViewModel: UserLocationViewModel by sharedViewModel()
    private val carsharingViewModel: CarsharingViewModel by sharedViewModel()
    private val carsharingsViewModel: CarsharingsViewModel by sharedViewModel()
    private val vehicleViewModel: VehicleViewModel by sharedViewModel()
    private val geoService: GeoService by inject()

    /**
     * Created once in initializePlugin and kept across pager rebuilds; null until the first
     * initializing value arrives.
     */
    private var carsharingFragment: CarsharingFragment? = null
    /**
     * Has to match the carsharing page's index in setupPager, where it is added after the
     * smart-home page, so with both pages present carsharing is at 1 and home at 0.
     */
    private val carsharingPosition = 1
    private var homePosition: Int = 0
    private var navigationPending = false

    /**
     * Starts enabled, but its state follows the page: enabled off home, disabled on home and while
     * paused. Back off home only asks MainViewModel for HOME; the page switch and the disabling
     * happen when that event reaches navigateToHome.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.homeViewPager.currentItem != homePosition) {
                mainViewModel.navigateHome()
            }
        }
    }

    /**
     * Created once in initializePlugin and placed first in the pager, which makes it the home
     * page.
     */
    private var smartHomeFragment: SmartHomeFragment? = null

    /**
     * Set in onAttach, so anything that uses it, such as handleCarAssistantResult, must run after
     * attach; the host activity has to be a DialogActivity or the cast throws ClassCastException.
     */
    private lateinit var progressDialog: GenericProgress.Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)

        progressDialog = object : GenericProgress.Callback(requireActivity() as DialogActivity) {}
    }

    override fun onDetach() {
        super.onDetach()

        (requireActivity() as DialogActivity).removeCallback(progressDialog)
    }

    /**
     * Registered only between onResume and onPause, so page changes made while paused do not
     * update the back callback; onResume recomputes the state from the current item instead.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            backPressedCallback.isEnabled = position != homePosition
        }
    }

    override fun onPause() {
        super.onPause()
        carsharingFragment?.setDetailsViewListener(null)
        backPressedCallback.isEnabled = false
        binding.homeViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        carsharingFragment?.setDetailsViewListener(this)
        // The literal 0 equals homePosition, so this gives the same answer as the page callback.
        backPressedCallback.isEnabled = binding.homeViewPager.currentItem != 0
        binding.homeViewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Runs on every resume; the extras are removed after they are read, so a given launch
        // intent opens carsharing only once.
        handleIntentExtras()
    }

    /**
     * Bound to the view lifecycle, while the LiveData observers use the fragment itself as owner.
     * That is why removeObservers clears them explicitly when the view is destroyed: otherwise a
     * recreated view would add a second set of observers to the same fragment.
     */
    private val homeLifecycleObserver = object : DefaultLifecycleObserver {
        private fun initObserver() {
            this@MainFragment.observeLiveData(cityViewModel.getActiveCities()) { observeActiveCities(it) }
            this@MainFragment.observeLiveData(userLocationViewModel.locationData) { observeUserLocation(it) }
            this@MainFragment.observeLiveData(mainViewModel.navigationEvents) { observeCurrentNav(it) }
            this@MainFragment.observeLiveData(mainViewModel.initializing) { initializePlugin(it) }
            observeNavigation(mainViewModel)
        }

        private fun removeObservers() {
            cityViewModel.getActiveCities().removeObservers(this@MainFragment)
            userLocationViewModel.locationData.removeObservers(this@MainFragment)
            mainViewModel.navigationEvents.removeObservers(this@MainFragment)
            mainViewModel.initializing.removeObservers(this@MainFragment)
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            initObserver()
            // Only results set under this request key reach handleCarAssistantResult, once per
            // delivered bundle.
            setFragmentResultListener("key.carAssistant.request") { _, bundle ->
                handleCarAssistantResult(bundle)
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            checkCarsharing()
        }

        // When MainViewModel does not report CARSHARING as current, navigation is reset to HOME,
        // so a view resume keeps the carsharing page only if it was the current destination.
        private fun checkCarsharing() {
            if (mainViewModel.isDestinationCurrent(MainViewModel.MainNavDestination.CARSHARING).not()) {
                mainViewModel.navigateHome()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            removeObservers()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Ties the observer to this view instance, so its onCreate and onDestroy pair runs once
        // per view.
        viewLifecycleOwner.lifecycle.addObserver(homeLifecycleObserver)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adding it with viewLifecycleOwner removes the callback from the dispatcher when the view
        // is destroyed, so each new view registers it again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycle.removeObserver(homeLifecycleObserver)
        super.onDestroyView()
    }

    /**
     * Uses the last known location, or null when none is known; a null or empty locality falls
     * back to the device's default language code, for example "en".
     */
    private fun resolveLanguage() = geoService
        .getLocality(userLocationViewModel.locationData.value?.toLatLng())
        .let {
            if (it.isNullOrEmpty()) {
                Locale.getDefault().language
            } else {
                it
            }
        }

    private fun refreshCarsharings() {
        // Journeys are reloaded only when the carsharing view model reports that a Bluetooth
        // connection is available.
        if (carsharingViewModel.isBluetoothConnectionAvailable()) {
            carsharingsViewModel.loadJourneys()
        }
    }

    private fun initializePlugin(shouldInitialize: Boolean?) {
        // Any non-null value, true or false, builds the pages, and only null is ignored. The
        // fragments are created at most once, but setupPager runs again for each value and
        // replaces the adapter.
        if (shouldInitialize != null) {
            if (carsharingFragment == null) {
                carsharingFragment = CarsharingFragment().apply { setDetailsViewListener(this@MainFragment) }
            }
            if (smartHomeFragment == null) {
                smartHomeFragment = SmartHomeFragment.newInstance()
            }
            setupPager()
        }
    }

    private fun setupPager() {
        // Returns without building when there is no activity, since FragmentAdapter needs one;
        // every build that gets past this point leaves navigationLocked true.
        val activity = activity ?: return
        if (!mainViewModel.navigationLocked) {
            mainViewModel.navigationLocked = true
        }
        val fragments = arrayListOf<Fragment>()
        // The order sets the page indices. Called from initializePlugin, both fragments are
        // non-null, so smart home lands at 0 and carsharing at 1.
        if (smartHomeFragment != null) {
            fragments.add(smartHomeFragment!!)
        }
        if (carsharingFragment != null) {
            fragments.add(carsharingFragment!!)
        }
        val pagerAdapter = FragmentAdapter(activity, fragments)
        // Disable user swipe
        binding.homeViewPager.offscreenPageLimit = 1
        binding.homeViewPager.isUserInputEnabled = false
        binding.homeViewPager.adapter = pagerAdapter
        binding.homeViewPager.setPageTransformer(DepthPageTransformer())
    }

    /**
     * CityViewModel.isInCityArea answers true when the nearest active city is farther than 30 km,
     * so setServiceReady gets true only when a location is known and no farther than that from an
     * active city (or no city is listed). No location gives false, a location far from every city
     * gives false.
     */
    private fun observeActiveCities(cityList: List<City>?) {
        if (cityList != null) {
            val withLocation = (userLocationViewModel.locationData.value != null &&
                cityViewModel.isInCityArea(userLocationViewModel.locationData.value!!.toLatLng()))
            // sessionStarted takes the isInCityArea answer directly. With a known location it is
            // always the opposite of the value passed to setServiceReady, for example true and
            // false; with no location both are false.
            mainViewModel.sessionStarted = withLocation
            val withoutLocation = (userLocationViewModel.locationData.value == null || withLocation)
            smartHomeViewModel.setServiceReady(!withoutLocation)
        }
    }

    private fun observeUserLocation(location: Location?) {
        if (location != null) {
            // Each non-null fix starts a new fetch. observeActiveCities runs whenever
            // getActiveCities() emits, and it reads the location current at that moment rather
            // than this one.
            cityViewModel.fetchActiveCities()
        }
    }

    private fun observeCurrentNav(nav: MainNavDirection?) {
        // A null event or an unlisted destination falls into the else branch and does nothing.
        // RENT, PARK, RIDE and CURRENT_BOOKING_DIALOG reset the destination to HOME right after
        // starting their work; the others leave it as it is.
        when (nav?.destination) {
            MainViewModel.MainNavDestination.COD -> navigateToCod()
            // As for the bookings below, the destination is reset to home once asked for: a first-launch
            // tutorial closed with back leaves home showing, and the service must open when asked again.
            MainViewModel.MainNavDestination.RENT -> navigateToRent(nav?.bundle).also { mainViewModel.navigateHome() }
            MainViewModel.MainNavDestination.PARK -> navigateToPark().also { mainViewModel.navigateHome() }
            MainViewModel.MainNavDestination.RIDE -> navigateToRide().also { mainViewModel.navigateHome() }
            MainViewModel.MainNavDestination.PROFILE -> navigateToProfile()
            MainViewModel.MainNavDestination.REFILL -> navigateToRefill()
            MainViewModel.MainNavDestination.HOME -> navigateToHome()
            MainViewModel.MainNavDestination.ASSISTANT -> navigateToCarAssistant()
            MainViewModel.MainNavDestination.CARSHARING -> {
                // A missing "rent" parcelable gives null, and the hide flag defaults to false when
                // the bundle or key is missing.
                switchToCSMap(nav?.bundle?.getParcelable("rent"),
                    nav?.bundle?.getBoolean(NEED_TO_HIDE_TUTORIAL, false) ?: false)
            }
            MainViewModel.MainNavDestination.COD_ORDER -> navigateToCodCompose(
                nav?.bundle?.get("codOrderFlow") as? CodOrderFlowUiModel
            )
            MainViewModel.MainNavDestination.CURRENT_BOOKING_DIALOG ->
                navigateToBookings(nav?.bundle?.get("modelHolder") as? ModelHolder).also {
                    mainViewModel.navigateHome()
                }
            else -> Unit
        }
    }

    private fun navigateToHome() {
        // The item is set at once only when the pager is laid out with no layout pending.
        // Otherwise the change waits for the next layout pass, handled by a one-shot listener.
        if (ViewCompat.isLaidOut(binding.homeViewPager) && !binding.homeViewPager.isLayoutRequested) {
            binding.homeViewPager.let {
                if (it.currentItem != homePosition) {
                    it.currentItem = homePosition
                }
            }
            // Home is showing now, so back is left to the dispatcher's other callbacks.
            backPressedCallback.isEnabled = false
        } else {
            binding.homeViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so that later layouts, including any the page change brings
                    // about, do not run it again.
                    binding.homeViewPager.removeOnLayoutChangeListener(this)
                    if (binding.homeViewPager.currentItem != homePosition) {
                        binding.homeViewPager.currentItem = homePosition
                    }
                    backPressedCallback.isEnabled = false
                }
            })
        }
    }

    private fun switchToCSMap(rent: Rent?, hideTutorial: Boolean) {
        // Uses the same deferral as navigateToHome. The rent is set whether or not the page
        // changes, but the journey refresh and the tutorial run only when switching from another
        // page, so a CARSHARING event while already there shows nothing.
        if (ViewCompat.isLaidOut(binding.homeViewPager) && !binding.homeViewPager.isLayoutRequested) {
            vehicleViewModel.setRent(rent)
            binding.homeViewPager.let {
                if (it.currentItem != carsharingPosition) {
                    it.currentItem = carsharingPosition
                    refreshCarsharings()
                    // With a rent, the rent tutorial gets the car's display name and remote id,
                    // and the lambda after the name array sends navigation home when the tutorial
                    // invokes it. runIfNull runs when the let yields null, which includes a null
                    // rent; the general carsharing tutorial then shows unless hideTutorial is set.
                    activity?.let { act ->
                        rent?.let { rent ->
                            TutorialFragment.show(
                                act,
                                act.supportFragmentManager,
                                {},
                                "first_launch_rentByCs",
                                arrayOf(rent.car.getCarDisplayName()),
                                {
                                    mainViewModel.navigateHome()
                                },
                                rent.remoteId
                            )
                        }.runIfNull {
                            if (!hideTutorial) {
                                TutorialFragment.show(
                                    act,
                                    act.supportFragmentManager,
                                    {},
                                    "first_launch_service_carsharing",
                                    countryCode = resolveLanguage()
                                )
                            }
                        }
                    }
                }
            }
            // Enabled even when the page was already carsharing, so back from here returns home.
            backPressedCallback.isEnabled = true
        } else {
            binding.homeViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    binding.homeViewPager.removeOnLayoutChangeListener(this)
                    // Mirrors the immediate branch above, run once on the next layout.
                    vehicleViewModel.setRent(rent)
                    if (binding.homeViewPager.currentItem != carsharingPosition) {
                        binding.homeViewPager.currentItem = carsharingPosition
                        refreshCarsharings()
                        activity?.let { act ->
                            rent?.let { rent ->
                                TutorialFragment.show(
                                    act,
                                    act.supportFragmentManager,
                                    {},
                                    "first_launch_rentByCs",
                                    arrayOf(rent.car.getCarDisplayName()),
                                    {
                                        mainViewModel.navigateHome()
                                    },
                                    rent.remoteId
                                )
                            }.runIfNull {
                                if (!hideTutorial) {
                                    TutorialFragment.show(
                                        act,
                                        act.supportFragmentManager,
                                        {},
                                        "first_launch_service_carsharing",
                                        countryCode = resolveLanguage()
                                    )
                                }
                            }
                        }
                    }
                    backPressedCallback.isEnabled = true
                }
            })
        }
    }

    /**
     * Navigation and the analytics event are passed to TutorialFragment.show as its callback, so
     * they run when the tutorial calls back, not directly here.
     */
    private fun navigateToRent(bundle: Bundle?) {
        // Does nothing without an activity; "first_launch_rent" picks the tutorial, and the bundle
        // from the RENT event is handed to the rent action unchanged.
        activity?.let { mActivity ->
            TutorialFragment.show(
                mActivity,
                mActivity.supportFragmentManager,
                {
                    OldAnalytics.trackEvent("rent_first_connection")
                    navigate(R.id.action_main_to_rent, bundle)
                },
                "first_launch_rent"
            )
        }
    }

    /**
     * Same pattern as navigateToRent, with the park key and event and no bundle.
     */
    private fun navigateToPark() {
        activity?.let { mActivity ->
            TutorialFragment.show(
                mActivity,
                mActivity.supportFragmentManager,
                {
                    OldAnalytics.trackEvent("park_first_connection")
                    navigate(R.id.action_main_to_park)
                },
                "first_launch_park"
            )
        }
    }

    private fun navigateToBookings(modelHolder: ModelHolder?) {
        // "Force" is true only when no holder is given: null gives Refresh=true and Force=true,
        // while a holder gives Force=false and is added under EXTRA_MODEL_HOLDER.
        val refresh = modelHolder == null
        val bundle = bundleOf("Refresh" to true, "Force" to refresh)
        if (modelHolder != null) {
            bundle.putParcelable(MainActivity.EXTRA_MODEL_HOLDER, modelHolder)
        }
        navigate(R.id.action_main_to_bookings, bundle)
    }

    private fun navigateToCarAssistant() {
        navigate(R.id.action_main_to_car_assistant)
    }

    /**
     * Same pattern as navigateToPark, with the ride tutorial key, event and action.
     */
    private fun navigateToRide() {
        activity?.let { mActivity ->
            TutorialFragment.show(
                mActivity,
                mActivity.supportFragmentManager,
                {
                    OldAnalytics.trackEvent("ride_first_connection")
                    navigate(R.id.action_main_to_ride)
                },
                "first_launch_ride"
            )
        }
    }

    private fun navigateToRefill() {
        // Refill opens as a separate activity, flagged as opened from home.
        val intent = Intent(context, RefillActivity::class.java).apply {
            putExtra("extra.key.openByHome", true)
        }
        startActivity(intent)
    }

    private fun navigateToCod() {
        val codUrl = Firebase.remoteConfig.getString("carOnDemandUrl")
        mainViewModel.checkUserConnection {
            val isCarOnDemandNativeEnabled = Firebase
                .remoteConfig
                .getBoolean("isCarOnDemandNativeEnabled")
            if (isCarOnDemandNativeEnabled) {
                Analytics.track(CodReservationStarted())
                navigate(R.id.action_main_to_cod_compose)
            } else {
                mainViewModel.openCodWebView(
                    "https://${ServerConfig.getHostName()}$codUrl",
                    true,
                    true
                )
            }
        }
    }

    /**
     * Profile opens as its own activity with no extras.
     */
    private fun navigateToProfile() {
        val intent = Intent(
            context,
            ProfileActivity::class.java
        )
        startActivity(intent)
    }

    private fun navigateToCodCompose(codOrderFlowUiModel: CodOrderFlowUiModel?) {
        // The model may be null, and it is still put in the bundle under "codOrderFlow" next to
        // comeFromHome=true.
        navigate(
            R.id.action_main_to_cod_compose,
            bundleOf(
                "comeFromHome" to true,
                "codOrderFlow" to codOrderFlowUiModel
            )
        )
    }

    private fun handleCarAssistantResult(bundle: Bundle) {
        // All reading and routing happens inside the loading status block. The hideProgress at the
        // end runs on every path, including a missing service type, and both dates default to -1
        // when absent.
        progressDialog.showStatus(GenericProgress.Status.LOADING) {
            val serviceType: ServiceType? = bundle.getParcelable("key.carAssistant.result")
            val extraStartDate: Long = bundle.getLong("key.carAssistant.resultStartDate", -1L)
            val extraEndDate: Long = bundle.getLong("key.carAssistant.resultEndDate", -1L)
            val spot: Spot? = bundle.getParcelable("key.carAssistant.resultSpot")
            // A result with no service type navigates nowhere. A spot takes priority and leads to
            // a rent with the two dates, leaving the service type unused; without a spot, the
            // service type is mapped to a MainNavDestination.
            if (serviceType != null) {
                if (spot != null) {
                    mainViewModel.navigateToRent(extraStartDate, extraEndDate, spot)
                } else {
                    mainViewModel.navigate(serviceType.toMainNavDestination())
                }
            }
            progressDialog.hideProgress()
        }
    }

    override fun onExpandChanged(expanding: Boolean) {
        // Records the details view state that the carsharing page reports through this callback.
        navigationPending = expanding
    }

    override fun onDetailsDismissed() {
        // Dismissing the carsharing details view opens customer support through the nav-graph
        // action.
        findNavController().navigate(R.id.action_main_dest_to_customer_support_dest)
    }

    private fun handleIntentExtras() {
        (activity)?.let { mActivity ->
            val hiddenDrawer = mActivity.intent?.extras?.getBoolean(MainActivity.HIDDEN_DRAWER, false) ?: false ||
                (mActivity.intent?.extras?.getBoolean(MainActivity.OPEN_RENT, false) ?: false) ||
                (mActivity.intent?.extras?.getBoolean(MainActivity.OPEN_CS, false) ?: false)
            // The flags are removed after they are read, so they do not trigger
            // carsharing again on a later resume.
            mActivity.intent?.removeExtra(MainActivity.HIDDEN_DRAWER)
            mActivity.intent?.removeExtra(MainActivity.OPEN_RENT)
            mActivity.intent?.removeExtra(MainActivity.OPEN_CS)
            // Any one of the three flags is enough. The CARSHARING request goes through
            // MainViewModel, so observeCurrentNav handles it like any other carsharing event.
            if (hiddenDrawer) {
                mainViewModel.navigate(MainViewModel.MainNavDestination.CARSHARING)
            }
        }
    }

    companion object {
        const val BROADCAST_REFRESH = "EXAMPLE_BROADCAST_REFRESH"
        const val FROM_LAST_SEARCH_WIDGET = "fromLastSearchWiget"
        /**
         * Boolean key read from CARSHARING event bundles in observeCurrentNav to skip the general
         * carsharing tutorial.
         */
        const val NEED_TO_HIDE_TUTORIAL = "needToHideTutorial"
    }
}
