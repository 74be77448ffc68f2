/*
 * Runs account registration: a Compose screen backed by two view models collects the inputs, and
 * the activity reacts to their LiveData for results, failures, loading and navigation. A
 * successful result stores the token, logs analytics, may finish account authentication, refreshes
 * loyalty data and then shows either a loyalty dialog or a validated progress status. Dismissing
 * that leads either to the location-based profile-completion path or to a code-verification
 * fragment that reports back through onCodeVerified. The token field is state shared by analytics,
 * returnUserCreated and the code flow, so it has to be set before they run. The caller receives
 * the outcome through setResult, either with the token and identity or with confirm-email extras.
 */
package com.pelriria.android.app.ui.user.auth

import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.analytics.old.model.UserAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.completeWithStatus
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.isProgressVisible
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.loyalty.event.show
import com.garrelor.android.core.ui.loyalty.info.LoyaltyProgramInfoDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.utils.isNonServedCountry
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.AccountCreatedEvent
import com.pelriria.android.app.analytics.events.AllCodeAdvantageAddedEvent
import com.pelriria.android.app.analytics.events.AllRegistrationStartedEvent
import com.pelriria.android.app.databinding.ActivitySignUpBinding
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.user.auth.emailconfirmation.EmailConfirmationDialog
import com.pelriria.android.app.ui.user.auth.emailconfirmation.EmailConfirmationProblemDialog
import com.pelriria.android.app.ui.user.auth.login.CodeVerificationFragment
import com.pelriria.android.app.ui.user.auth.login.CodeVerificationFragmentArgs
import com.pelriria.android.app.ui.user.auth.login.LogInActivity
import com.pelriria.android.app.ui.user.auth.login.OtpListener
import com.pelriria.android.app.ui.user.profile.completion.early.EarlyProfileCompletionActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.activity.AccountAuthenticatorActivity
import com.pelriria.android.map.location.UserLocationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class SignUpActivity : AccountAuthenticatorActivity(), OtpListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE mode skips
     * synchronization, so it must only be touched from the main thread.
     */
    private val binding: ActivitySignUpBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignUpBinding.inflate(layoutInflater)
    }

    /**
     * Null until a sign-up result or a verified code arrives; analytics, returnUserCreated and the
     * code fragment all read it, so it must be set before they run.
     */
    private var token: String? = null
    /**
     * When an extra turns this off, log-in replaces this screen instead of being launched for a
     * result, and the log-in screen is asked to show a skip action.
     */
    private var needBackButton = true
    /**
     * When true, the Compose screen gets a skip action that opens the main screen; the flag is
     * also forwarded to log-in.
     */
    private var fromOnBoarding = false
    /**
     * Only used to pass "extra.key.from.cod" on to early profile completion.
     */
    private var fromCod = false

    // ViewModels
    private val countriesRepository by inject<CountriesRepository>()
    /**
     * Sends the sign-up request and exposes the result, failure, loading and loyalty LiveData
     * observed in initObservers.
     */
    private val signUpViewModel: SignUpViewModel by koinViewModel()
    /**
     * Holds the form inputs (email, referral, country), which are read back when results arrive,
     * and emits navigation events.
     */
    private val signUpFormViewModel: SignUpFormViewModel by koinViewModel()

    /**
     * Supplies the last known location for the served-region check and for the analytics location
     * properties.
     */
    private val userLocationViewModel: UserLocationViewModel by koinViewModel()

    /**
     * Bound to this activity and unregistered in onDestroy; initViews checks its visibility and
     * status to replay an interrupted sign-up.
     */
    private val progressDialog: GenericProgress.Callback = object : GenericProgress.Callback(this) {}
    /**
     * Used only when the refreshed loyalty data has both an event and a profile.
     */
    private val loyaltyDialog = SignUpLoyaltyDialogCallback(this)

    private val countryPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // On RESULT_OK the chosen Country comes back under "result"; when that extra is
            // absent, nothing is selected.
            result.data!!.getParcelableExtra<Country>("result")?.let {
                signUpFormViewModel.selectCountry(it)
            }
        }
    }

    /**
     * The showSkip extra is the inverse of needBackButton. With a back button, log-in is launched
     * for a result, so a successful log-in also closes sign-up; without one, sign-up is replaced
     * outright.
     */
    private fun goToLogIn() {
        val intent = Intent(this, LogInActivity::class.java)
        intent.putExtra("extra_from_on_boarding", fromOnBoarding)
        intent.putExtra("key.showSkip", !needBackButton)

        if (needBackButton) {
            loginLauncher.launch(intent)
        } else {
            startActivity(intent)
            finish()
        }
    }

    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A successful log-in is passed up as a bare RESULT_OK with no data.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Result codes other than RESULT_OK leave this screen open.
     */
    private val earlyProfileCompletionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // If profile completion still needs email verification, the confirmation dialog is
            // shown for the form email; otherwise the created user is returned at once.
            if (result.data?.getBooleanExtra(
                    "result.key.needEmailVerif",
                    false
                ) == true
            ) {
                showEmailConfirmationDialog(signUpFormViewModel.uiState.value.inputs.email.value)
            } else {
                returnUserCreated()
            }
        }
    }

    /**
     * Runs in onCreate before setContent, which reads fromOnBoarding. Each field changes only when
     * its extra is present, so an absent key keeps the default.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra(NEED_BACK_BUTTON_KEY)) {
            needBackButton = intent.getBooleanExtra(NEED_BACK_BUTTON_KEY, true)
        }

        if (intent.hasExtra(FROM_ON_BOARDING_KEY)) {
            fromOnBoarding = intent.getBooleanExtra(FROM_ON_BOARDING_KEY, false)
        }

        if (intent.hasExtra(FROM_COD_KEY)) {
            fromCod = intent.getBooleanExtra(FROM_COD_KEY, false)
        }
    }

    private fun initObservers() {
        // Every LiveData gets its own handler; loyalty updates go into the form view model so the
        // screen can display them.
        observeLiveData(signUpViewModel.signupResponse) { catchSignUpResponse(it) }
        observeLiveData(signUpViewModel.failure) { handleFailure(it) }
        observeLiveData(signUpViewModel.loadingState) { handleLoadingState(it) }
        observeLiveData(signUpFormViewModel.navigationEvent) { handleNav(it) }
        observeLiveData(signUpViewModel.loyalty) { signUpFormViewModel.setLoyaltyInfo(it) }
    }

    private fun initViews(bundle: Bundle?) {
        // A progress dialog that is still visible after recreation in LOADING status means the
        // request was interrupted, so it is sent again with the current form inputs.
        if (progressDialog.isProgressVisible()) {
            // Replay

            if (progressDialog.status == GenericProgress.Status.LOADING) {
                // Relaunch signUp
                signUpViewModel.signUpWithInputs(signUpFormViewModel.uiState.value.inputs)
            }
        }

        // Only on a fresh start is the country preselected: the system locale's region code (e.g.
        // "FR") is looked up and any non-null match is selected.
        if (bundle == null) {
            countriesRepository.observeCountry(Resources.getSystem().configuration.locales[0].country)
                .observe(this) {
                    if (it != null) {
                        signUpFormViewModel.selectCountry(it)
                    }
                }
        }
    }

    private fun catchSignUpResponse(result: SignUpResult?) {
        // Clears any failure already shown on the form before handling the new result.
        signUpFormViewModel.showFailure(this, null)

        if (result != null) {
            // Stored before the analytics call because sentSignUPEvent parses the user from this
            // token.
            token = result.token

            sentSignUPEvent(
                signUpFormViewModel.uiState.value.inputs.email.value,
                signUpFormViewModel.uiState.value.inputs.referral.value,
                Provider.EMAIL
            )

            // With email verification, authentication finishes right away; the phone-code path
            // waits for onCodeVerified to do it.
            if (result.isEmailVerification) {
                Accounts.finishAuthentication(
                    this,
                    getString(R.string.auth_account_type),
                    getString(R.string.auth_token_type),
                    token,
                    emptyArray(),
                    false
                )
            }

            // Once loyalty data is refreshed, an event and a profile together produce the loyalty
            // dialog, and anything else produces a validated status. Both routes call
            // successDialogDismissListener with the same result.
            signUpViewModel.refreshLoyaltyProgram {
                val loyaltyEvent = signUpViewModel.loyalty.value
                val loyaltyProfile = signUpViewModel.loyalty.value?.profile

                if (loyaltyEvent != null && loyaltyProfile != null) {
                    progressDialog.hideProgressThen {
                        loyaltyDialog.show(loyaltyEvent.event, loyaltyProfile) {
                            successDialogDismissListener(result)
                        }
                    }
                } else {
                    progressDialog.completeWithStatus(
                        GenericProgress.Status.VALIDATED,
                        R.string.unicorn_registration_newaccount_registration_validated,
                        completeListener = {
                            successDialogDismissListener(result)
                        },
                    )
                }
            }
        }
    }

    /**
     * Email-verification results move on to the location-based profile step. All others still need
     * a phone code, so the code fragment opens with the token.
     */
    private val successDialogDismissListener: (SignUpResult) -> Unit = {
        if (it.isEmailVerification) {
            proceedWithLocation(isEmailVerification = it.isEmailVerification)
        } else {
            showOtpFragment(it.token)
        }
    }

    /**
     * With no known location, latLng is null, and isNonServedCountry alone decides whether the
     * region counts as unserved.
     */
    private fun proceedWithLocation(isEmailVerification: Boolean) {
        val location: Location? = userLocationViewModel.locationData.value
        val latLng = location?.let { LatLng(location.latitude, location.longitude) }
        goToEarlyProfileCompletionABTesting(isEmailVerification, withoutRegion = latLng.isNonServedCountry())
    }

    private fun goToEarlyProfileCompletionABTesting(isEmailVerification: Boolean, withoutRegion: Boolean) {
        // Records, for this email, that the region is not served.
        if (withoutRegion) {
            AppPreferencesV2.create(application).setRegionServed(
                false,
                signUpFormViewModel.uiState.value.inputs.email.value,
            )
        }
        // Profile completion opens only when the region is served and the remote config flag is
        // on; "isFromProvider" is the inverse of isEmailVerification.
        if (!withoutRegion && Firebase.remoteConfig.getBoolean("isRegistrationFlowAfterSignupEnabled")) {
            val intent = Intent(this, EarlyProfileCompletionActivity::class.java).apply {
                putExtra("extra.key.isFromProvider", !isEmailVerification)
                putExtra("extra.key.from.cod", fromCod)
            }
            earlyProfileCompletionLauncher.launch(intent)
        } else {
            // Otherwise there are three cases: email verification in an unserved region shows the
            // region notice and then the confirmation dialog, email verification alone shows the
            // dialog, and anything else returns the created user.
            if (isEmailVerification && withoutRegion) {
                Application.notifyNonServedRegion(this) {
                    showEmailConfirmationDialog(signUpFormViewModel.uiState.value.inputs.email.value)
                }
            } else if (isEmailVerification) {
                showEmailConfirmationDialog(signUpFormViewModel.uiState.value.inputs.email.value)
            } else {
                returnUserCreated()
            }
        }
    }

    /**
     * Failures are logged with a null provider, so analytics builds a user from the form email
     * with no remote id and records on_error.
     */
    private fun handleFailure(failure: Failure?) {
        if (failure != null) {
            sentSignUPEvent(
                signUpFormViewModel.uiState.value.inputs.email.value,
                signUpFormViewModel.uiState.value.inputs.referral.value,
                null
            )
            // A failed email confirmation opens the confirmation dialog rather than showing an
            // error on the form.
            if (failure is SignUpFailure.EmailConfirmationFailure) {
                progressDialog.hideProgressThen {
                    showEmailConfirmationDialog(signUpFormViewModel.uiState.value.inputs.email.value)
                }
            } else {
                progressDialog.hideProgressThen {
                    signUpFormViewModel.showFailure(this, failure)
                }
            }
        }
    }

    private fun handleLoadingState(loading: Boolean?) {
        // Only true shows the loading status; the success and failure handlers hide or complete
        // the dialog instead.
        if (loading == true) {
            progressDialog.showStatus(GenericProgress.Status.LOADING, R.string.unicorn_registration_newaccount_registration_inprogress)
        }
    }

    private fun handleNav(navigationEvent: SignUpNavDestination?) {
        when (navigationEvent) {
            // Null events are ignored.
            null -> return
            SignUpNavDestination.COUNTRY_PICKER -> {
                val intent = Intent(this, CountryPickerActivity::class.java)
                intent.putExtra("hint", getText(R.string.title_country))
                countryPickerLauncher.launch(intent)
            }
            SignUpNavDestination.TERMS -> {
                openTerms()
            }
            SignUpNavDestination.GDPR -> PersonalDataInformationDialog.show(
                supportFragmentManager
            )
            SignUpNavDestination.LOG_IN -> {
                goToLogIn()
            }
        }
    }

    private fun showOtpFragment(token: String) {
        // The fragment is added over fragmentContainer and pushed onto the back stack. It gets the
        // phone number parsed from the token (an empty string if none) plus the token, and it
        // answers through onCodeVerified.
        supportFragmentManager.beginTransaction()
            .addToBackStack("OtpFragment")
            .add(
                R.id.fragmentContainer,
                CodeVerificationFragment::class.java,
                CodeVerificationFragmentArgs.Builder()
                    .setPhone(JsonWebKeys.parseUser(token)?.phoneNumber ?: "")
                    .setToken(token)
                    .build()
                    .toBundle(),
                "OtpFragment"
            )
            .commit()
    }

    /**
     * Adds the source taken from the MODEL_HOLDER_NAME_KEY extra, which is null when the extra is
     * absent.
     */
    private fun sentSignUPEvent(email: String?, referral: String, provider: Provider?) =
        sentSignUPEvent(
            email,
            referral,
            if (intent.hasExtra(MODEL_HOLDER_NAME_KEY)) {
                intent.getStringExtra(MODEL_HOLDER_NAME_KEY)
            } else null,
            provider
        )

    /**
     * The event bundle starts as "on_success" and switches to "on_error" with the given email when
     * the user has no remote id: the user is read from the sign-up token, except with a null
     * provider (the failure path), which gets a user with none. booking_type is added only for the
     * sources "Rent" and "Park". A null provider logs no signup_* event.
     */
    private fun sentSignUPEvent(email: String?, referral: String, source: String?, provider: Provider?) {
        val user = provider?.let { JsonWebKeys.parseUser(token) } ?: User(email = email, remoteId = null)
        val bundleCode = Bundle()
        bundleCode.putString("action_ref", "button")
        bundleCode.putString("action_type", "on_success")
        // Only a user with a remote id sends the new-style events, AccountCreatedEvent always and
        // AllCodeAdvantageAddedEvent when a referral was entered; its email then comes from the
        // token.
        user.remoteId?.let { remoteId ->
            Analytics.track(AccountCreatedEvent(remoteId))
            if (referral.isNotEmpty()) {
                Analytics.track(AllCodeAdvantageAddedEvent())
            }
            bundleCode.putString("email", user.email)
            bundleCode.putString("user_id", remoteId)
        }.runIfNull {
            bundleCode.putString("email", email)
            bundleCode.putString("action_type", "on_error")
        }
        // is_connected is false on both paths.
        bundleCode.putBoolean("is_connected", false)
        if (source == "Rent") {
            bundleCode.putString("booking_type", "rent")
        } else if (source == "Park") {
            bundleCode.putString("booking_type", "park")
        }
        // Set on both paths; on the failure path only the email is filled.
        OldAnalytics.setUserProfileProperties(
            UserAnalytics(user.remoteId, user.email, user.firstName, user.lastName, user.phoneNumber)
        )
        // Location properties use the fetched last location, or the no-argument call when there is
        // none.
        userLocationViewModel.fetchLastLocation {
            if (it != null) {
                OldAnalytics.setLocationProperties(it.latitude, it.longitude)
            } else {
                OldAnalytics.setLocationProperties()
            }
        }
        // The old-style referral event depends only on the referral being non-empty, not on the
        // remote id.
        if (!referral.isNullOrEmpty()) {
            OldAnalytics.trackEvent("all_codeavantage_added", bundleCode)
        }
        // The same bundle goes to both registration events.
        OldAnalytics.trackEvent("all_registration_started", bundleCode)
        OldAnalytics.trackEvent("sign_up", bundleCode)
        // A null provider falls to else, so no signup_* event is sent.
        when(provider) {
            Provider.EMAIL -> OldAnalytics.trackEvent("signup_mail")
            Provider.FACEBOOK -> OldAnalytics.trackEvent("signup_facebook")
            Provider.GOOGLE -> OldAnalytics.trackEvent("signup_google")
            else -> { /* No-op */ }
        }
    }

    private fun showEmailConfirmationDialog(email: String?) {
        // The first callback opens the problem dialog; the second finishes with the confirm-email
        // result.
        EmailConfirmationDialog.show(
            supportFragmentManager,
            {
                showProblemDialog(email)
            },
            {
                finishWithResult(email, true)
            }
        )
    }

    private fun showProblemDialog(email: String?) {
        // Only the second callback acts, finishing with the confirm-email result; the first does
        // nothing here.
        EmailConfirmationProblemDialog.show(
            supportFragmentManager,
            email.toString(),
            {

            },
            {
                finishWithResult(email, true)
            }
        )
    }

    /**
     * Reachable only as the skip action when launched from onboarding; it replaces sign-up with
     * the main screen.
     */
    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Returns RESULT_OK with the token under TOKEN_KEY and the UserIdentity parsed from it under
     * RESULT_USER_CREATED_KEY, then closes.
     */
    fun returnUserCreated() {
        val identity = UserIdentity.from(
            JsonWebKeys.parseUser(token)
        )

        val resultIntent = Intent()
        resultIntent.putExtra(TOKEN_KEY, token)
        resultIntent.putExtra(RESULT_USER_CREATED_KEY, identity)

        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * With the defaults (the back action), no result is set, so the caller gets RESULT_CANCELED
     * unless a result was set earlier. From the confirm-email dialogs the result is RESULT_OK,
     * carrying the flag and email when the email is non-null and no data otherwise.
     */
    private fun finishWithResult(email: String? = null, fromConfirmEmail: Boolean = false) {
        if (fromConfirmEmail) {
            val intent = Intent().apply {
                putExtra("key.fromConfirmEmail", true)
            }
            setResult(
                RESULT_OK,
                if (email != null) {
                    // putExtra returns the same intent, so it becomes the result data.
                    intent.putExtra("key.email", email)
                } else {
                    null
                }
            )
        }

        finish()
    }

    // region Lifecycle

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        // Edge-to-edge: content draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Must come before setContent, because onSkipClick depends on fromOnBoarding.
        readIntentExtras()

        initObservers()
        initViews(bundle)

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                Free2MoveTheme {
                    SignUpScreen(
                        signUpFormViewModel,
                        signUpViewModel,
                        onSkipClick = if (fromOnBoarding) ::goToMain else null,
                        onBackClick = { finishWithResult() },
                        onLoyaltyProgramInfoClick = ::showLoyaltyProgramInfoDialog
                    )
                }
            }
        }

        // Logged on every onCreate, including after recreation.
        Analytics.track(AllRegistrationStartedEvent())
        OldAnalytics.trackEvent("all_registration_started", null)
    }

    override fun onDestroy() {
        // Unregisters the progress callback before the activity tears down.
        progressDialog.unregister()
        super.onDestroy()
    }

    private fun showLoyaltyProgramInfoDialog() {
        LoyaltyProgramInfoDialog.show(supportFragmentManager)
    }

    // end region

    // region callbacks
    private fun openTerms() {
        Intents.openUrl(this, getString(R.string.unicorn_menu_terms_url))
    }

    /**
     * The verified code's token replaces the sign-up token. Inside the LOADING listener,
     * authentication finishes, the postal code is stored, an event is tracked, and after hiding
     * progress the flow joins the location path as a non-email sign-up.
     */
    override fun onCodeVerified(token: String, hasDriverInfo: Boolean, postalCode: String?) {
        progressDialog.showStatus(
            GenericProgress.Status.LOADING,
            listener = {
                this.token = token
                Accounts.finishAuthentication(
                    this,
                    getString(R.string.auth_account_type),
                    getString(R.string.auth_token_type),
                    this.token,
                    emptyArray(),
                    false
                )
                Accounts.setPostalCode(this, postalCode)
                OldAnalytics.trackEvent("login_sms_validated")
                progressDialog.hideProgressThen {
                    proceedWithLocation(false)
                }
            }
        )
    }

    // end region

    companion object {
        /**
         * Intent extra whose string becomes the analytics source; "Rent" and "Park" add a
         * booking_type.
         */
        const val MODEL_HOLDER_NAME_KEY = "model_holder_name"
        const val NEED_BACK_BUTTON_KEY = "extra_need_back_button"
        const val FROM_ON_BOARDING_KEY = "extra_from_on_boarding"
        const val FROM_COD_KEY = "extra_from_cod"

        const val REQUEST_CODE = 12233
        /**
         * Result extra keys read by the caller after returnUserCreated.
         */
        const val TOKEN_KEY = "token"
        const val RESULT_USER_CREATED_KEY = "result_user_created"
    }
}
