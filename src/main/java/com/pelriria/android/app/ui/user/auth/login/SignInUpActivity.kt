/*
 * Runs the sign-in or sign-up entry screen and turns a verified phone code into a signed-in
 * account. Google and Facebook tokens, or the separate login and sign-up screens, start the flow.
 * A sign-up response from SignUpViewModel opens the code-verification fragment, and failures are
 * routed through the progress screen into the view model's error. Once the code is verified, the
 * activity finishes authentication, records analytics and may show a loyalty dialog. endScreen
 * then chooses the next activity, or simply finishes when the screen was not opened from
 * onboarding.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.analytics.old.model.UserAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessDialog
import com.garrelor.android.core.ui.loyalty.event.show
import com.garrelor.android.core.ui.loyalty.info.LoyaltyProgramInfoDialog
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.utils.isDriverInfoFunnelActive
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.AccountCreatedEvent
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.user.auth.SignUpActivity
import com.pelriria.android.app.ui.user.auth.SignUpViewModel
import com.pelriria.android.app.ui.user.auth.login.viewModel.FacebookSignInViewModel
import com.pelriria.android.app.ui.user.auth.login.viewModel.GoogleSignInViewModel
import com.pelriria.android.app.ui.user.profile.completion.early.EarlyProfileCompletionActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.ui.activity.AccountAuthenticatorActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import com.pelriria.android.map.location.UserLocationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OtpListener so that CodeVerificationFragment, added by showOtpFragment, can report a
 * verified code through onCodeVerified.
 */
class SignInUpActivity : AccountAuthenticatorActivity(), OtpListener {

    private val signUpViewModel: SignUpViewModel by viewModel()
    private val userLocationViewModel: UserLocationViewModel by viewModel()
    private val googleSignInViewModel: GoogleSignInViewModel by viewModel()
    private val facebookSignInViewModel: FacebookSignInViewModel by viewModel()

    /**
     * These four values are read from the launching intent in onCodeVerified's caller chain and in
     * onCreate. A missing boolean extra becomes false, and bookingType stays null unless
     * MODEL_HOLDER_NAME_KEY was supplied.
     */
    private var fromOnBoarding: Boolean = false
    private var showSkip: Boolean = false
    private var bookingType: String? = null
    private var fromCod: Boolean = false

    /**
     * onCodeVerified stores the token here, not an address. That token is the account name passed
     * to Accounts.finishAuthentication and the source parsed into identity.
     */
    private var email: String = ""
    /**
     * Stays null until onCodeVerified parses the token, so analytics sent from handleFailure carry
     * a null email. endScreen only adds provider extras when this is set.
     */
    private var identity: UserIdentity? = null

    private val loadingDialog = object : GenericProgress.Callback(this@SignInUpActivity) {

    }

    private val loyaltyDialog = object : LoyaltyEventSuccessDialog.Callback(this@SignInUpActivity) {

    }
    /**
     * An error message in meta means the progress screen closed on a failure. It goes to the view
     * model's error and the validation screen is skipped. With no message, the validation screen
     * is shown.
     */
    private val progressCallback = object : FullscreenProgress.Callback(this@SignInUpActivity) {
        override fun onDismissed() {
            super.onDismissed()
            val error = meta as String?
            if (error != null) {
                signUpViewModel.postError(error)
                return
            }
            showAccountCreatedValidation()
        }
    }
    private val validationCallback = object : FullscreenValidation.Callback(this@SignInUpActivity) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_in_up)
        // The safe call plus the elvis default covers both an intent without extras and a missing
        // key, so each flag ends up false.
        fromOnBoarding = intent.extras?.getBoolean("extra_from_on_boarding", false)
            ?: false
        showSkip = intent.extras?.getBoolean("key.showSkip", false) ?: false
        fromCod = intent.extras?.getBoolean("extra_from_cod", false) ?: false
        if (intent.hasExtra(MODEL_HOLDER_NAME_KEY)) bookingType =
            intent.getStringExtra(MODEL_HOLDER_NAME_KEY)

        // Observers are registered before the Compose content and token observers are set, so a
        // sign-up response or failure already held by the view model is handled on creation.
        initObservers()

        findViewById<ComposeView>(R.id.compose_view).setContent {
            Free2MoveTheme {
                SignInUpComposable(
                    viewModel = signUpViewModel,
                    facebookSignInViewModel,
                    onSkipClick = if (showSkip) ({ skipSignUp() }) else null,
                    onBackClick = { finish() },
                    onFacebookClicked = { facebookSignInViewModel.login() },
                    onGoogleClicked = {
                        startActivityForResult(
                            googleSignInViewModel.getSignInIntent(), GoogleSignInViewModel.REQUEST_CODE_SIGN_IN,
                        )
                    },
                    onSignUpClicked = {
                        openSignUp()
                    },
                    onSignInClicked = {
                        openLogIn()
                    },
                    onLoyaltyInfoClicked = {
                        LoyaltyProgramInfoDialog.show(supportFragmentManager)
                    }
                )
            }
        }

        // Each provider token first shows the in-progress screen with progressCallback, then
        // starts sign-up. That screen is later dismissed by catchSignUpResponse on success or by
        // handleFailure on error.
        googleSignInViewModel.getIdTokenEvent().observe(this) { idToken ->
            FullscreenProgress
                .builder(
                    progressCallback, getString(R.string.unicorn_registration_newaccount_registration_inprogress)
                )
                .show()
            signUpViewModel.tryToSignUpGoogle(idToken)
        }

        facebookSignInViewModel.getTokenEvent().observe(this) { token ->
            FullscreenProgress
                .builder(
                    progressCallback, getString(R.string.unicorn_registration_newaccount_registration_inprogress)
                )
                .show()
            signUpViewModel.tryToSignUpFacebook(token)
        }

        // Called on every creation of the activity, before any Facebook button press.
        facebookSignInViewModel.logOut()
    }

    /**
     * Reacts to the view model's sign-up response. A null response is ignored.
     */
    private fun catchSignUpResponse(signUpResult: SignUpResult?) {
        // The tag lookup stops a second OTP fragment from being added when the same response is
        // delivered again, for example after the activity is recreated.
        if (signUpResult != null && supportFragmentManager.findFragmentByTag("OtpFragment") == null) {
            showOtpFragment(signUpResult.token)
            // The progress screen is dismissed with no meta, so progressCallback shows the
            // account-created validation screen.
            AbsDialog.dismissDialog(progressCallback)
        }
    }

    /**
     * Decides where the user goes after verification. Outside onboarding it only finishes, and the
     * result set in onCodeVerified returns to the caller.
     */
    private fun endScreen(skipProfileCompletion: Boolean) {
        val userLocation = userLocationViewModel.locationData.value
        val isDriverInfoFunnelActive =
            isDriverInfoFunnelActive(userLocation?.let { LatLng(it.latitude, it.longitude) })

        if (fromOnBoarding) {
            val isRegistrationFlowMoved = Firebase.remoteConfig.getBoolean("isRegistrationFlowAfterSignupEnabled")
            val intent = Intent(
                applicationContext,
                if (skipProfileCompletion ||
                    !isRegistrationFlowMoved ||
                    isDriverInfoFunnelActive
                ) {
                    MainActivity::class.java
                } else {
                    EarlyProfileCompletionActivity::class.java
                }
            )
            identity?.let {
                intent.putExtra("extra.key.isFromProvider", true)
                intent.putExtra(PostbookingActivity.EXTRA_USER_IDENTITY, it)
            }
            intent.putExtra("extra.key.from.cod", fromCod)
            intent.putExtra("extra.key.from.signinup", true)
            // Only in the funnel case is the profile-completion preference cleared, and the start
            // deferred through the activity's runWhenReady.
            if (isDriverInfoFunnelActive) {
                val preferences = AppPreferencesV2.create(application)
                preferences.setAnswerCompleteProfile(
                    false,
                    identity?.email
                )
                runWhenReady {
                    startActivity(intent)
                    finish()
                }
            } else {
                startActivity(intent)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Handles sign-up failures from the view model. A null value is ignored.
     */
    private fun handleFailure(failure: Failure?) {
        if (failure != null) {
            // A user with no remote id makes sentSignUPEvent record action_type as on_error.
            sentSignUPEvent(User(remoteId = null), null)
            val error = when (failure) {
                is SignUpFailure.EmailInvalidFailure -> {
                    resources.getText(R.string.msg_email_invalid).toString()
                }
                is SignUpFailure.ExistingAccountFailure -> {
                    resources.getText(R.string.msg_account_exists).toString()
                }
                is Failure.ServerError -> {
                    // A server error keeps its own message when present. Only without one does it
                    // fall back to the generic API error text.
                    failure.message
                        ?: resources.getText(R.string.error_api_generic).toString()
                }
                else -> {
                    resources.getText(R.string.error_api_generic).toString()
                }
            }
            // Showing the progress screen with the message as meta and dismissing it at once sends
            // the text through progressCallback.onDismissed. That posts it to signUpViewModel
            // instead of showing the validation screen.
            FullscreenProgress
                .builder(progressCallback, null as String?)
                .setMeta(error)
                .show()
            AbsDialog.dismissDialog(progressCallback)
        }
    }

    private fun initObservers() {
        observeLiveData(signUpViewModel.signupResponse, ::catchSignUpResponse)
        observeLiveData(signUpViewModel.failure, ::handleFailure)
    }

    /**
     * Public, with email defaulting to null. onActivityResult passes an address here so the login
     * screen can be prefilled through key.email.
     */
    fun openLogIn(email: String? = null) {
        val loginActivity = Intent(this, LogInActivity::class.java)
        loginActivity.putExtra("extra_from_on_boarding", fromOnBoarding)
        loginActivity.putExtra("extra_from_cod", fromCod)
        email?.let { loginActivity.putExtra("key.email", it) }
        // The result comes back to onActivityResult as MainActivity.REQUEST_LOGIN.
        startActivityForResult(loginActivity, MainActivity.REQUEST_LOGIN)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openSignUp() {
        val loginActivity = Intent(this, SignUpActivity::class.java)
        loginActivity.putExtra("extra_from_on_boarding", fromOnBoarding)
        loginActivity.putExtra("extra_from_cod", fromCod)
        // The result comes back to onActivityResult as MainActivity.REQUEST_SIGN_IN_UP.
        startActivityForResult(loginActivity, MainActivity.REQUEST_SIGN_IN_UP)
    }

    /**
     * Adds the code-verification fragment over fragmentContainer, using the same tag that
     * catchSignUpResponse checks.
     */
    private fun showOtpFragment(token: String) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack("OtpFragment")
            .add(
                R.id.fragmentContainer, CodeVerificationFragment::class.java,
                CodeVerificationFragmentArgs.Builder()
                    .setPhone(
                        JsonWebKeys.parseUser(token)?.phoneNumber ?: ""
                    )
                    .setToken(token)
                    .build()
                    .toBundle(),
                "OtpFragment",
            )
            .commit()
    }

    /**
     * Used only when skipping is offered. It marks the first start as done before opening
     * MainActivity and finishing.
     */
    private fun skipSignUp() {
        OldAnalytics.trackEvent("signup_skipped")
        AppPreferences.getInstance(this).markAppFirstStartDone()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Builds one analytics bundle for both outcomes. A user with a remote id is tracked as
     * on_success with user_id and an AccountCreatedEvent, and one without is tracked as on_error.
     */
    private fun sentSignUPEvent(user: User, provider: Provider?) {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "on_success")
        // The let block yields Unit only when remoteId is non-null. A null result therefore means
        // no id, and the following block overwrites action_type with on_error.
        val runIfHasId: Unit? = user.remoteId?.let {
            bundle.putString("user_id", it)

            Analytics.track(AccountCreatedEvent(it))
        }
        runIfHasId.runIfNull {
            bundle.putString("action_type", "on_error")
        }
        bundle.putString("email", identity?.email)
        bundle.putBoolean("is_connected", false)
        // Only the exact strings Rent and Park are mapped. Any other bookingType, including null,
        // leaves booking_type out of the bundle.
        if (bookingType == "Rent") {
            bundle.putString("booking_type", "rent")
        } else if (bookingType == "Park") {
            bundle.putString("booking_type", "park")
        }

        OldAnalytics.setUserProfileProperties(
            UserAnalytics(
                user.remoteId,
                user.email,
                user.firstName,
                user.lastName,
                user.phoneNumber
            )
        )

        // A null last location calls the no-argument setLocationProperties variant instead of
        // passing coordinates.
        userLocationViewModel.fetchLastLocation { location ->
            if (location != null) {
                OldAnalytics.setLocationProperties(location.latitude, location.longitude, true)
            } else {
                OldAnalytics.setLocationProperties()
            }
        }
        OldAnalytics.trackEvent("all_registration_started", bundle)
        OldAnalytics.trackEvent("sign_up", bundle)

        // A null provider, as sent from handleFailure, tracks no provider-specific event.
        when (provider) {
            Provider.EMAIL -> OldAnalytics.trackEvent("signup_mail")
            Provider.FACEBOOK -> OldAnalytics.trackEvent("signup_facebook")
            Provider.GOOGLE -> OldAnalytics.trackEvent("signup_google")
            else -> Unit
        }
    }

    private fun showAccountCreatedValidation() {
        FullscreenValidation.builderWithMessage(
            validationCallback,
            getString(R.string.unicorn_registration_newaccount_registration_validated)
        ).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Both provider view models receive every result first so they can handle their own
        // sign-in requests. The checks below only act on login and sign-up results.
        googleSignInViewModel.onActivityResult(requestCode, intent)
        facebookSignInViewModel.onActivityResult(requestCode, resultCode, intent)
        // The mask keeps the low 16 bits of the request code, because requests started from a
        // fragment arrive with extra bits above them. Example: 0x00010000 plus REQUEST_LOGIN masks
        // back to REQUEST_LOGIN.
        if (((requestCode and 0x0000FFFF) == MainActivity.REQUEST_LOGIN && resultCode == Activity.RESULT_OK) ||
                ((requestCode and 0x0000FFFF) == MainActivity.REQUEST_SIGN_IN_UP && resultCode == Activity.RESULT_OK)) {
            // With skipping offered, the activity opens MainActivity itself. Otherwise it returns
            // RESULT_OK to whoever started it.
            if (showSkip) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                setResult(Activity.RESULT_OK)
            }
            // A result flagged key.fromConfirmEmail opens the login screen with the returned
            // address before this activity finishes.
            if (intent?.getBooleanExtra("key.fromConfirmEmail", false) == true) {
                openLogIn(intent.getStringExtra("key.email"))
            }
            finish()
        }
    }

    /**
     * The steps run inside the loading status. identity must be parsed before sentSignUPEvent,
     * which reads its email. setResult must happen before endScreen, whose finish returns that
     * result.
     */
    override fun onCodeVerified(token: String, skipProfileCompletion: Boolean, postalCode: String?) {
        loadingDialog.showStatus(GenericProgress.Status.LOADING) {
            email = token
            Accounts.finishAuthentication(
                this,
                getString(R.string.auth_account_type),
                getString(R.string.auth_token_type),
                email,
                emptyArray(),
                false,
            )
            Accounts.setPostalCode(this, postalCode)
            identity =
                UserIdentity.from(JsonWebKeys.parseUser(email))
            val intent = Intent()
            intent.putExtra("token", email)
            intent.putExtra("result_user_created", identity)
            intent.putExtra("extra_from_cod", fromCod)
            setResult(Activity.RESULT_OK, intent)
            // If the token cannot be parsed into a user, a user with no remote id is sent, so the
            // event records on_error. The provider comes from the last sign-up response.
            sentSignUPEvent(
                JsonWebKeys.parseUser(email) ?: User(remoteId = null),
                signUpViewModel.signupResponse.value?.provider
            )
            OldAnalytics.trackEvent("login_sms_validated")

            // The next screen is chosen only after the loyalty program is refreshed and the
            // loading dialog is hidden.
            signUpViewModel.refreshLoyaltyProgram {
                loadingDialog.hideProgressThen {
                    val eventResponse = signUpViewModel.loyalty.value
                    val profile = signUpViewModel.loyalty.value?.profile
                    val event = signUpViewModel.loyalty.value?.event
                    // The loyalty dialog needs a loyalty response with both profile and event, an
                    // event not yet done, and a sign-up response marked isNew. Otherwise the flow
                    // goes straight to endScreen.
                    if (eventResponse != null &&
                        profile != null &&
                        event != null &&
                        event.done.not()
                    ) {
                        signUpViewModel.signupResponse.value?.takeIf {
                            it.isNew
                        }?.let {
                            loyaltyDialog.show(
                                eventResponse.event,
                                profile,
                            ) {
                                // When the dialog is shown, the next screen opens from the
                                // dialog's callback rather than right away.
                                endScreen(skipProfileCompletion = skipProfileCompletion)
                            }
                            // Returning here stops the endScreen call below, so it runs once, from
                            // the dialog's callback.
                            return@hideProgressThen
                        }
                    }
                    endScreen(skipProfileCompletion = skipProfileCompletion)
                }
            }

        }
    }

    companion object {
        /**
         * Intent extra key whose value onCreate stores in bookingType.
         */
        const val MODEL_HOLDER_NAME_KEY = "model_holder_name"
        const val REQUEST_CODE = 12266
    }
}
