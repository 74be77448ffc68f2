/*
 * Hosts the smart home screen as a Compose view and turns its user actions into navigation,
 * analytics events and data refreshes on view models shared with the host activity. Refreshes run
 * in two steps: a broadcast or a fragment result calls showOverlay, and the observer of
 * overlayVisible then refreshes the smart home and hides the overlay. Bookings work the same way
 * through progressVisible. An unpaid invoice opens a progress dialog and asks for the booking; the
 * selectedReservation observer closes the dialog and opens the reservation summary. The broadcast
 * receiver is registered in onViewCreated and unregistered in onDestroyView, so each created view
 * holds one registration.
 */
package com.pelriria.android.app.ui.smarthome

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.domain.model.CreditCard
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.MainViewModel
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.payment.InvoiceBottomBar
import com.pelriria.android.app.ui.settings.IDebugListener
import com.pelriria.android.app.ui.smarthome.model.Widget
import com.pelriria.android.app.ui.smarthome.snredirection.ShareNowRedirectionDialogFragment
import com.pelriria.android.app.ui.utils.launchReservationSummaryFromFragment
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.source.common.FetchPolicy
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.location.ktx.hasLocationPermission
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SmartHomeFragment() : Fragment(), IDebugListener {

    /**
     * Koin's sharedViewModel scopes these view models to the host activity, so they outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val smartHomeViewModel: SmartHomeViewModel by sharedViewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val bookingViewModel: BookingViewModel by sharedViewModel()
    private val userLocationViewModel: UserLocationViewModel by sharedViewModel()

    /**
     * Bound to the activity in onCreate, shown while a booking is fetched for an unpaid invoice,
     * and stripped of its completion listener in onDestroy.
     */
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()

    /**
     * Keeps the LiveData from the latest swipe refresh so the next refresh can remove its
     * observers first; without it every refresh would add one more observer calling updateBooking.
     */
    private var reservationsLiveData: LiveData<*>? = null

    /**
     * Reacts only to the refresh action when the extra flag is true; it shows the overlay, and the
     * overlayVisible observer turns that into a smart home refresh.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "PELRIRIA_BROADCAST_REFRESH" ->
                    if (intent.getBooleanExtra("extra.key.refreshHomeData", false)) {
                        mainViewModel.showOverlay()
                    }
            }
        }
    }

    // region Event handlers
    private fun handleLastSearchRent(acceptGoToSearch: Boolean) {
        // Accepting opens the rent destination with a flag saying it came from the last-search
        // widget; refusing only hides that widget.
        if (acceptGoToSearch) {
            val bundle = Bundle()
            bundle.putBoolean("fromLastSearchWiget", true)
            mainViewModel.navigate(MainViewModel.MainNavDestination.RENT, bundle)
        } else {
            smartHomeViewModel.hideLastSearchRent()
        }
    }

    /**
     * Each answer is tracked. Approval shows the main progress, and this fragment reacts to
     * progressVisible turning true by refreshing bookings. Refusal dismisses the completion
     * widget.
     */
    private fun handleProfileCompletion(approved: Boolean) {
        if (approved) {
            OldAnalytics.trackButtonTouch("smarthome_widget_profile_approved")
            mainViewModel.showProgress()
        } else {
            OldAnalytics.trackButtonTouch("smarthome_widget_profile_refused")
            smartHomeViewModel.dismissProfileCompletion()
        }
    }

    /**
     * Called on swipe to refresh. It forces a fetch and observes with the fragment, not its view,
     * as lifecycle owner. If the view model returns null, the old reference stays, with its
     * observers already removed, and nothing new is observed.
     */
    private fun onRefresh() {
        reservationsLiveData?.removeObservers(this)
        bookingViewModel.getReservationsLiveData(
            FetchPolicy.FORCE,
            false
        )?.also { reservationsLiveData = it }?.observe(this) {
            updateBooking(it)
        }
        mainViewModel.showBanner()
    }

    /**
     * A null widget is ignored. Each selection is tracked as an active-widget search before it is
     * dispatched by service type.
     */
    private fun handleWidgetSelected(widget: Widget?) {
        widget ?: return
        trackWidgetSelected(widget)
        when(widget.type) {
            ServiceType.RENT -> {
                mainViewModel.navigateToCurrentBookingDialog(widget.modelHolder)
            }
            ServiceType.CS -> {
                handleShareNowRedirection()
            }
            ServiceType.RENT_BY_CS -> {
                mainViewModel.navigateToCarsharing(
                    widget.modelHolder
                        ?.reservationId
                        .orEmpty()
                        .let {
                            // Looks up the local rent row whose remote id equals the widget's
                            // reservation id, which is an empty string when the holder or id is
                            // null. The row is mapped to the data model, then to the domain model.
                            // A null query result reaches navigateToCarsharing as null.
                            Orm.get()
                                .selectFromRent()
                                .mRemoteIdEq(it)
                                ?.first()
                                ?.toDataModel()
                                ?.toDomain()
                        }
                )
            }
            ServiceType.RIDE -> {
                mainViewModel.navigateToCurrentBookingDialog(widget.modelHolder)
            }
            ServiceType.PARK -> {
                mainViewModel.navigateToCurrentBookingDialog(widget.modelHolder)
            }
            ServiceType.REFILL -> {
                TODO()
            }
            ServiceType.COD_ORDER -> {
                // Car-on-demand widgets open the order flow of the current car-on-demand order.
                mainViewModel.openCodOrderFlow(smartHomeViewModel.getCarOnDemandOrder())
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Car sharing always goes through the redirection flow without search tracking. Other services
     * are tracked as favorite or all-services searches and are opened only when available.
     */
    private fun handleServiceSelected(service: F2MService?) {
        service ?: return
        if (service.serviceType == ServiceType.CS) {
            handleShareNowRedirection()
        } else {
            trackServiceSearch(service.serviceType, null, false)
            if (service.isAvailable) {
                mainViewModel.navigate(service.serviceType.toMainNavDestination())
            }
        }
    }

    /**
     * Reads the unpaid invoice of the current view state. Nothing happens when there is no unpaid
     * invoice.
     */
    private fun handleSHPaymentOptionRequest() {
        // The loading dialog stays open until bookingViewModel publishes selectedReservation,
        // which the observer in onViewCreated handles.
        smartHomeViewModel.viewState.value
            .unpaidInvoice
            ?.let {
                progressDialog.showIfNotShown().applyStatus(GenericProgressDialog.Status.LOADING)
                bookingViewModel.fetchBookingForSummaryRedirection(it)
            }
    }

    /**
     * Observer of overlayVisible; null and false are ignored, so only a shown overlay starts a
     * smart home refresh.
     */
    private fun handleSmartHomeRefreshRequest(shouldFetch: Boolean?) {
        if (shouldFetch == true) {
            smartHomeViewModel.refreshSmartHome()
            mainViewModel.hideOverlay()
        }
    }

    /**
     * Observer of progressVisible; only true refreshes the bookings, and the banner is hidden
     * afterwards.
     */
    private fun handleBookingRefreshRequest(shouldFetch: Boolean?) {
        if (shouldFetch == true) {
            smartHomeViewModel.refreshBookings()
            mainViewModel.hideBanner()
        }
    }
    // endregion

    // region Outside world events

    private fun updateSearchLocation(currentLocation: Location?) {
        // A null location is ignored, so the previous search location stays in place.
        currentLocation ?: return
        smartHomeViewModel.setSearchLocation(
            LatLng(
                currentLocation.latitude,
                currentLocation.longitude,
            )
        )
    }
    // endregion

    // region Helpers
    private fun trackAllServiceSearch(
        service: ServiceType,
        serviceData: Bundle?
    ) {
        // Maps the service to an all-services event name. Unmapped types give null and track
        // nothing. For example, PARK with a null bundle tracks "smarthome_allservices_park_search"
        // with no extras.
        when (service) {
            ServiceType.CS ->
                "smarthome_allservices_carsharing_search"
            ServiceType.RENT ->
                "smarthome_allservices_rent_search"
            ServiceType.RIDE ->
                "smarthome_allservices_ride_search"
            ServiceType.PARK ->
                "smarthome_allservices_park_search"
            ServiceType.REFILL ->
                "smarthome_allservices_refueling_search"
            ServiceType.ASSISTANT ->
                "smarthome_allservices_car_assistant_search"
            ServiceType.CAR_ON_DEMAND ->
                "smarthome_allservices_cod_search"
            else -> null
        }
            ?.let {
                serviceData?.run {
                    OldAnalytics.trackEvent(it, serviceData)
                } ?: run {
                    OldAnalytics.trackEvent(it)
                }
            }
    }

    /**
     * Same pattern for active widgets. This table has no ASSISTANT entry, so an ASSISTANT widget
     * search tracks nothing.
     */
    private fun trackActiveServiceSearch(
        serviceType: ServiceType,
        serviceData: Bundle?
    ) {
        when (serviceType) {
            ServiceType.CS ->
                "smarthome_active_widget_carsharing_search"
            ServiceType.REFILL ->
                "smarthome_active_widget_refueling_search"
            ServiceType.PARK ->
                "smarthome_active_widget_park_search"
            ServiceType.RENT ->
                "smarthome_active_widget_rent_search"
            ServiceType.RIDE ->
                "smarthome_active_widget_ride_search"
            ServiceType.CAR_ON_DEMAND ->
                "smarthome_active_widget_cod_search"
            else -> null
        }
            ?.let {
                serviceData?.run {
                    OldAnalytics.trackEvent(it, serviceData)
                } ?: run {
                    OldAnalytics.trackEvent(it)
                }
            }
    }

    /**
     * Same pattern for services the view model marks as favorites; ASSISTANT again maps to null.
     */
    private fun trackFavoriteServiceSearch(
        serviceType: ServiceType,
        serviceData: Bundle?
    ) {
        when (serviceType) {
            ServiceType.CS ->
                "smarthome_favorites_carsharing_search"
            ServiceType.REFILL ->
                "smarthome_favorites_refueling_search"
            ServiceType.PARK ->
                "smarthome_favorites_park_search"
            ServiceType.RENT ->
                "smarthome_favorites_rent_search"
            ServiceType.RIDE ->
                "smarthome_favorites_ride_search"
            ServiceType.CAR_ON_DEMAND ->
                "smarthome_favorites_cod_search"
            else -> null
        }
            ?.let {
                serviceData?.run {
                    OldAnalytics.trackEvent(it, serviceData)
                } ?: run {
                    OldAnalytics.trackEvent(it)
                }
            }
    }

    /**
     * Chooses the event family. For example, activeWidget false and isFavorite(RIDE) true lead to
     * "smarthome_favorites_ride_search"; if RIDE is not a favorite,
     * "smarthome_allservices_ride_search" is tracked.
     */
    private fun trackServiceSearch(
        serviceType: ServiceType,
        serviceData: Bundle?,
        activeWidget: Boolean
    ) {
        if (activeWidget) {
            trackActiveServiceSearch(serviceType, serviceData)
        } else {
            if (smartHomeViewModel.isFavorite(serviceType)) {
                trackFavoriteServiceSearch(serviceType, serviceData)
            } else {
                trackAllServiceSearch(serviceType, serviceData)
            }
        }
    }

    private fun trackWidgetSelected(widget: Widget?) {
        // Returns early when the widget or its type is null. The extras carry the model holder's
        // name and reservation id, or are null when there is no holder.
        trackServiceSearch(widget?.type ?: return, widget.modelHolder?.run {
            Bundle().apply {
                putString("booking_type", name)
                putString("booking_id", reservationId)
            }
        }, true)
    }

    private fun handleShareNowRedirection() {
        // With terms accepted, a dialog in the child fragment manager offers two paths: go to car
        // sharing, or open the registration link. Otherwise the fragment navigates straight away.
        // needToHideTutorial carries the accepted flag as read when the bundle is built.
        if (smartHomeViewModel.shareNowTermsAccepted.value) {
            val fragmentManager: FragmentManager = childFragmentManager
            ShareNowRedirectionDialogFragment.show(
                fragmentManager,
                {
                    val bundle = Bundle().apply {
                        putBoolean(
                            "needToHideTutorial",
                            smartHomeViewModel.shareNowTermsAccepted.value
                        )
                    }
                    mainViewModel.navigate(MainViewModel.MainNavDestination.CARSHARING, bundle)
                },
                {
                    openRegistrationLink()
                }
            )
        } else {
            val bundle = Bundle().apply {
                putBoolean(
                    "needToHideTutorial",
                    smartHomeViewModel.shareNowTermsAccepted.value
                )
            }
            mainViewModel.navigate(MainViewModel.MainNavDestination.CARSHARING, bundle)
        }
    }

    /**
     * SUCCESS with data publishes the new list, and SUCCESS with null data changes nothing. ERROR
     * re-publishes the list already held, so observers still get an update. Other or null statuses
     * are ignored.
     */
    private fun updateBooking(it: Resource<ArrayList<Reservation>>?){
        when(it?.status){
            Resource.Status.SUCCESS -> {
                it.data?.let {
                    bookingViewModel.setReservations(it)
                }
            }
            Resource.Status.ERROR -> {
                bookingViewModel.setReservations(bookingViewModel.getReservations())
            }
            else -> {}//Rien a faire sur les autres status
        }
    }

    private fun openRegistrationLink() {
        try {
            // Opens the registration URL in an external handler as a new task. Any exception, such
            // as no app able to handle the intent, is swallowed, so nothing opens.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(REGISTRATION_URL))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) { }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog is bound only when the host is an AppCompatActivity. A fragment result under
        // REFRESH_REQUEST_KEY has the same effect as the refresh broadcast.
        super.onCreate(savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            progressDialog.withActivity(it)
        }
        setFragmentResultListener(REFRESH_REQUEST_KEY) { _, _ ->
            mainViewModel.showOverlay()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is a ComposeView that fills its parent; every user action comes back
        // through the callbacks below.
        return ComposeView(inflater.context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    F2MTheme {
                        SmartHomeScreen(
                            viewModel = this@SmartHomeFragment.smartHomeViewModel,
                            onServiceSelected = ::handleServiceSelected,
                            onWidgetSelected = ::handleWidgetSelected,
                            onAvatarSelected = { mainViewModel.showDrawer() },
                            onProfileCompletionRequested = ::handleProfileCompletion,
                            onLastSearchRentRequest = ::handleLastSearchRent,
                            onPayInvoiceRequest = ::handleSHPaymentOptionRequest,
                            onSwipeToRefresh = ::onRefresh,
                        )
                    }
                }
                // Leaves window insets unconsumed by this view, so views handled after it still
                // receive them.
                consumeWindowInsets = false
            }
    }

    override fun onDestroy() {
        // Drops the dialog's completion listener before the fragment itself is destroyed.
        progressDialog.clearCompleteListener()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Pairs with the registration in onViewCreated. An exception, such as the receiver not
            // being registered, is ignored.
            requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (e: Exception) { }
    }

    override fun onResume() {
        super.onResume()
        // Tracks each appearance. Without location permission the search location is cleared, so
        // results do not rest on an old position.
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        OldAnalytics.trackEvent("smarthome_did_appear")
        smartHomeViewModel.onResumed()

        if (!requireContext().hasLocationPermission()) {
            smartHomeViewModel.setSearchLocation(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers are set up here, after the view exists. A null reservation after the
        // dialog closes shows a load-failure toast instead of the summary.
        observeLiveData(mainViewModel.overlayVisible, ::handleSmartHomeRefreshRequest)
        observeLiveData(mainViewModel.progressVisible, ::handleBookingRefreshRequest)
        observeLiveData(bookingViewModel.selectedReservation) { reservation ->
            progressDialog.completeAndClose {
                reservation?.let {
                    launchReservationSummaryFromFragment(
                        invoice = smartHomeViewModel.viewState.value.unpaidInvoice,
                        reservation = reservation,
                        payInvoiceNoRedirect = false,
                    )
                } ?: Toast.makeText(
                    activity,
                    getString(R.string.msg_data_load_fail),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        observeLiveData(userLocationViewModel.locationData, ::updateSearchLocation)
        observeLiveData(smartHomeViewModel.bannerVisible) { handleCheckIfWeAreNearOfCloseForbiddenArea(it) }

        // Applies the location already held, if any; updateSearchLocation ignores null.
        updateSearchLocation(userLocationViewModel.locationData.value)
        // Listens on the activity for the refresh action; onDestroyView unregisters it.
        requireActivity().registerReceiver(broadcastReceiver, IntentFilter("PELRIRIA_BROADCAST_REFRESH"))
    }

    // Refresh data when user is into a close Area
    private fun handleCheckIfWeAreNearOfCloseForbiddenArea(showBannerIfOpensSoon: Boolean?) {
        // Any non-null banner value, true or false, re-applies the current location as the search
        // location. The value itself is otherwise unused, and with no location the search location
        // becomes null.
        if(showBannerIfOpensSoon != null) {
            val currentLocation = userLocationViewModel.locationData.value
            currentLocation?.let {
                smartHomeViewModel.setSearchLocation(
                    LatLng(
                        it.latitude,
                        it.longitude,
                    ))
            }.runIfNull {
                smartHomeViewModel.setSearchLocation(null)
            }
        }
    }

    companion object {
        /**
         * Key that other screens use with a fragment result to ask this fragment for a refresh.
         */
        const val REFRESH_REQUEST_KEY = "smartHomeRefreshRequest"

        /**
         * Registration address opened by openRegistrationLink from the redirection dialog.
         */
        const val REGISTRATION_URL = "https://share-now.onelink.me/UCIx/registration"

        fun newInstance() =
            SmartHomeFragment()

        /**
         * Places an InvoiceBottomBar into a ComposeView owned by the caller. A null card from the
         * bar is dropped, so onValidate only receives non-null cards.
         */
        fun setInvoiceBottomBarContent(
            composeView: ComposeView,
            payViewModel: PayViewModel,
            invoice: Invoice?,
            navigateToPaymentOptions: () -> Unit,
            onValidate: (CreditCard) -> Unit
        ){
            composeView.setContent {
                F2MTheme {
                    InvoiceBottomBar(
                        payViewModel,
                        invoice,
                        navigateToPaymentOptions
                    ) { card -> card?.let(onValidate) }
                }
            }
        }
    }
}
