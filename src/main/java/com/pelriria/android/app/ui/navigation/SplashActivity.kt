/*
 * Drives the launch screen through a chain of asynchronous steps, each started by an observer of
 * the step before. Starting the activity fetches remote config, and the config observer then
 * blocks on maintenance or an unmet minimum version, or else moves on to onboarding, the
 * notification prompt or the location prompt. Every permission path ends in askLastLocation, which
 * starts the app either with no location or after a last-known or live location arrives. The
 * app-start data then picks a sponsorship and a destination. An init failure leads to the same
 * destination logic with no sponsorship.
 */
package com.pelriria.android.app.ui.navigation

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.usecase.StartAppData
import com.pelriria.android.app.ui.navigation.menu.MainMenuFragment
import com.pelriria.android.app.ui.onboarding.OnBoardingDialogFragment
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.app.ui.utils.NotificationController
import com.pelriria.android.basic.semver.Semver
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Sponsorship
import com.pelriria.android.core.data.source.firebase.model.MaintenanceOnGoing
import com.pelriria.android.core.domain.model.RemoteConfigData
import com.pelriria.android.core.ui.activity.AuthenticatedActivity
import com.pelriria.android.map.location.LocationFailure
import com.pelriria.android.map.location.REQUEST_CODE
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.location.ktx.askLocationPermissions
import com.pelriria.android.map.location.ktx.askNotificationPermission
import com.pelriria.android.map.location.ktx.handlePermissionsResult
import com.pelriria.android.map.location.ktx.hasLocationPermission
import com.pelriria.android.map.location.ktx.hasNotificationPermission
import com.pelriria.android.map.location.ktx.lacksLocationPermission
import com.pelriria.android.map.location.ktx.registerLocationPermissionsLauncher
import com.pelriria.android.map.location.ktx.registerMultiplePermissionsLauncher
import com.pelriria.android.map.location.ktx.registerStartActivityLauncher
import com.pelriria.android.map.location.ktx.launchLocationPermissions
import com.pelriria.android.map.location.ktx.launchNotificationPermission
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class SplashActivity :
    AuthenticatedActivity(),
    LocationController,
    NotificationController {

    private val navigator = Navigator()
    private val userLocationViewModel by viewModel<UserLocationViewModel>()
    private val splashViewModel by viewModel<SplashViewModel>()
    /**
     * Progress and status helper bound to this activity; showEmailConfirmed uses it, and onDestroy
     * clears it.
     */
    private val progressDialog = object : GenericProgress.Callback(this) {}

    /**
     * The result is not read from the returned map: the permission state is checked again, so a
     * partial grant is judged the same way as a direct check.
     */
    override val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerLocationPermissionsLauncher {
            handlePermissionsResult {
                onLocationPermissionResult(hasLocationPermission())
            }
        }

    /**
     * Whatever the user answers, the notification result continues the flow to askLastLocation
     * through onNotificationPermissionResult.
     */
    override val notificationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerMultiplePermissionsLauncher {
            handlePermissionsResult(26) {
                onNotificationPermissionResult(hasNotificationPermission())
            }
        }

    /**
     * The settings screen's result is ignored here. The location settings result instead comes
     * back through onActivityResult under REQUEST_CODE.
     */
    override val settingsLauncher: ActivityResultLauncher<Intent> =
        registerStartActivityLauncher { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setupWindowInsets()
        // Registration order does not set the order of events. remoteConfigLiveData fires first
        // only because onStart calls fetchConfig, and the other feeds are driven by steps taken in
        // its observer.
        observeLiveData(splashViewModel.remoteConfigLiveData, ::observeConfigSuccess)
        observeLiveData(splashViewModel.startAppDataLiveData, ::observeInitSuccess)
        observeLiveData(splashViewModel.failureLiveData) {
            navigateOnInitError()
        }
        observeLiveData(userLocationViewModel.locationData, ::observeUserLocation)
        observeLiveData(userLocationViewModel.getFailureEvent(), ::observeUserLocationError)
    }

    override fun onDestroy() {
        // Clears any shown progress or status before the base class tears the activity down.
        progressDialog.hideProgress()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on creation, so coming back to a stopped splash fetches
        // config again and restarts the whole chain.
        splashViewModel.fetchConfig()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The location settings dialog's result, under REQUEST_CODE, gets the same location
        // handling as the permission launcher.
        if (requestCode == REQUEST_CODE) {
            onLocationPermissionResult(hasLocationPermission())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * These three overrides let the splash run with no login, account or auth token, so it can
     * decide where to send a signed-out user.
     */
    override fun requiresLogin(): Boolean = false

    override fun requiresAccount(): Boolean = false

    override fun requiresAuthToken(): Boolean = false

    /**
     * Every permission outcome, granted or not, meets here. Without permission the app starts with
     * no coordinates; with it, the result comes back through observeUserLocation or
     * observeUserLocationError.
     */
    private fun askLastLocation() {
        if (lacksLocationPermission()) {
            OldAnalytics.setLocationProperties()
            splashViewModel.initApp()
        } else {
            userLocationViewModel.fetchLastLocation()
        }
    }

    private fun askLocationPermissions() {
        askLocationPermissions(
            onGranted = ::handleLocationPermissionApproval,
            onNoRationale = {
                showActivityLocationDialog(it, ::askLastLocation)
            },
            onShowRationale = {
                showActivityRequiredLocationDialog(it)
            },
            requestPermissions = locationPermissionLauncher::launchLocationPermissions,
        )
    }

    private fun askNotificationPermissions() {
        askNotificationPermission(
            onGranted = ::handleNotificationPermissionApproval,
            onShowRationale = {
                showActivityNotificationDialog(it)
            },
            requestPermissions = notificationPermissionLauncher::launchNotificationPermission,
        )
    }

    /**
     * An email confirmation link takes priority over normal routing. In that branch finish waits
     * for the status callback in showEmailConfirmed instead of running at once.
     */
    private fun navigateNext(sponsorship: Sponsorship?) {
        val uri = intent.data
        if (uri?.getQueryParameter("emailConfirmationSuccessful") != null) {
            showEmailConfirmed()
        } else {
            // A first start goes to home or sign-in and skips deep link handling, so the
            // sponsorship is not used on this path.
            if (AppPreferences.getInstance(this).isAppFirstStart()) {
                // A fresh install is no update: MainActivity's one log-out after an update is not due.
                AppPreferencesV2.create(this).setLogoutAfterUpdateDone(true)
                navigator.openHomeOrSignIn(this)
            } else {
                // Clears the second-start flag at the first normal navigation after it has been
                // set, so the notification prompt in observeConfigSuccess is offered once.
                if (AppPreferences.getInstance(this).isAppSecondStart()) {
                    AppPreferences.getInstance(this).markAppSecondStartDone()
                }
                navigator.openDeepLink(this, sponsorship)
            }
            finish()
        }
    }

    private fun showEmailConfirmed() {
        // The callback runs after the validated status is shown, so tracking, navigation and
        // finish all happen only then.
        progressDialog.showStatus(
            GenericProgress.Status.VALIDATED,
            R.string.unicorn_email_verified_text
        ) {
            OldAnalytics.trackEvent("account_email_verified")
            navigator.openDeepLink(this, null)
            finish()
        }
    }

    private fun handleLocationPermissionApproval() {
        OldAnalytics.trackEvent("approval_localisation_ok")
        askLastLocation()
    }

    /**
     * Both outcomes are logged and then continue, so a refusal never stops the launch.
     */
    private fun onLocationPermissionResult(granted: Boolean) {
        if (granted) {
            OldAnalytics.trackEvent("approval_localisation_ok")
        } else if (!granted) {
            OldAnalytics.trackEvent("approval_localisation_ko")
        }
        askLastLocation()
    }

    private fun handleNotificationPermissionApproval() {
        askLastLocation()
    }

    private fun onNotificationPermissionResult(granted: Boolean) {
        askLastLocation()
    }

    /**
     * Returns the flag and the subtitle for the device language, falling back to the wildcard key.
     * For example, language "fr" with subtitle {"fr": "Travaux", "*": "Down"} gives (true,
     * "Travaux"). If "fr" is missing or empty, it gives (true, "Down"). A null or false flag gives
     * (false, null).
     */
    private fun getMaintenanceStatus(maintenanceOnGoing: MaintenanceOnGoing?): Pair<Boolean, String?> {
        if (maintenanceOnGoing?.maintenanceOnGoing == true) {
            if (maintenanceOnGoing.subtitle.containsKey(Locale.getDefault().language) &&
                !maintenanceOnGoing.subtitle[Locale.getDefault().language].isNullOrEmpty()
            ) {
                return Pair(
                    maintenanceOnGoing.maintenanceOnGoing,
                    maintenanceOnGoing.subtitle[Locale.getDefault().language]
                )
            } else {
                // The wildcard entry may itself be absent. The caller turns the resulting null
                // into an empty string.
                return Pair(
                    maintenanceOnGoing.maintenanceOnGoing,
                    maintenanceOnGoing.subtitle[anySubtitleKey]
                )
            }
        }
        return Pair(false, null)
    }

    private fun setupWindowInsets() {
        val mainView = findViewById<View>(android.R.id.content)
        // Insets are only cached by ViewUtils and returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, ::applyWindowInsets)
    }

    private fun applyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        ViewUtils.cacheSystemBarInsets(windowInsets)
        return windowInsets
    }

    // UI

    private fun observeConfigSuccess(data: RemoteConfigData?) {
        // A null config does nothing: no navigation, no prompt. The splash stays until a non-null
        // value or a failure event arrives.
        if (data != null) {
            val maintenancePair = getMaintenanceStatus(data.maintenanceOnGoing)
            if (maintenancePair.first) {
                navigator.showMaintenanceBlocking(this, maintenancePair.second ?: "")
                finish()
            } else {
                // An empty minAppVersion never blocks. Otherwise the fixed version string is
                // checked with Semver.isLowerThan against the remote minimum, and a true result
                // finishes on the API mismatch screen.
                if (isMinVersionNotMet(data.minAppVersion)) {
                    navigator.showApiMismatch(this)
                    finish()
                } else {
                    // Onboarding is shown only on a first start with the remote switch on. Its
                    // callback skips the permission prompts and goes straight to askLastLocation.
                    if (AppPreferences.getInstance(this)
                            .isAppFirstStart() && data.isOnboardingEnabled
                    ) {
                        OnBoardingDialogFragment.show(supportFragmentManager, ::askLastLocation)
                    } else if (AppPreferences.getInstance(this).isAppSecondStart()) {
                        // The second start asks only for notifications. Any other non-onboarding
                        // start asks only for location.
                        askNotificationPermissions()
                    } else {
                        askLocationPermissions()
                    }
                }
            }
        }
    }

    private fun observeInitSuccess(data: StartAppData?) {
        if (data != null) {
            // The country code is read from splashViewModel at the moment init succeeds and is
            // stored for sponsorship. The sponsorship lookup itself uses the country from
            // MainMenuFragment.
            AppPreferencesV2.create(this)
                .setUserSponsorshipCountry(splashViewModel.countryCode)
            val sponsorships =
                CityViewModel.findSponsorship(
                    data.cities,
                    MainMenuFragment.getCountryCode(this)
                )
            navigateNext(sponsorships)
        }
    }

    private fun observeUserLocation(location: Location?) {
        if (location != null) {
            // Only a non-null fix starts the app. The same fix is also sent to analytics.
            splashViewModel.initApp(location)
            OldAnalytics.setLocationProperties(location.latitude, location.longitude)
        }
    }

    private fun observeUserLocationError(failure: Failure?) {
        // A missing last-known location switches to live updates, so the app starts when a fix
        // later reaches observeUserLocation. Any other failure starts the app with no location at
        // once.
        if (failure is LocationFailure.LastLocationNullFailure) {
            userLocationViewModel.subscribeToLocationUpdates()
        } else {
            splashViewModel.initApp()
        }
        // In both error branches the analytics location properties are set with no coordinates,
        // even when a live fix may come later.
        OldAnalytics.setLocationProperties()
    }

    // Utils

    private fun isMinVersionNotMet(minAppVersion: String) =
        minAppVersion.isNotEmpty() && Semver("2.27.0")
            .isLowerThan(minAppVersion)

    private fun navigateOnInitError() {
        // An init failure still leaves the splash, taking the same route with no sponsorship.
        navigateNext(null)
    }

    companion object {
        /**
         * Wildcard subtitle key used when the device language has no non-empty maintenance text.
         */
        private const val anySubtitleKey = "*"
    }
}
