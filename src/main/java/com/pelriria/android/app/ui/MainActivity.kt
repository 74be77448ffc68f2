/*
 * Hosts the app's navigation graph and turns deep links, intent extras, push broadcasts and
 * activity results into destinations, other screens or view-model calls. onCreate sets the layout
 * and nav host, then posts deep-link and intent handling to the container so the NavController
 * exists first; onNewIntent runs the same handlers directly for later intents, and onResume
 * applies the one-shot selection extras. Most extras are removed as soon as they are read, so a
 * resume or a later call does not act on them twice. Car-box Bluetooth services are bound once
 * through RentServiceConnection, which stores the service and the current rent for key, menu and
 * permission callbacks. Receivers and the process lifecycle observer are registered in
 * onCreate/onStart and removed in onStop/onDestroy.
 */
package com.pelriria.android.app.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.carsharing.ICarsharing
import com.garrelor.android.features.carsharing.domain.model.mapper.markPaid
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingNowService
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.domain.repository.AppConfigRepository
import com.garrelor.kotlin.functional.Failure
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.zxing.integration.android.IntentIntegrator
import com.pelriria.android.app.Application
import com.garrelor.android.config.server.ServerConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.data.api.sharedPreferences.PreferencesUtils
import com.pelriria.android.app.service.PushNotificationService
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.app.ui.coupons.SponsorshipActivity
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelActivity
import com.pelriria.android.app.ui.gasstation.RefillActivity
import com.pelriria.android.app.ui.home.HomeReservationsFragment
import com.pelriria.android.app.ui.home.KeyServiceFragmentListener
import com.pelriria.android.app.ui.home.QrCodeActivity
import com.pelriria.android.app.ui.navigation.Navigator
import com.pelriria.android.app.ui.navigation.menu.MainMenuFragment
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.receiver.NetworkBroadcastReceiver
import com.pelriria.android.app.ui.user.auth.login.LogInActivity
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.user.pass.PassViewModel
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoActivity
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.checkBluetoothPermissions
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.resolveLocationSettings
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CreditCard
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Paper
import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Sponsorship
import com.pelriria.android.core.data.model.UniqueModel
import com.pelriria.android.core.data.source.common.FetchPolicy
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.domain.model.PaymentFailure
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.activity.AuthenticatedActivity
import com.pelriria.android.core.ui.check.CheckActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import com.pelriria.android.core.ui.service.BtaService
import com.pelriria.android.core.ui.service.ICarBoxService
import com.pelriria.android.core.ui.service.InversService
import com.pelriria.android.core.ui.service.ObvoBexService
import com.pelriria.android.rent.ui.rent.RentSearchResultsActivity
import com.pelriria.android.core.data.model.Reservation as DataReservation
import com.pelriria.android.core.data.source.local.model.Rent as LocalRent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the main menu, key-service, carsharing and settings listener callbacks, so fragments
 * and dialogs reach navigation, login, payment and car-box control through this activity rather
 * than holding their own references.
 */
class MainActivity : AuthenticatedActivity(), KeyServiceFragmentListener,
    MainMenuFragment.MainMenuClickListener, ICarsharing,
    com.pelriria.android.app.ui.settings.SettingsEventListener {

    /**
     * Resolved on first use, which must come after setContentView; it is also the view that
     * onCreate posts to and that deep-link handlers wait on with doOnLayout.
     */
    private val fragmentContainer: FrameLayout
            by lazy { findViewById(R.id.fragmentContainer) }

    /**
     * Activity-scoped view models resolved by Koin on first access; this activity mostly forwards
     * results and navigation requests into them.
     */
    private val carsharingsViewModel: CarsharingsViewModel by viewModel()

    private val carsharingViewModel: CarsharingViewModel by viewModel()

    private val cityViewModel: CityViewModel by viewModel()

    private val bookingViewModel: BookingViewModel by viewModel()

    private val payViewModel: PayViewModel by viewModel()

    /**
     * Drives drawer visibility, overlays, progress and carsharing navigation; its drawerOpen
     * LiveData is observed at the end of onCreate.
     */
    private val mainViewModel: MainViewModel by viewModel()

    private val passViewModel: PassViewModel by viewModel()

    /**
     * Injected lazily; used only by loadAppConfig on the IO dispatcher.
     */
    private val appConfigRepository by inject<AppConfigRepository>()

    /**
     * Used to start the carsharing payment flow, both after a paid deposit and from
     * isPaymentAllowed.
     */
    private val navigator: Navigator = Navigator()

    /**
     * Looked up lazily from the NavHostFragment in the container, so it must not be touched before
     * initNavHost's transaction has run; onCreate defers its first use with a posted message for
     * that reason.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.fragmentContainer)
    }

    private val layoutId: Int
        get() = R.layout.activity_nav

    /**
     * Graph inflated by initNavHost when the activity is first created.
     */
    @get:NavigationRes
    val navigationGraphId: Int
        get() = R.navigation.main_navigation

    /**
     * Set only when RentServiceConnection receives a known binder and cleared on disconnect; every
     * use goes through a safe call because it is null whenever no service is connected.
     */
    private var carBoxService: ICarBoxService? = null
    /**
     * Stays set after the first bind, so later rents are reported to the already bound service
     * instead of binding again; onDestroy unbinds it.
     */
    private var rentServiceConnection: ServiceConnection? = null
    /**
     * Kept so onDestroy can remove the observer from the process-wide lifecycle, which outlives
     * this activity.
     */
    private var processObserver: LifecycleEventObserver? = null
    private val networkReceiver = NetworkBroadcastReceiver()
    /**
     * Created on the first review request only.
     */
    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(this) }
    /**
     * Holds the link given to the latest handleDeepLink call; handleIntentNavigation reads it
     * right after, so the two must run in that order.
     */
    private var pendingUri: Uri? = null

    /**
     * Registered in onStart and unregistered in onStop, so push broadcasts refresh bookings only
     * while the activity is visible.
     */
    private val pushReceiver = object : PushNotificationService.PushReceiver() {
        override fun handleIntent(intent: Intent?) {
            Log.info("MainActivity", "Update data due to PushNotification")

            sendSilentUpdateAnalytics()

            // Show an update of bookings
            loadBookings(true)
        }
    }

    /**
     * Logs each push-triggered refresh as a silent update event before bookings are reloaded.
     */
    private fun sendSilentUpdateAnalytics() {
        val bundle = Bundle().apply {
            putString("type", "silent")
            putString("message", "update")
        }
        OldAnalytics.trackEvent("push", bundle)
    }

    /**
     * Navigates only when the current destination is destId; from any other destination, or when
     * there is none yet, the call does nothing. For example, with the bookings screen shown,
     * navigateToWallet has no effect, so an action id that the current destination does not define
     * is never passed to navigate.
     */
    private fun navigateTo(@IdRes destId: Int, @IdRes actionId: Int, args: Bundle?) {
        navController.currentDestination?.also {
            if (it.id == destId) {
                navController.navigate(actionId, args)
            }
        }
    }

    private fun navigateToPark() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_park,
            null
        )

    /**
     * Unlike navigateTo this calls navigate without checking the destination, so the
     * parking-search action must be reachable from where the user is; the just-paid flag is set
     * only by these three search-to-bookings paths.
     */
    private fun navigateToBookingsFromParking(model: ModelHolder?) = navController.navigate(
        R.id.action_search_parking_to_bookings,
        bundleOf(
            "Refresh" to true,
            "Force" to true,
            EXTRA_JUST_PAID_BOOKING to true,
            EXTRA_MODEL_HOLDER to model
        )
    )

    /**
     * Same arguments as the parking variant, sent through the rent-search action.
     */
    private fun navigateToBookingsFromRent(model: ModelHolder?) = navController.navigate(
        R.id.action_search_rent_to_bookings,
        bundleOf(
            "Refresh" to true,
            "Force" to true,
            EXTRA_JUST_PAID_BOOKING to true,
            EXTRA_MODEL_HOLDER to model
        )
    )

    /**
     * Same arguments through the ride-search action; handleIntentNavigation chooses
     * navigateToBookings instead when the bookings screen is already shown.
     */
    private fun navigateToBookingsFromRide(model: ModelHolder?) = navController.navigate(
        R.id.action_search_ride_to_bookings,
        bundleOf(
            "Refresh" to true,
            "Force" to true,
            EXTRA_JUST_PAID_BOOKING to true,
            EXTRA_MODEL_HOLDER to model
        )
    )

    /**
     * Opens bookings from the main destination with a forced refresh and an optional model holder;
     * a null holder opens the list without a preselected booking.
     */
    private fun navigateToBookings(model: ModelHolder?) = navigateTo(
        R.id.main_dest,
        R.id.action_main_to_bookings,
        bundleOf(
            "Refresh" to true,
            "Force" to true,
            EXTRA_MODEL_HOLDER to model
        )
    )

    private fun navigateToRent() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_rent,
            null
        )

    private fun navigateToRide() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_ride,
            null
        )

    /**
     * The wallet screen is asked to refresh and force its fetch through the Refresh and Force
     * arguments.
     */
    private fun navigateToWallet() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_wallet,
            bundleOf(
                "Refresh" to true,
                "Force" to true
            )
        )

    private fun navigateToSettings() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_settings,
            null
        )

    /**
     * The flag travels to the pass offers screen as a boolean argument under
     * EXTRA_IS_PARIS_FORBIDDEN_USER.
     */
    private fun navigateToPassOffers(isParisForbiddenUser: Boolean) =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_dest_to_passOffers,
            bundleOf(EXTRA_IS_PARIS_FORBIDDEN_USER to isParisForbiddenUser)
        )

    private fun navigateToHelp() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_help,
            null
        )

    private fun navigateToProfile() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_profile,
            null
        )

    /**
     * The sponsorship is handed over as a navigation argument keyed "sponsorship".
     */
    private fun navigateToSponsorship(sponsorship: Sponsorship) =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_dest_to_sponsorship,
            bundleOf("sponsorship" to sponsorship)
        )

    /**
     * Coupons open with the same Refresh and Force pair as the wallet and past bookings.
     */
    private fun navigateToCoupons() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_dest_to_coupons,
            bundleOf("Refresh" to true, "Force" to true)
        )

    private fun navigateToReward() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_reward,
            null
        )

    private fun navigateToInvoices() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_invoices,
            null
        )

    private fun navigateToPastBookings() =
        navigateTo(
            R.id.main_dest,
            R.id.action_main_to_past_bookings,
            bundleOf(
                "Refresh" to true,
                "Force" to true
            )
        )

    /**
     * True shows the main menu fragment, false dismisses it, and null leaves it as it is, so an
     * unset LiveData value changes nothing.
     */
    private fun updateMainMenu(isVisible: Boolean?) {
        if (isVisible != null) {
            if (isVisible) MainMenuFragment.show(supportFragmentManager)
            else MainMenuFragment.dismiss(supportFragmentManager)
        }
    }

    /**
     * Runs only on first creation; after recreation the fragment manager restores the existing
     * NavHostFragment, and replacing it would drop its back stack. Making it the primary
     * navigation fragment lets it take part in back handling.
     */
    private fun initNavHost(savedInstanceState: Bundle?, args: Bundle? = null) {
        if (savedInstanceState == null) {
            val finalHost = NavHostFragment.create(navigationGraphId, args)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, finalHost)
                .setPrimaryNavigationFragment(finalHost)
                .commit()
        }
    }

    /**
     * Needs exactly three path segments and a "key" query parameter: path a/b/c with key=k gives
     * ModelHolder("a", "c", "k"), the middle segment being skipped. Any other shape, or a null
     * link, gives null.
     */
    private fun parseModelHolder(uri: Uri?): ModelHolder? {
        if (uri != null
            && uri.pathSegments.size == 3
            && uri.queryParameterNames.contains("key")
        ) {
            return ModelHolder(
                uri.pathSegments[0],
                uri.pathSegments[2],
                uri.getQueryParameter("key")
            )
        }
        return null
    }

    /**
     * Takes only the first processing check and opens CheckActivity for it when a matching local
     * rent exists; on RESULT_OK, onActivityResult calls this again, so pending checks are walked
     * one at a time.
     */
    private fun processPendingChecks() {
        Log.debug("HomeActivity", "processingPendingChecks")
        bookingViewModel.getProcessingChecks { checks ->
            val check = checks.firstOrNull()

            if (check != null) {
                val context = this

                // The check's model holder must carry a reservation id; it selects the local rent
                // whose remote id matches, and the first row is used.
                val rent = Orm.get(context)
                    .selectFromRent()
                    .mRemoteIdEq(check.modelHolder?.reservationId!!)
                    .getOrNull(0L)
                if (rent != null) {
                    val intent = Intent(context, CheckActivity::class.java).apply {
                        putExtra("model", check)
                        putExtra("pending", true)
                        // Rent dates are passed as raw date values and may be null when the rent
                        // has no start or end.
                        putExtra("from", rent.from?.date)
                        putExtra("to", rent.to?.date)
                        putExtra("currency", rent.currency)
                    }
                    // The CHECK request code routes the result back to the branch in
                    // onActivityResult that re-runs this method.
                    startActivityForResult(intent, HomeReservationsFragment.CHECK)
                }
            }
        }
    }

    /**
     * Uses the scanner library's request code so IntentIntegrator.parseActivityResult at the end
     * of onActivityResult picks up the scanned contents.
     */
    private fun openQrCodeScanner() {
        startActivityForResult(
            Intent(this, QrCodeActivity::class.java),
            IntentIntegrator.REQUEST_CODE
        )
    }

    /**
     * Null opens the refill screen without a preselected item; loadBookings passes the active
     * refill when one exists.
     */
    private fun openRefill(refill: Refill?) {
        startActivity(Intent(this, RefillActivity::class.java).apply {
            putExtra("extra_key.item", refill)
        })
    }

    /**
     * The review request completes asynchronously; a failed request or an exception while
     * launching the flow is only logged and no retry is made.
     */
    private fun requestReview() {
        val activity = this@MainActivity

        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                try {
                    reviewManager.launchReviewFlow(activity, request.result)
                } catch (error: Throwable) {
                    Log.error(error)
                }
            } else {
                request.exception?.also { Log.error(it) }
            }
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK replaces the whole task with a fresh MainActivity, which
     * the logout and account deletion flows use to start again from a clean state.
     */
    private fun restartActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun handleDeepLink(uri: Uri?) {
        // The link of the intent being handled: one with none leaves no link to handle again.
        pendingUri = uri
        // Links declared in the navigation graph are navigated to directly; the "nearest" link
        // only flags the intent and asks the view model for the carsharing destination.
        uri?.also {
            if (navController.graph.hasDeepLink(it)) {
                navController.navigate(it)
            } else if (it.lastPathSegment == "nearest") {
                intent.putExtra(EXTRA_SELECTION_NEAREST_CARSHARING, true)
                mainViewModel.navigate(MainViewModel.MainNavDestination.CARSHARING)
            }
        }
    }

    /**
     * Called on every resume; at most one branch runs per call, in the order rent, ride, parking
     * search, charging, login, and each extra is removed before acting so the next resume does not
     * repeat it.
     */
    private fun handleIntentExtras() {
        if (intent.hasExtra(EXTRA_SELECTION_RENT_CAMEL)) {
            intent.removeExtra(EXTRA_SELECTION_RENT_CAMEL)
            navigateToRent()
        } else if (intent.hasExtra(EXTRA_SELECTION_RIDE_CAMEL)) {
            intent.removeExtra(EXTRA_SELECTION_RIDE_CAMEL)
            navigateToRide()
        } else if (intent.hasExtra(EXTRA_SELECTION_PARKING_SEARCH)) {
            intent.removeExtra(EXTRA_SELECTION_PARKING_SEARCH)
            navigateToPark()
        } else if (intent.hasExtra(EXTRA_SELECTION_CMC_SUB)) {
            intent.removeExtra(EXTRA_SELECTION_CMC_SUB)
            // The /charge-my-car link opens the charging portal's stations page, as the smart services do.
            mainViewModel.openCmcWebView(
                getString(R.string.unicorn_ev_homepage_button_services),
                "https://${ServerConfig.getHostName()}/smart/#/stations",
                true,
                true,
                false
            )
        } else if (intent.hasExtra(EXTRA_SELECTION_LOGIN)) {
            // The login screen opens only when no auth token is stored; a signed-in user who
            // follows a login link just has the extra removed.
            intent.removeExtra(EXTRA_SELECTION_LOGIN)
            if (Accounts.getAuthToken(this, null) == null) {
                val email: String? =
                    getIntent().getStringExtra(EXTRA_SELECTION_LOGIN_PARAM_EMAIL)
                val isFromEmailConfirmation: Boolean =
                    getIntent().getBooleanExtra("key.fromConfirmEmail", false)

                // The email is removed once read so a later login request does not prefill it
                // again.
                if (email != null) {
                    getIntent().removeExtra(EXTRA_SELECTION_LOGIN_PARAM_EMAIL)
                }

                openLogIn(email, isFromEmailConfirmation)
            }
        }
    }

    /**
     * Both the key and the id extras must be present; the intent is then flagged as a carsharing
     * selection and both extras are removed. The fetch starts, and true is returned, only when
     * both values are non-empty.
     */
    private fun handleCarsharingExtras(): Boolean {
        if (intent.hasExtra("extra_selection_carsharing_key")
            && intent.hasExtra("extra_selection_carsharing_id")
        ) {
            intent.putExtra(EXTRA_SELECTION_CARSHARING, true)
            val carsharingId = intent.getStringExtra("extra_selection_carsharing_id")
            val carsharingKey = intent.getStringExtra("extra_selection_carsharing_key")
            intent.removeExtra("extra_selection_carsharing_key")
            intent.removeExtra("extra_selection_carsharing_id")

            if (!carsharingId.isNullOrEmpty() && !carsharingKey.isNullOrEmpty()) {
                carsharingsViewModel.fetchDeeplink(carsharingId, carsharingKey)

                return true
            }
        }

        return false
    }

    /**
     * The sponsorship extra is removed whether or not it could be read, and SponsorshipActivity
     * starts only for a non-null parcel.
     */
    private fun handleSponsorshipExtra() {
        if (intent.hasExtra("extra_selection_sponsorship")) {
            val sponsorship: Sponsorship? =
                intent.getParcelableExtra("extra_selection_sponsorship")
            intent.removeExtra("extra_selection_sponsorship")
            sponsorship?.also {
                startActivity(Intent(this, SponsorshipActivity::class.java).apply {
                    putExtra("sponsorship", sponsorship as Parcelable)
                })
            }
        }
    }

    /**
     * Only a link ending in "prizes" opens the fortune wheel; the modelHolder query parameter is
     * forwarded as is and may be null.
     */
    private fun handlePrizesUri(uri: Uri?) {
        if (uri != null && uri.lastPathSegment == "prizes") {
            val modelHolder = uri.getQueryParameter("modelHolder")
            val intent = Intent(this, FortuneWheelActivity::class.java).apply {
                putExtra("modelId", modelHolder)
            }
            startActivity(intent)
        }
    }

    /**
     * Launched with REQUEST_LOGIN, so a successful login reloads bookings and shows the overlay in
     * onActivityResult.
     */
    private fun openLogIn(email: String?, isFromEmailConfirmation: Boolean) {
        val intent = Intent(this, LogInActivity::class.java)
        intent.putExtra("key.fromConfirmEmail", isFromEmailConfirmation)
        intent.putExtra("extra_from_on_boarding", false)
        if (email != null) {
            intent.putExtra("key.email", email)
        }
        startActivityForResult(intent, REQUEST_LOGIN)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Returns true only when the caller should open bookings for this link through
     * parseModelHolder. Known last segments are handled here and mostly return false; any other
     * segment that UniqueModel accepts is stored as the reservation link and returns true.
     */
    private fun handleUri(uri: Uri?): Boolean {
        uri?.also { data ->
            when (data.lastPathSegment) {
                "search" -> return false
                "postbooking" -> {
                    // Signed-in users go to PostbookingActivity flagged as coming from a deep
                    // link; without a token the sign-in/up screen opens instead.
                    val authToken = Accounts.getAuthToken(this, null)
                    if (authToken != null) {
                        val intentDestination =
                            Intent(this, PostbookingActivity::class.java).apply {
                                putExtra(PostbookingActivity.EXTRA_FROM_DEEPLINK, true)
                            }
                        startActivity(intentDestination)
                    }
                    if (authToken == null) {
                        openSignInUpScreen(true)
                    }
                    return false
                }
                "most-recent-active" -> {
                    // Takes the local rent with the highest remote id and opens its booking only
                    // when it isn't finished; doOnLayout runs the navigation at once if the
                    // container is already laid out, otherwise after its next layout.
                    val rent: LocalRent? = Orm.get()
                        .selectFromRent()
                        .orderByMRemoteIdDesc()
                        .firstOrNull()

                    if (rent != null
                        && !DataReservation.isFinished(rent.toDataModel())
                    ) {
                        fragmentContainer.doOnLayout {
                            navigateToBookings(DataReservation.makeModelHolder(rent.toDataModel()))
                        }
                    }
                    return false
                }
                "add-insurance" -> {
                    // Example: when the latest rent's status ranks below "in_progress" by
                    // compareStatus, bookings open and then the upsell screen with the premium
                    // insurance option; an unfinished rent past that point only opens bookings;
                    // with no rent or a finished one, true is returned so the caller tries the
                    // link's own model holder.
                    val rent: LocalRent? = Orm.get()
                        .selectFromRent()
                        .orderByMRemoteIdDesc()
                        .firstOrNull()

                    if (rent != null) {
                        val booking = rent.toDataModel()

                        // The status is read from preferences by the rent's remote id, not from
                        // the rent itself.
                        val bookingStatus = AppPreferencesV2.create(this)
                            .getStatus(rent.remoteId)

                        val shouldGoToHome = BookingViewModel.ActiveBookingStatus(
                            booking,
                            bookingStatus
                        ).compareStatus("in_progress") < 0

                        if (shouldGoToHome) {
                            fragmentContainer.doOnLayout {
                                // navigate to booking and insurance
                                this.navigateToBookings(DataReservation.makeModelHolder(rent.toDataModel()))
                                // Acts only if the bookings navigation just above made
                                // bookings_dest current, since navigateTo checks the current
                                // destination.
                                this.navigateTo(
                                    R.id.bookings_dest,
                                    R.id.action_bookings_dest_to_upsellRentFragment,
                                    bundleOf(
                                        "remoteId" to rent.remoteId,
                                        "code" to "rent.option.insurance-premium"
                                    )
                                )
                            }
                            return false
                        }
                        if (!DataReservation.isFinished(rent.toDataModel())) {
                            fragmentContainer.doOnLayout {
                                this.navigateToBookings(DataReservation.makeModelHolder(rent.toDataModel()))
                            }
                            return false
                        }
                    }
                    return true
                }
                "sign-up" -> {
                    openSignInUpScreen(true)
                    return false
                }
                "nearest" -> {
                    intent.putExtra(EXTRA_SELECTION_NEAREST_CARSHARING, true)
                    return false
                }
            }

            // Storing the link makes loadBookings force a fetch, and the remote id is saved to
            // preferences for use after bookings load.
            if (UniqueModel.isValid(data.lastPathSegment)) {
                bookingViewModel.reservationUri = data
                AppPreferencesV2.create(this)
                    .setDeeplinkRemoteId(data.lastPathSegment)

                return true
            }
        }
        return false
    }

    /**
     * Runs after handleDeepLink; first opens bookings for a link that handleUri accepts and that
     * parses into a model holder, then dispatches the selection extra, then asks for a review if
     * REQUEST_REVIEW_FLOW is present, and always finishes with a forced bookings reload.
     */
    private fun handleIntentNavigation() {
        if (handleUri(pendingUri)) {
            parseModelHolder(pendingUri)?.also { modelHolder ->
                fragmentContainer.doOnLayout {
                    navigateToBookings(modelHolder)
                }
            }
        }
        if (intent.hasExtra(EXTRA_SELECTION)) {
            val selection = intent.getStringExtra(EXTRA_SELECTION)
            // The selection extra is removed before dispatching so a later call sees no selection;
            // a value matching none of the cases opens the bookings list from the main
            // destination.
            intent.removeExtra(EXTRA_SELECTION)
            if (selection == EXTRA_SELECTION_PARKING) {
                navigateToBookingsFromParking(intent.getParcelableExtra(EXTRA_MODEL_HOLDER))
            } else if (selection == EXTRA_SELECTION_RIDE) {
                // The ride case compares the destination label, so renaming the bookings
                // destination's label changes which navigation path is taken.
                if (navController.currentDestination?.label == "Bookings") {
                    navigateToBookings(intent.getParcelableExtra(EXTRA_MODEL_HOLDER))
                } else {
                    navigateToBookingsFromRide(intent.getParcelableExtra(EXTRA_MODEL_HOLDER))
                }
            } else if (selection == EXTRA_SELECTION_RENT) {
                navigateToBookingsFromRent(intent.getParcelableExtra(EXTRA_MODEL_HOLDER))
            } else if (selection == EXTRA_SELECTION_STATIONS) {
                // Stations selection opens nothing
            } else if (selection == EXTRA_SELECTION_CARSHARING) {
                mainViewModel.navigate(MainViewModel.MainNavDestination.CARSHARING)
            } else if (selection == EXTRA_SELECTION_HOME) {
                mainViewModel.navigateHome()
            } else if (selection == EXTRA_SELECTION_REFILL) {
                openRefill(null)
            } else if (selection == EXTRA_SELECTION_INVOICE) {
                mainViewModel.showOverlay()
            } else {
                navigateToBookings(null)
            }
        }

        if (intent.hasExtra(REQUEST_REVIEW_FLOW)) {
            requestReview()
        }

        loadBookings(true)
    }

    /**
     * Shares REQUEST_LOGIN with openLogIn, so a successful sign-in or sign-up takes the same
     * reload path in onActivityResult.
     */
    private fun openSignInUpScreen(isFromOnBoarding: Boolean) {
        val intent = Intent(this, SignInUpActivity::class.java)
        intent.putExtra("extra_from_on_boarding", isFromOnBoarding)
        startActivityForResult(intent, REQUEST_LOGIN)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Copies the on-boarding flag from the current intent, defaulting to false, and marks the flow
     * as started from carsharing.
     */
    private fun openSignInUp() {
        val intent = Intent(this, SignInUpActivity::class.java)
        val extras = getIntent().extras
        intent.putExtra(
            "extra_from_on_boarding",
            extras?.getBoolean("extra_from_on_boarding", false)
        )
        intent.putExtra("model_holder_name", "carsharing")
        startActivityForResult(intent, REQUEST_SIGN_IN_UP)
    }

    /**
     * The booking id sent with the event is the URL's last path segment; the booking type is
     * always recorded as rent.
     */
    fun trackQrCodeOpen(url: String, actionType: String) {
        val bundle = Bundle().apply {
            putString("action_ref", "deep_link")
            putString("action_type", actionType) // if success or error
            putString("booking_id", Uri.parse(url).lastPathSegment)
            putString("booking_type", "rent")
        }
        OldAnalytics.trackEvent("QRcode_open", bundle)
    }

    /**
     * The URL opens, and success is tracked, only when some activity can handle it; otherwise
     * nothing happens and no event is sent.
     */
    private fun openUrl(context: Context, data: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
        if (canHandleIntent(context, intent)) {
            trackQrCodeOpen(data, "on_success")
            context.startActivity(intent)
        }
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities that accept implicit intents in the
     * default category, the same set startActivity would choose from.
     */
    private fun canHandleIntent(context: Context, intent: Intent): Boolean {
        val manager = context.packageManager
        val infos = manager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return infos.isNotEmpty()
    }

    /**
     * Every result passes three stages in turn: the if/else chain for login, postbooking, checks
     * and rent search results, then the payment when, then the QR scanner parse, which gives null
     * for other request codes.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the low 16 bits of the request code are compared, so a code of 0x10000 plus
        // REQUEST_LOGIN still matches.
        if ((requestCode and 0xffff) == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            loadBookings(true)
            mainViewModel.showOverlay()
        } else if (requestCode == REQUEST_POSTBOOKING) {
            // The returned reservation replaces the stored one; the max-attempts result code
            // forces the "identity_too_many_attempts" status, any other result code stores the
            // status computed from the reservation.
            val reservation = data?.getParcelableExtra<DataReservation>(PostbookingActivity.EXTRA_ITEM)
            if (reservation != null) {
                bookingViewModel.updateReservation(reservation)

                if (resultCode == PostbookingActivity.REQUEST_MAX_ATTEMPTS) {
                    bookingViewModel.updateBookingStatus(
                        reservation.remoteId,
                        "identity_too_many_attempts"
                    )
                } else {
                    bookingViewModel.updateBookingStatus(
                        reservation.remoteId,
                        bookingViewModel.reservationStatus(reservation)
                    )
                }
            }
        } else if (requestCode == HomeReservationsFragment.CHECK) {
            if (resultCode == Activity.RESULT_OK) {
                processPendingChecks()
            }
        } else if (resultCode == RentSearchResultsActivity.resultCode) {
            navController.popBackStack()
            val intent = Intent().apply {
                if (data != null) {
                    putExtras(data)
                }
                putExtra(EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT, true)
            }
            getIntent()?.putExtras(intent)
        }

        when (requestCode) {
            // PayActivity's result codes are matched only for request code REQUEST_PAY. The
            // deposit-cancelled and deposit-paid branches use data!!, so those results must carry
            // an intent.
            PayActivity.REQUEST_PAY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The returned carsharing is opened as a paid copy through markPaid; the
                        // runIfNull branch reports the reservation as no longer available, and
                        // progress is shown in both cases.
                        val reservation =
                            data!!.getParcelableExtra<Carsharing>("result_reservation")
                        reservation
                            ?.let { carsharingViewModel.openCarsharing(it.markPaid()) }
                            .runIfNull { carsharingViewModel.onNoLongerAvailable(reservation) }
                        mainViewModel.showProgress()
                    }
                    PayActivity.RESULT_CODE_DEPOSIT_CANCELLED -> {
                        val reservation: Carsharing? =
                            data!!.getParcelableExtra("result_reservation")

                        carsharingViewModel.onNoLongerAvailable(reservation)
                    }
                    PayActivity.RESULT_CODE_FAILED -> {
                        // A result carrying the unpaid invoice reservation extra becomes an unpaid
                        // invoice failure with the invoice and reservation; anything else,
                        // including a null intent, becomes a generic error with the optional
                        // message.
                        val failure =
                            if (data != null && data
                                    .hasExtra("extra_unpaid_invoice_reservation")
                            ) {
                                PaymentFailure.UnpaidInvoiceFailure(
                                    data.getStringExtra("error"),
                                    data.getParcelableExtra<Invoice>("extra_unpaid_invoice"),
                                    data.getParcelableExtra<DataReservation>("extra_unpaid_invoice_reservation")
                                )
                            } else {
                                Failure.GenericError(data?.getStringExtra("error"))
                            }
                        // Setting value requires the main thread, which onActivityResult runs on.
                        payViewModel.discountFailures.value = failure
                    }
                    PayActivity.RESULT_CODE_DEPOSIT_PAID -> {
                        val reservation: Carsharing? =
                            data!!.getParcelableExtra("result_reservation")

                        // The stored carsharing is updated before the payment flow starts, so the
                        // view model holds the deposit-paid copy.
                        if (reservation != null) {
                            carsharingViewModel.setCarsharing(reservation)
                            navigator.startCarsharingPayment(
                                carsharing = reservation,
                                activity = this
                            )
                        }
                    }
                }
            }
        }

        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan returned no value and is tracked as an error.
            if (result.contents != null) {
                openUrl(this, result.contents)
            } else {
                trackQrCodeOpen("", "on_error")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The link is kept in a local and removed from the intent, so handlers that read the
        // intent later do not see it again.
        val uri: Uri? = intent.data

        getIntent().data = null

        setContentView(layoutId)
        initNavHost(savedInstanceState)

        // Runs a silent logout once, the first time this flag is unset in preferences, and then
        // sets the flag so later launches skip it.
        if (!AppPreferencesV2.create(this).isLogoutAfterUpdateDone()) {
            logOut(false)
            AppPreferencesV2.create(this).setLogoutAfterUpdateDone(true)
        }

        // Deep-link handling and the intent's navigation are deferred to a posted message. By then
        // setContentView and the nav host transaction have had a main-loop pass, so the
        // NavController and its graph can be looked up.
        fragmentContainer.post {
            handleDeepLink(uri)
            handleIntentNavigation()
        }

        // Starts the config fetch without waiting for it; navigation and bookings do not depend on
        // its result here.
        loadAppConfig()

        applyWindowInsets()

        bookingViewModel.selectedReservationId = authToken
        // Active cities are fetched on every creation, including after recreation.
        cityViewModel.fetchActiveCities()

        // Carsharing deep-link extras are ignored while a ride is open.
        if (!carsharingViewModel.isRideOpen()) {
            handleCarsharingExtras()
        }
        handleSponsorshipExtra()
        handlePrizesUri(uri)

        // The observer watches the whole process, not this activity. Pending checks are re-checked
        // each time the app as a whole returns to the foreground, until onDestroy removes it.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    // Only ON_START triggers work; ON_STOP is logged and nothing else.
                    if (event == Lifecycle.Event.ON_STOP) {
                        Log.debug("MainActivity", "background")
                    } else if (event == Lifecycle.Event.ON_START) {
                        Log.debug("MainActivity", "foreground")
                        processPendingChecks()
                    }
                }
            }.also { processObserver = it })

        // Register network change receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
            networkReceiver, IntentFilter().apply {
                // LocalBroadcastManager delivers these API events only from inside this process,
                // and only until onDestroy unregisters the receiver.
                addAction("broadcast_action_api_unauthorized")
                addAction("broadcast_action_api_mismatch")
            }
        )

        LocalBroadcastManager.getInstance(this).registerReceiver(
            backToOurServicesReceiver, IntentFilter(ACTION_BACK_TO_OUR_SERVICES)
        )

        // Each drawerOpen change shows or dismisses the main menu; a null value leaves it
        // unchanged.
        observeLiveData(mainViewModel.drawerOpen) { isVisible -> updateMainMenu(isVisible) }
    }

    /**
     * Caches system bar insets for design-system views and returns the insets unconsumed so child
     * views still receive them.
     */
    private fun applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { _, insets ->
            ViewUtils.cacheSystemBarInsets(insets)
            insets
        }
    }

    /**
     * Hides the drawer when another screen broadcasts that the user is going back to the services
     * list.
     */
    private val backToOurServicesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == ACTION_BACK_TO_OUR_SERVICES) {
                mainViewModel.hideDrawer()
            }
        }
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == ACTION_BACK_TO_OUR_SERVICES) {
                mainViewModel.hideDrawer()
            }
        }
    }

    /**
     * Local receivers are unregistered and the car-box connection unbound before super, and the
     * process observer is removed so it no longer calls into this destroyed activity.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backToOurServicesReceiver)
        rentServiceConnection?.let { unbindService(it) }
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    /**
     * setIntent comes first because every handler reads the activity's intent; handleDeepLink must
     * run before handleIntentNavigation, which reads the pendingUri it sets. No posting is needed
     * here since the nav host already exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Log.debug("MainActivity", "onNewIntent")

        setIntent(intent)
        handleDeepLink(intent?.data)
        handleSponsorshipExtra()
        handlePrizesUri(intent?.data)
        handleIntentNavigation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After a location grant, binding is retried by replaying onRentUpdated with the stored
        // rent; on API 30 and below GPS must also be on, otherwise the location settings
        // resolution is started.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (allPermissionsGranted(grantResults)) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    if (isGpsEnabled())
                        currentRent?.let { rent -> onRentUpdated(rent) }
                    else resolveLocationSettings(this@MainActivity, REQUEST_LOCATION_SETTINGS)
                } else {
                    currentRent?.let { rent -> onRentUpdated(rent) }
                }
            }
        } else {
            super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    /**
     * Any denied entry yields false; an empty array yields true.
     */
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    override fun onRestart() {
        super.onRestart()

        // The extra must be present and true; it stays on the intent, so every restart reloads
        // bookings while it is set.
        if (intent.hasExtra(EXTRA_REFRESH_BOOKINGS)) {
            if (intent.getBooleanExtra(EXTRA_REFRESH_BOOKINGS, false)) {
                loadBookings(true)
            }
        }
    }

    /**
     * Declared on Context, but the positive button always starts the location settings screen from
     * this activity with REQUEST_LOCATION_SETTINGS; the dialog has no cancel button.
     */
    @Suppress("DEPRECATION")
    fun Context.showGpsDialog() {
        val context = this
        AlertDialog.Builder(context, R.style.App_DialogTheme).apply {
            setMessage(context.resources.getString(R.string.search_localisation))
            setPositiveButton(context.resources.getString(R.string.general_ok)) { _, _ ->
                this@MainActivity.startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    REQUEST_LOCATION_SETTINGS
                )
            }
            show()
        }
    }

    /**
     * Returns the GPS provider state and shows the settings dialog as a side effect when it is
     * off.
     */
    @Suppress("DEPRECATION")
    fun Context.checkGpsEnabled(): Boolean {
        val service = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val result = service.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!result) {
            showGpsDialog()
        }
        return result
    }

    /**
     * Same check without the dialog; used to decide between binding and asking for location
     * settings on API 30 and below.
     */
    fun isGpsEnabled(): Boolean {
        val service = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Handled on every resume, including returns from other activities; the extras it acts on are
     * removed, so each one fires once.
     */
    override fun onResume() {
        super.onResume()
        handleIntentExtras()
    }

    override fun onStart() {
        super.onStart()
        // NOT_EXPORTED keeps broadcasts from other apps away from this receiver; it is paired with
        // unregisterReceiver in onStop.
        ContextCompat.registerReceiver(
            this,
            pushReceiver,
            IntentFilter("PELRIRIA_BROADCAST_NOTIFICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        unregisterReceiver(pushReceiver)
        super.onStop()
    }

    /**
     * The rent last passed to onRentUpdated or to a connected service; onRequestPermissionsResult
     * uses it to retry binding after a grant.
     */
    private var currentRent: Rent? = null

    private fun loadAppConfig() {
        lifecycleScope.launch(Dispatchers.IO) {
            appConfigRepository.getAppConfig()
        }
    }

    /**
     * The fetch policy is FORCE whenever a reservation link is stored; otherwise force picks FORCE
     * or ALLOW, so force = false with no link gives ALLOW. Results are observed with this activity
     * as lifecycle owner.
     */
    private fun loadBookings(force: Boolean) {
        mainViewModel.showProgress()
        passViewModel.fetchIfIsAvailable()
        bookingViewModel.getReservationsLiveData(
            if (bookingViewModel.reservationUri == null) {
                (if (force) FetchPolicy.FORCE else FetchPolicy.ALLOW)
            } else {
                FetchPolicy.FORCE
            },
            false,
            null
        )?.observe(this) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    // A success result must carry a non-null reservation list that is an
                    // ArrayList; pending ratings are synced after the list is stored.
                    bookingViewModel.setReservations(result.data!! as ArrayList<DataReservation>)
                    bookingViewModel.syncPendingRatings()
                    // The boolean event is emitted only when the bookings screen is the current
                    // destination.
                    if (navController.currentDestination?.id == R.id.bookings_dest) {
                        bookingViewModel.emitBooleanEvent(false)
                    }
                    val activeRefill = bookingViewModel.findActiveRefill()

                    // An active refill found in the loaded bookings opens the refill screen after
                    // each successful load.
                    if (activeRefill != null) {
                        openRefill(activeRefill)
                    }
                }
                Resource.Status.COUNT_PAST -> {
                    // The message carries the past booking count as a decimal string; when it is
                    // absent the count becomes -1.
                    bookingViewModel.pendingCount = result.message?.toInt() ?: -1
                }
                Resource.Status.ERROR,
                Resource.Status.CANCELED,
                Resource.Status.NONETWORK -> {
                    // Error, cancel and no-network results fall back to the view model's
                    // fetchReservations list, so the screen keeps showing reservations after a
                    // failed load.
                    bookingViewModel.setReservations(
                        bookingViewModel.fetchReservations()
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Both values may be null and are passed as they are; the phone-number branch of
     * isPaymentAllowed uses this.
     */
    private fun openPostbooking(driverInfo: DriverInfo?, reservation: Carsharing?) {
        val intentDestination = Intent(this, PostbookingActivity::class.java).apply {
            putExtra(PostbookingActivity.EXTRA_ITEM_DRIVER_INFO, driverInfo)
            putExtra(PostbookingActivity.EXTRA_ITEM, reservation)
        }
        startActivity(intentDestination)
    }

    /**
     * Chain: a progress screen shows, the carsharing service stops and the account is removed; the
     * callback dismisses the progress, whose onDismissed shows the confirmation screen, whose
     * dismissal restarts the activity.
     */
    private fun clearLocalAccount() {
        FullscreenProgress.create(deleteAccountProgressDialog, "").show()

        stopService(Intent(this, CarsharingNowService::class.java))

        Application.removeAccount(this) {
            AbsDialog.dismissDialog(deleteAccountProgressDialog)
        }
    }

    /**
     * Dismissing this validation screen restarts the activity with a cleared task.
     */
    val validationCallback: FullscreenValidation.Callback =
        object : FullscreenValidation.Callback(this@MainActivity) {
            override fun onDismissed() {
                super.onDismissed()
                restartActivity()
            }
        }

    /**
     * Callback for the logout progress screen; logOut dismisses it when sign-out completes.
     */
    private val logOutProgressDialog = LogOutProgressDialogCallback(this)

    /**
     * Shown by deleteAccountProgressDialog after account removal; its dismissal restarts the
     * activity.
     */
    val accountValidationCallback: FullscreenValidation.Callback =
        object : FullscreenValidation.Callback(this@MainActivity) {
            override fun onDismissed() {
                super.onDismissed()

                restartActivity()
            }
        }

    /**
     * Its onDismissed shows the account deletion confirmation, which is the step that leads to the
     * restart.
     */
    private val deleteAccountProgressDialog =
        object : FullscreenProgress.Callback(this@MainActivity) {
            override fun onDismissed() {
                super.onDismissed()

                FullscreenValidation.builderWithMessage(
                    accountValidationCallback,
                    getString(R.string.unicorn_settings_delete_account_confirmation_screen)
                )
                    .show()
            }
        }

    /**
     * Registered while the activity is constructed, as launchers must be before it starts; the
     * result is ignored.
     */
    private val addDriverInfoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ -> }

    /**
     * Passes LOCATION_PERMISSION_REQUEST_CODE, which onRequestPermissionsResult listens for to
     * retry with currentRent once permissions are granted; on API 30 and below GPS must also be on
     * before binding.
     */
    private fun connectCarBoxIfPermitted(rent: Rent, serviceClass: Class<*>) {
        if (checkBluetoothPermissions(LOCATION_PERMISSION_REQUEST_CODE)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                if (isGpsEnabled())
                    bindCarBoxService(rent, serviceClass)
                else resolveLocationSettings(this@MainActivity, REQUEST_LOCATION_SETTINGS)
            } else {
                bindCarBoxService(rent, serviceClass)
            }
        }
    }

    /**
     * The progress screen and its dismissal are tied to the flag; onCreate's one-time logout
     * passes false so no dialog appears. The service stops and preferences are cleared before
     * sign-out starts.
     */
    private fun logOut(shouldDialogBeVisible: Boolean) {
        if (shouldDialogBeVisible) {
            FullscreenProgress.create(
                logOutProgressDialog,
                getString(R.string.unicorn_menu_logout_inprocess)
            )
                .show()
        }
        stopService(Intent(this, CarsharingNowService::class.java))

        PreferencesUtils.clearPreferences(this)

        Application.signOut(this) {
            if (shouldDialogBeVisible) {
                AbsDialog.dismissDialog(logOutProgressDialog)
            }
        }
    }

    /**
     * The first call binds with BIND_AUTO_CREATE; every later call reports the rent to the service
     * already held, whatever class is passed.
     */
    private fun bindCarBoxService(rent: Rent, serviceClass: Class<*>) {
        val intent = Intent(this, serviceClass)
        if (rentServiceConnection == null) {
            rentServiceConnection = RentServiceConnection(rent).also {
                bindService(intent, it, Context.BIND_AUTO_CREATE)
            }
        } else carBoxService?.reportSuccess(rent)
    }

    /**
     * Forwards the key listener's cancel to the bound service's prepare step; nothing happens when
     * no service is connected.
     */
    override fun onCancel() {
        carBoxService?.prepare()
    }

    override fun onRequestCardState() {
        carBoxService?.release()
    }

    /**
     * Opens the login screen with no prefilled email, as if not coming from email confirmation.
     */
    override fun dismiss() {
        openLogIn(null, false)
    }

    /**
     * Remembers the rent the bind was requested for and reports it once the binder arrives;
     * binders of other types leave carBoxService null.
     */
    private inner class RentServiceConnection(private val mRent: Rent) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            when (service) {
                is BtaService.LocalBinder -> {
                    // For this service the number of status checks comes from the remote config
                    // value, converted from Long to Int.
                    carBoxService = service.getService()
                    (carBoxService as BtaService).setMaxStatusChecks(
                        Firebase.remoteConfig.getLong("nbOfFetchingStatusForCarbox").toInt()
                    )
                    currentRent = mRent
                    carBoxService?.reportSuccess(mRent)
                }

                is InversService.LocalBinder -> {
                    carBoxService = service.getService()
                    currentRent = mRent
                    carBoxService?.reportSuccess(mRent)
                }

                is ObvoBexService.LocalBinder -> {
                    carBoxService = service.getService()
                    currentRent = mRent
                    carBoxService?.reportSuccess(mRent)
                }
            }
        }

        /**
         * The service is prepared and given a null task before the reference is dropped;
         * rentServiceConnection stays set, so a later rent does not bind again.
         */
        override fun onServiceDisconnected(name: ComponentName) {
            Log.warn("HomeActivity", "onServiceDisconnected")

            carBoxService?.prepare()
            carBoxService?.runTask(null)
            carBoxService = null
        }
    }

    /**
     * The current rent is stored before dispatching on the car box name; "psa-mph-v3" binds
     * without the permission and GPS checks, and any other or missing name binds nothing.
     */
    override fun onRentUpdated(rent: Rent) {
        currentRent = rent

        when (rent.car?.getCarBox()?.name) {
            "invers" ->
                connectCarBoxIfPermitted(rent, InversService::class.java)

            "psa-mph-v3" ->
                bindCarBoxService(rent, BtaService::class.java)

            "mib" ->
                connectCarBoxIfPermitted(rent, ObvoBexService::class.java)
        }
    }

    /**
     * Opens sign-in/up as not coming from on-boarding, with REQUEST_LOGIN as the request code.
     */
    override fun onLoginClick() {
        openSignInUpScreen(false)
    }

    override fun onLogoutClick() {
        logOut(true)
    }

    /**
     * Opens SignInUpActivity with REQUEST_SIGN_IN_UP and the current intent's on-boarding flag.
     */
    override fun showProgress() {
        openSignInUp()
    }

    /**
     * The drawer is hidden before each menu action; the navigation helpers below act only from the
     * main destination.
     */
    override fun onScanQrCode() {
        mainViewModel.hideDrawer()
        openQrCodeScanner()
    }

    override fun onBookingsClick() {
        mainViewModel.hideDrawer()
        navigateToPastBookings()
    }

    override fun onHelpClick() {
        mainViewModel.hideDrawer()
        navigateToHelp()
    }

    override fun onInvoiceClick() {
        mainViewModel.hideDrawer()
        navigateToInvoices()
    }

    override fun onLoyaltyProgramClick() {
        mainViewModel.hideDrawer()
        navigateToReward()
    }

    override fun onCreditPassClick(isParisForbiddenUser: Boolean) {
        mainViewModel.hideDrawer()
        navigateToPassOffers(isParisForbiddenUser)
    }

    override fun onPromoCodeClick() {
        mainViewModel.hideDrawer()
        navigateToCoupons()
    }

    override fun onSettingsClick() {
        mainViewModel.hideDrawer()
        navigateToSettings()
    }

    override fun onUserClick() {
        mainViewModel.hideDrawer()
        navigateToProfile()
    }

    override fun onWalletClick() {
        mainViewModel.hideDrawer()
        navigateToWallet()
    }

    override fun onSponsorshipClick(sponsorship: Sponsorship) {
        mainViewModel.hideDrawer()
        navigateToSponsorship(sponsorship)
    }

    /**
     * Commands are compared by byte content with the InversService constants whatever box the car
     * uses; both branches call the same service methods, and an unrecognised command does nothing.
     */
    override fun onKeyReceived(rent: Rent, command: ByteArray) {
        val carBoxName = rent.car?.getCarBox()?.name

        if (carBoxName == "psa-mph-v3") {
            if (command.contentEquals(InversService.lockCommand)) {
                carBoxService?.startLock(rent)
            } else if (command.contentEquals(InversService.unlockCommand)) {
                carBoxService?.startUnlock(rent)
            } else if (command.contentEquals(InversService.dataRequestCommand)) {
                carBoxService?.requestData(rent)
            }
        } else {
            if (command.contentEquals(InversService.lockCommand)) {
                Log.info("Kim", "LOCK CAR")
                carBoxService?.startLock(rent)
            } else if (command.contentEquals(InversService.unlockCommand)) {
                Log.info("Kim", "UNLOCK CAR")
                carBoxService?.startUnlock(rent)
            } else if (command.contentEquals(InversService.dataRequestCommand)) {
                carBoxService?.requestData(rent)
            }
        }
    }

    override fun onTermsClick() {
        mainViewModel.hideDrawer()
        OldAnalytics.trackEvent("terms_viewed")
        Intents.openUrl(this, getString(R.string.unicorn_menu_terms_url))
    }

    /**
     * Preferences are cleared before account removal, which ends in the confirmation screen and a
     * restart.
     */
    override fun onSettingsReset() {
        PreferencesUtils.clearPreferences(this)

        clearLocalAccount()
    }

    private fun openAddDriverInfo() {
        addDriverInfoLauncher.launch(
            Intent(this@MainActivity, AddDriverInfoActivity::class.java).apply {
                // The driver info screen is opened outside the sign-up flow.
                putExtra("extra.key.isSignupFlow", false)
            }
        )
    }

    /**
     * Returns true only when the identity isn't validated, a phone number is present and driver
     * info is complete; every other case starts a flow and returns false, as does a null
     * carsharing. Example: with no customer the identity check fails and the phone is missing, so
     * postbooking opens.
     */
    override fun isPaymentAllowed(carsharing: Carsharing?, card: CreditCard?): Boolean {
        carsharing?.let { reservation ->
            val driverInfo = bookingViewModel.getLocalDriverInfo()

            // A missing tax code on the customer is filled from the locally stored driver info
            // before the checks.
            if (reservation.customer?.taxCode == null) {
                reservation.customer?.taxCode = driverInfo?.taxCode
            }

            /* Check driver identity */
            val hasValidIdentity = (reservation.customer?.status == "validated"
                    ) && Address.isComplete(reservation.customer?.address
                    ) && Paper.isValid(reservation.customer?.license)
            /* Check driver phone number */
            val isMissingPhoneNumber = reservation.customer?.phoneNumber.isNullOrEmpty()
            /* Check driver info */
            val isIncomplete = DriverInfo.isIncomplete(driverInfo)

            // The first matching case wins: a valid identity starts payment directly with the
            // given card, even if the phone or driver info is incomplete.
            if (hasValidIdentity) {
                navigator.startCarsharingPayment(reservation, this@MainActivity, card)
            } else if (isMissingPhoneNumber) {
                openPostbooking(driverInfo, reservation)
            } else if (isIncomplete) {
                openAddDriverInfo()
            } else {
                return true
            }
        }
        return false
    }

    override fun attachBaseContext(pContext: Context) {
        super.attachBaseContext(pContext)
    }

    /**
     * False here; signed-out users are handled by the login and sign-up flows this activity opens.
     */
    override fun requiresAccount(): Boolean {
        return false
    }

    override fun requiresAuthToken(): Boolean {
        return false
    }

    companion object {
        /**
         * Read in onRestart; while set to true on the intent, each restart reloads bookings.
         */
        const val EXTRA_REFRESH_BOOKINGS: String = "extra.refreshBookings"

        const val ACTION_BACK_TO_OUR_SERVICES: String =
            "action.back_to_our_services"

        /**
         * Broadcast name for showing carsharing.
         */
        const val BROADCAST_SHOW_CS: String = "PELRIRIA_BROADCAST_SHOW_CS"

        const val EXTRA_IS_PARIS_FORBIDDEN_USER =
            "EXTRA_IS_PARIS_FORBIDDEN_USER"

        /**
         * Shared by checkBluetoothPermissions and onRequestPermissionsResult, which must agree for
         * a grant to retry binding.
         */
        @JvmField
        val LOCATION_PERMISSION_REQUEST_CODE: Int = 0

        const val EXTRA_SELECTION_LOGIN: String =
            "extra_selection_login"

        const val EXTRA_SELECTION_LOGIN_PARAM_EMAIL: String =
            "extra_selection_login_param_email"

        /**
         * Request codes come from Uniques.nextId rather than literals, so compare against these
         * fields and never against fixed numbers.
         */
        @JvmField
        val REQUEST_LOGIN: Int = Uniques.nextId()
        @JvmField
        val REQUEST_SIGN_IN_UP: Int = Uniques.nextId()
        /**
         * Used both by the GPS dialog and by resolveLocationSettings.
         */
        @JvmField
        val REQUEST_LOCATION_SETTINGS: Int = 200
        @JvmField
        val PERMISSION_COARSE_LOCATION: String =
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        @JvmField
        val REQUEST_POSTBOOKING: Int = Uniques.nextId()
        /**
         * Key of a string extra whose value is one of the EXTRA_SELECTION_* values below;
         * handleIntentNavigation removes it and dispatches on it.
         */
        @JvmField
        val EXTRA_SELECTION: String = "selection"
        /**
         * Key for a parcelled ModelHolder in intents and navigation arguments.
         */
        @JvmField
        val EXTRA_MODEL_HOLDER: String = "modelHolder"
        // Set on the bookings screen's arguments to ask for the notification permission once shown.
        const val EXTRA_ASK_NOTIFICATION_PERMISSION: String = "extra_ask_notification_permission"
        /**
         * Set only by the navigations from parking, rent and ride search to bookings.
         */
        @JvmField
        val EXTRA_JUST_PAID_BOOKING: String = "extra_just_paid_booking"
        @JvmField
        val EXTRA_SELECTION_PARKING: String =
            "extra_selection_parking"
        @JvmField
        val EXTRA_SELECTION_RENT: String =
            "extra_selection_rent"
        @JvmField
        val EXTRA_SELECTION_RIDE: String =
            "extra_selection_ride"
        @JvmField
        val EXTRA_SELECTION_REFILL: String =
            "extra_selection_refill"
        @JvmField
        val EXTRA_SELECTION_CONTRACT: String =
            "extra_selection_contract"
        @JvmField
        val EXTRA_SELECTION_STATIONS: String =
            "extra_selection_stations"
        @JvmField
        val EXTRA_SELECTION_INVOICE: String =
            "extra_selection_invoice"
        /**
         * Used both as a selection value and as a boolean extra key, which handleCarsharingExtras
         * sets to true.
         */
        @JvmField
        val EXTRA_SELECTION_CARSHARING: String =
            "extra_selection_carsharing"
        @JvmField
        val EXTRA_SELECTION_HOME: String = "extra_selection_home"

        const val HIDDEN_DRAWER: String = "extra_hidden_drawer"
        const val OPEN_RENT: String = "extra_open_rent"
        const val OPEN_CS: String = "extra_open_cs"
        /**
         * Presence flags checked by handleIntentExtras on resume; they are separate from the
         * selection values read in handleIntentNavigation.
         */
        @JvmField
        val EXTRA_SELECTION_CMC_SUB: String =
            "extraSelectionCmcSub"
        @JvmField
        val EXTRA_SELECTION_PARKING_SEARCH: String =
            "extraSelectionParkingSearch"
        @JvmField
        val EXTRA_SELECTION_RENT_CAMEL: String =
            "extraSelectionRent"
        @JvmField
        val EXTRA_SELECTION_RIDE_CAMEL: String =
            "extraSelectionRide"

        /**
         * Set to true by the "nearest" deep link.
         */
        @JvmField
        val EXTRA_SELECTION_NEAREST_CARSHARING: String =
            "extra_selection_nearest_carsharing"
        /**
         * Added to the activity's intent after a rent search result, together with that result's
         * extras.
         */
        @JvmField
        val EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT: String =
            "extra_selection_nearest_carsharing_in_rent"
        @JvmField
        val EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT_LATITUDE: String =
            "extra_selection_nearest_carsharing_in_rent_latitude"
        @JvmField
        val EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT_LONGITUDE: String =
            "extra_selection_nearest_carsharing_in_rent_longitude"

        /**
         * Any presence of this extra makes handleIntentNavigation request an in-app review.
         */
        @JvmField
        val REQUEST_REVIEW_FLOW: String = "request_review_flow"

        @JvmField
        val EXTRA_PLUGIN: String = "plugin"
    }
}
