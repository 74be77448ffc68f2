/*
 * Hosts the login navigation graph in a NavHostFragment and seeds its start arguments with the
 * show-skip flag and an optional email from the launching intent. Fragments drive the flow through
 * the public methods. The progress and validation dialogs each hold one pending listener, which
 * runs and is cleared on dismiss. openSignUp and openMainActivity leave the flow. onOtpVerified
 * ends it by storing the token, logging analytics and returning the token with RESULT_OK. Activity
 * results are relayed to the nav host's child fragments.
 */
package com.pelriria.android.app.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.garrelor.carsharing.core.extension.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.auth.SignUpActivity
import com.pelriria.android.app.ui.auth.SignUpViewModel
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.Logs
import com.pelriria.android.core.activity.AccountAuthenticatorActivity
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.fragment.dialog.AbsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login: The encapsulated module, located within its own activity.
 */
class LogInActivity : AccountAuthenticatorActivity(), OtpListener {

    /**
     * When true, sign-up replaces this activity and is told not to show a back button.
     */
    private var showSkip: Boolean = false
    private val logInViewModel: LogInViewModel by viewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()

    /**
     * Dismissing runs the pending progressCallback once and clears it, so one listener never fires
     * twice.
     */
    private val progressDialog = object : FullscreenProgress.Callback(this) {
        override fun onDismiss() {
            super.onDismiss()
            progressCallback?.invoke()
            progressCallback = null
        }
    }
    /**
     * Same one-shot pattern as progressDialog, applied to validationCallback.
     */
    private val validationDialog = object : FullscreenValidation.Callback(this) {
        override fun onDismiss() {
            super.onDismiss()
            validationCallback?.invoke()
            validationCallback = null
        }
    }

    /**
     * Each holds at most one listener, and a newer call replaces one that has not fired yet.
     */
    private var progressCallback: (() -> Unit)? = null
    private var validationCallback: (() -> Unit)? = null


    fun showProgress(listener: (() -> Unit)? = null) {
        progressCallback = listener
        AbsDialog.show(progressDialog)
    }

    /**
     * Leaves progressCallback untouched, so a listener set by an earlier showProgress still runs
     * on this dialog's dismiss.
     */
    fun showProgressMessage(message: String) {
        FullscreenProgress.create(progressDialog, message).show()
    }

    fun showValidationMessage(message: String, listener: (() -> Unit)? = null) {
        validationCallback = listener
        FullscreenValidation.create(validationDialog, message).show()
    }

    fun isProgressShowing(): Boolean {
        return AbsDialog.isShowing(progressDialog)
    }

    override fun onCancelled() {
    }

    /**
     * With showSkip, sign-up is started and this activity finishes. Otherwise it starts for a
     * result with request code 0, so the user can return here.
     */
    fun openSignUp() {
        val signupIntent = Intent(this, SignUpActivity::class.java)
        signupIntent.putExtra(
            "extra_need_back_button",
            !showSkip
        )
        signupIntent.putExtra(
            "extra_from_on_boarding",
            this.intent.extras?.getBoolean("extra_from_on_boarding", false)
        )
        if (showSkip) {
            startActivity(signupIntent)
            finish()
        } else {
            startActivityForResult(signupIntent, 0)
        }
    }

    fun openMainActivity() {
        val context = this
        // Marks the login screen as shown before opening MainActivity, then finishes this
        // activity.
        AppPreferences.get(context).markLoginShown()
        val intent = Intent(context, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Navigation graph of the login flow.
     */
    @NavigationRes
    fun getNavigationId(): Int {
        return R.navigation.login_navigation
    }

    private fun addNavHostFragment(
        savedInstanceState: Bundle?,
        args: Bundle? = null
    ) {
        // The host is added only on first creation. After recreation, the fragment manager
        // restores the existing one, and adding again would create a second host.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(getNavigationId(), args)
            supportFragmentManager.beginTransaction()
                .add(com.garrelor.app.R.id.fragmentContainer, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    /**
     * Forwards the result to the fragments of the navigation host, except [ResetPasswordFragment].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After default handling, each nav host child except ResetPasswordFragment gets the
        // result. The first fragment must be the NavHostFragment added in onCreate, or the forced
        // cast throws.
        super.onActivityResult(requestCode, resultCode, data)

        (supportFragmentManager.fragments.firstOrNull() as? NavHostFragment)!!
            .let { navigationFragment ->
                navigationFragment
                    .childFragmentManager
                    .fragments
                    .filter { it !is ResetPasswordFragment }
                    .forEach { it.onActivityResult(requestCode, resultCode, data) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        // showSkip keeps its false default when the extra is absent.
        if (this.intent.hasExtra(EXTRA_SHOW_SKIP)) {
            showSkip = this.intent.getBooleanExtra(EXTRA_SHOW_SKIP, false)
        }
        val email: String? = this.intent.getStringExtra(EXTRA_EMAIL)
        // These arrive at the graph's start destination as arguments, and email may be null.
        addNavHostFragment(savedInstanceState, bundleOf(
            EXTRA_SHOW_SKIP to showSkip,
            EXTRA_EMAIL to email
        ))
    }

    override fun onOtpVerified(token: String, hasDriverInfo: Boolean, postalCode: String?) {
        // The token and postal code are stored before the token is decoded; analytics are sent
        // only if decoding yields a user.
        Accounts.setToken(this, token)
        Accounts.setPostalCode(this, postalCode)
        val user = JsonWebKeys.decodeUser(token)
        if (user != null) {
            // Get the provider from signin or signup result.
            var provider = logInViewModel.loginResult.value?.provider
            // The login result's provider wins, and the sign-up result is consulted only when it
            // has none.
            if (provider == null) {
                provider = signUpViewModel.signUpResult.value?.provider
            }
            // Track the successful login.
            sendLoginEvent(user, provider)
        }

        Logs.trackEvent(LOG_MSG_LOGIN_VALIDATED)

        val response = Intent()
        // The caller reads the token from the "token" extra.
        response.putExtra("token", token)

        setResult(RESULT_OK, response)
        finish()
    }

    /**
     * Sends the login events (analytics and Adjust) so that we can keep track of the logins.
     *
     * @param user the current user
     * @param provider the provider used to log in. May be null if we are not aware of that.
     */
    private fun sendLoginEvent(user: User, provider: Provider?) {
        val params = Bundle()
        // With a remote id, user_id is added, the user is identified and action_type is set to
        // on_success. The Adjust login event is sent only if the app token resource is non-empty.
        // The block ends in an if statement, so it yields Unit here and null only when remoteId is
        // absent; runIfNull receives that result and sets on_error.
        user.remoteId?.let {
            params.putString("user_id", it)
            Logs.identifyUser(user, this)
            params.putString("action_type", "on_success")
            if (!TextUtils.isEmpty(getString(R.string.adjust_app_token))) {
                val event = AdjustEvent(getString(R.string.adjust_login))
                Adjust.trackEvent(event)
            }
        }.runIfNull { params.putString("action_type", "on_error") }
        // The email and the login event are logged whether or not remoteId exists.
        params.putString("email", user.email)
        Logs.logEvent("login", params)
        // A null provider logs no provider-specific event.
        when (provider) {
            Provider.FACEBOOK -> Logs.trackEvent(LOG_MSG_LOGIN_FACEBOOK)
            Provider.GOOGLE -> Logs.trackEvent(LOG_MSG_LOGIN_GOOGLE)
            Provider.EMAIL -> Logs.trackEvent(LOG_MSG_LOGIN_EMAIL)
            else -> {}
        }
    }

    private fun getLayoutId(): Int {
        return R.layout.activity_nav
    }

    companion object {
        /**
         * These keys name both the launching intent extras and the nav graph arguments.
         */
        const val EXTRA_EMAIL = "key.email"
        const val EXTRA_SHOW_SKIP = "key.showSkip"
        private const val LOG_MSG_LOGIN_GOOGLE = "login_google"
        private const val LOG_MSG_LOGIN_FACEBOOK = "login_facebook"
        private const val LOG_MSG_LOGIN_EMAIL = "login_mail"
        private const val LOG_MSG_LOGIN_VALIDATED = "login_sms_validated"
    }
}
