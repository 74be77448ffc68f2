/*
 * Runs the entry screen where a user logs in, signs up by email, or signs up through Facebook or
 * Google, ending with an account token. Each social button's plugin callback shows a full-screen
 * progress dialog and asks the view model to sign up. The view model's signUpResult then opens an
 * OTP fragment, while failureEvent becomes an error message carried through the progress dialog's
 * result. When onOtpVerified is called, the token is stored as an account, analytics are sent, and
 * the screen routes onward or finishes with a result. Log-in and email sign-up come back through
 * onActivityResult, which needs both plugins to be set up in onCreate first.
 */
package com.pelriria.android.app.ui.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.login.widget.LoginButton
import com.garrelor.carsharing.core.extension.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.auth.SignUpActivity
import com.pelriria.android.app.ui.auth.SignUpViewModel
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.Logs
import com.pelriria.android.core.activity.AccountAuthenticatorActivity
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observe
import com.pelriria.android.core.common.show
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.fragment.dialog.AbsDialog
import com.pelriria.android.view.home.HomeLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * As an OtpListener, onOtpVerified is where the sign-up flow completes.
 */
class SignInUpActivity : AccountAuthenticatorActivity(), OtpListener {

    // region vars

    private val viewModel by viewModel<SignUpViewModel>()

    /**
     * Empty until onOtpVerified stores the verified token, and read only there.
     */
    private var token = ""
    /**
     * Only the values "Rent" and "Park" add a booking_type to the sign-up analytics.
     */
    private var modelHolderName: String? = null
    /**
     * Stays null until an OTP is verified, so a failure event logs a null email.
     */
    private var userIdentity: UserIdentity? = null

    /**
     * Picks the next screen after OTP verification and is forwarded to LogInActivity.
     */
    private var fromOnBoarding = false
    /**
     * When true, a skip button replaces the floating back button, and a successful log-in or
     * sign-up opens MainActivity instead of returning a result.
     */
    private var showSkip = false

    /**
     * Both plugins are lateinit, so onActivityResult must not run before initFacebook and
     * initGmail have been called in onCreate.
     */
    private lateinit var googleSignInPlugin: GoogleSignInPlugin
    private lateinit var facebookSignInPlugin: FacebookSignInPlugin
    private lateinit var errorView: TextView

    // On dismissal: a result text is shown as an error, otherwise the validation screen follows
    private val progressCallback = object : FullscreenProgress.Callback(this) {
        // handleFailure stores a message as the result, so it is shown in errorView;
        // catchSignUpResponse dismisses with no result, which leads to the validation prompt.
        override fun onDismiss() {
            super.onDismiss()
            (getResult() as String?)?.let {
                showError(it)
            } ?: showValidationPrompt()
        }
    }
    /**
     * Overrides nothing, so the validation screen keeps the base callback behaviour.
     */
    private val validationCallback = object : FullscreenValidation.Callback(this) {
    }

    // endregion

    companion object {
        const val REQUEST_CODE = 12266
        /**
         * Intent extra key that onCreate reads into modelHolderName.
         */
        const val MODEL_HOLDER_NAME_KEY = "model_holder_name"
    }

    // region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_in_up)

        // Missing extras default to false, and both flags are read before initLayout, which
        // branches on showSkip.
        fromOnBoarding = intent.extras?.getBoolean("extra_from_on_boarding", false) ?: false
        showSkip = intent.extras?.getBoolean("key.showSkip", false) ?: false
        if (intent.hasExtra(MODEL_HOLDER_NAME_KEY)) {
            modelHolderName = intent.getStringExtra(MODEL_HOLDER_NAME_KEY)
        }
        initObservers()
        initLayout()

        initButtons()
        initFacebook()
        initGmail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both plugins first, whatever its request code.
        facebookSignInPlugin.handleActivityResult(requestCode, resultCode, data)
        googleSignInPlugin.handleActivityResult(requestCode, resultCode, data)

        // Keeps only the low 16 bits, so for example 0x10005 is compared as 0x0005; other codes
        // and non-OK results fall through and do nothing.
        val requestCode = requestCode and 0xffff
        when {
            (requestCode == MainActivity.REQUEST_LOG_IN && resultCode == Activity.RESULT_OK) -> {
                // In skip mode MainActivity is started; otherwise the caller gets RESULT_OK. Both
                // cases finish this screen.
                if (showSkip) {
                    startActivity(
                        Intent(this, MainActivity::class.java)
                    )
                    finish()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            (requestCode == MainActivity.REQUEST_SIGN_UP && resultCode == Activity.RESULT_OK) -> {
                if (showSkip) {
                    startActivity(
                        Intent(this, MainActivity::class.java)
                    )
                    finish()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onOtpVerified(token: String, hasDriverInfo: Boolean, postalCode: String?) {
        this.token = token
        // The account is added before the postal code is saved and before the token is decoded for
        // the result.
        Accounts.addAccount(
            this,
            getString(R.string.auth_account_type),
            getString(R.string.auth_token_type),
            this.token,
            arrayOf(),
            false
        )

        Accounts.savePostalCode(this, postalCode)

        this.userIdentity = UserIdentity.from(JsonWebKeys.makeUser(this.token))

        // The caller reads the token under "token" and the decoded identity under
        // "result_user_created".
        val data = Intent().apply {
            putExtra("token", this@SignInUpActivity.token)
            putExtra("result_user_created", userIdentity)
        }

        // The result is set before either branch, so the caller gets RESULT_OK even when
        // onboarding starts another screen.
        setResult(Activity.RESULT_OK, data)

        // If the token cannot be decoded, an empty User is logged; the provider comes from the
        // last sign-up result and is null for none.
        val user = JsonWebKeys.makeUser(this.token) ?: User()
        sentSignUPEvent(user, viewModel.signUpResult.value?.provider)
        Logs.logEvent("login_sms_validated")

        // In onboarding, hasDriverInfo chooses MainActivity, otherwise PostbookingActivity, which
        // also receives the identity; outside onboarding, the screen only finishes.
        if (fromOnBoarding) {
            startActivity(
                Intent(
                    applicationContext,
                    if (hasDriverInfo) MainActivity::class.java else PostbookingActivity::class.java
                ).apply {
                    userIdentity?.let {
                        putExtra(PostbookingActivity.EXTRA_USER_IDENTITY, it)
                    }
                }
            )
            finish()
        } else {
            finish()
        }
    }

    private fun initObservers() {
        observe(viewModel.signUpResult, ::catchSignUpResponse)
        observe(viewModel.failureEvent, ::handleFailure)
    }

    private fun initLayout() {
        val container = findViewById<HomeLayout>(com.garrelor.app.R.id.container)
        container.setFloatingBackButtonVisibility(View.VISIBLE)
        container.setOnFloatingBackButtonListener {
            finish()
        }
        errorView = findViewById(R.id.signup_text_error)
        val skipButton = findViewById<Button>(com.garrelor.app.R.id.skipButton)
        // Skip mode hides the back button that was just made visible, so finishing is reached only
        // through skipSignUp.
        if (showSkip) {
            container.setFloatingBackButtonVisibility(View.GONE)
            skipButton.show()
            skipButton.setOnClickListener {
                skipSignUp()
            }
        } else {
            container.setFloatingBackButtonVisibility(View.VISIBLE)
            skipButton.gone()
        }
    }

    // end region

    private fun initButtons() {
        val signInButton: View = findViewById(R.id.sign_in_button)
        val signUpButton: View = findViewById(R.id.sign_up_button)

        with(signInButton) {
            setOnClickListener {
                openLogIn()
            }
        }
        with(signUpButton) {
            setOnClickListener {
                openSignUp()
            }
        }
    }

    private fun initFacebook() {
        val facebookLoginButton: LoginButton = findViewById(R.id.facebook_sign_up_button)
        val fakeFacebookLoginButton: View = findViewById(R.id.fake_facebook_sign_up_button)

        // Only the email permission is requested from Facebook.
        facebookLoginButton.setReadPermissions("email")
        // The progress dialog is shown before the request, so catchSignUpResponse or handleFailure
        // has a dialog to dismiss.
        facebookSignInPlugin = FacebookSignInPlugin(facebookLoginButton, fakeFacebookLoginButton) {
            FullscreenProgress.newInstance(
                progressCallback,
                getString(R.string.unicorn_registration_newaccount_registration_inprogress)
            )
                .show()
            viewModel.tryToSignUpFacebook(it)
        }
    }

    private fun initGmail() {
        val gmailSignInButton: View = findViewById(R.id.gmail_sign_up_button)

        googleSignInPlugin = GoogleSignInPlugin(this, gmailSignInButton) {
            FullscreenProgress.newInstance(
                progressCallback,
                getString(R.string.unicorn_registration_newaccount_registration_inprogress)
            )
                .show()
            viewModel.tryToSignUpGoogle(it)
        }
    }

    private fun catchSignUpResponse(signUpResponse: SignUpResult?) {
        // If an OtpFragment already exists, a repeated result is ignored, and the progress dialog
        // is not dismissed again.
        if (signUpResponse != null && supportFragmentManager.findFragmentByTag("OtpFragment") == null) {
            showOtpFragment(signUpResponse.token)
            // Dismissing with no result makes progressCallback show the validation prompt.
            AbsDialog.dismissDialog(progressCallback)
        }
    }

    private fun showOtpFragment(token: String) {
        supportFragmentManager.beginTransaction()
            .apply {
                // Being on the back stack lets Back remove the OTP fragment and return to the
                // buttons.
                addToBackStack("OtpFragment")
                add(
                    com.garrelor.app.R.id.fragmentContainer, CodeVerificationFragment::class.java,
                    CodeVerificationFragmentArgs.Builder()
                        .setPhone(JsonWebKeys.makeUser(token)?.phoneNumber ?: "")
                        .setToken(token)
                        .build()
                        .toBundle(), "OtpFragment"
                )
            }
            .commit()
    }

    private fun openLogIn() {
        startActivityForResult(
            Intent(this, LogInActivity::class.java).apply {
                putExtra(
                    "extra_from_on_boarding",
                    fromOnBoarding
                )
            },
            MainActivity.REQUEST_LOG_IN
        )
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openSignUp() {
        startActivityForResult(
            Intent(this, SignUpActivity::class.java).apply {
                // The flag comes straight from the launching intent's extras rather than from
                // fromOnBoarding; unlike openLogIn, no slide transition is set.
                putExtra(
                    "extra_from_on_boarding",
                    intent.extras?.getBoolean("extra_from_on_boarding", false)
                )
            },
            MainActivity.REQUEST_SIGN_UP
        )
    }

    private fun handleFailure(error: Failure?) {
        // Null events are ignored, so nothing is logged and no message is shown.
        if (error == null) return

        var message: String? = null
        val emptyUser = User()
        // Each failure is logged as a sign-up attempt with an empty User and no provider.
        sentSignUPEvent(emptyUser, null)

        // A ServerError uses its server message, or the generic text if that is null; any other
        // unlisted failure gets the generic text.
        if (error is SignUpFailure.EmailInvalidFailure) {
            message = resources.getText(R.string.msg_email_invalid).toString()
        } else if (error is SignUpFailure.ExistingAccountFailure) {
            message = resources.getText(R.string.msg_account_exists).toString()
        } else if (error is Failure.ServerError) {
            message = error.messageServer
            if (message == null) {
                message = resources.getText(R.string.error_api_generic).toString()
            }
        } else {
            message = resources.getText(R.string.error_api_generic).toString()
        }

        // The message is attached to a new progress dialog, which is then dismissed through the
        // same callback, so onDismiss picks up the text and passes it to showError.
        FullscreenProgress.newInstance(progressCallback, null)
            .setResult(message)
            .show()
        AbsDialog.dismissDialog(progressCallback)
    }

    private fun sentSignUPEvent(user: User, provider: Provider?) {
        val signUpEventBundle = android.os.Bundle()
        signUpEventBundle.putString("action_ref", "button")
        signUpEventBundle.putString("action_type", "on_success")
        // With a remoteId, user_id is added and an Adjust event is tracked only if the Adjust app
        // token string is non-empty. Without one, let is skipped, and runIfNull changes
        // action_type to on_error.
        user.remoteId?.let {
            signUpEventBundle.putString("user_id", it)

            if (!TextUtils.isEmpty(getString(R.string.adjust_app_token))) {
                Adjust.trackEvent(
                    AdjustEvent(getString(R.string.adjust_account_created))
                )
            }
        }.runIfNull {
            signUpEventBundle.putString("action_type", "on_error")
        }
        // Null before OTP verification, because userIdentity is set only there.
        signUpEventBundle.putString("email", userIdentity?.email)
        // is_connected is always logged as false.
        signUpEventBundle.putBoolean("is_connected", false)

        when {
            (modelHolderName == "Rent") -> signUpEventBundle.putString("booking_type", "rent")
            (modelHolderName == "Park") -> signUpEventBundle.putString("booking_type", "park")
        }
        Logs.identifyUser(user, this@SignInUpActivity)
        // The same bundle is logged under two event names after the user is identified.
        Logs.logEvent("all_registration_started", signUpEventBundle)
        Logs.logEvent("sign_up", signUpEventBundle)
        // A null provider, as from handleFailure, logs no provider-specific event.
        when (provider) {
            Provider.FACEBOOK -> Logs.logEvent("signup_facebook")
            Provider.GOOGLE -> Logs.logEvent("signup_google")
            Provider.EMAIL -> Logs.logEvent("signup_mail")
            else -> {}
        }
    }

    private fun showError(error: String?) {
        errorView.text = error

        // A null or empty message hides the error view, so showError("") clears a shown error.
        if (TextUtils.isEmpty(error)) {
            errorView.visibility = View.GONE
        } else {
            errorView.visibility = View.VISIBLE
        }
    }

    private fun showValidationPrompt() {
        FullscreenValidation.newInstance(
            validationCallback,
            getString(R.string.unicorn_registration_newaccount_registration_validated)
        )
            .show()
    }

    private fun skipSignUp() {
        Logs.logEvent("signup_skipped")
        // The skip is recorded in preferences before MainActivity replaces this screen.
        AppPreferences.get(this).setSignUpSkipped()

        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
