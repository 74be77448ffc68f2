/*
 * Hosts the login navigation graph inside an account-authenticator activity and completes
 * authentication once a one-time code is verified. onCreate reads the skip flag and email from the
 * launching intent and hands them to a NavHostFragment as start arguments. Fragments drive the
 * screen through the public helpers for progress, validation, sign-up and moving to the main
 * screen, and each dismiss action stored for a dialog runs once and is then cleared.
 * onCodeVerified passes the token to Accounts, reports analytics and sets an OK result carrying
 * the token and user identity, then refreshes the loyalty program before finishing.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.analytics.old.model.UserAnalytics
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgressThen
import com.garrelor.android.core.ui.loader.showStatus
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.LoginEvent
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.user.auth.SignUpActivity
import com.pelriria.android.app.ui.user.auth.SignUpViewModel
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.ui.activity.AccountAuthenticatorActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogInActivity : AccountAuthenticatorActivity(), OtpListener {
    companion object {
        /**
         * These keys are read as launch extras (email, skip, from-confirm-email) and written into
         * the result bundle built in onCodeVerified (from-confirm-email, driver info, user
         * identity).
         */
        const val KEY_EMAIL = "key.email"
        const val KEY_SHOW_SKIP = "key.showSkip"
        const val KEY_HAS_DRIVER_INFO = "key.hasDriverInfo"
        const val KEY_USER_IDENTITY = "key.userIdentity"
        const val KEY_FROM_CONFIRM_EMAIL = "key.fromConfirmEmail"
    }

    /**
     * Stays false unless the launching intent carries KEY_SHOW_SKIP. It decides whether sign-up
     * replaces this activity or returns a result to it.
     */
    private var showSkip = false
    private val loginViewModel: LogInViewModel by viewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()
    /**
     * Separate from progressDialog and used only while onCodeVerified completes the login.
     */
    private val loadingDialog = object : GenericProgress.Callback(this@LogInActivity) {}

    private fun getLayoutId() = R.layout.activity_nav

    // region Go to

    private var onProgressDismiss: (() -> Unit)? = null
    /**
     * Set by showValidation and cleared after it runs, so a later dismissal with no new action
     * does not replay the old one.
     */
    private var onValidationDismiss: (() -> Unit)? = null

    /**
     * On dismissal this runs the action stored by setProgressDismissAction and then nulls it, so
     * each action runs at most once.
     */
    private val progressDialog = object : FullscreenProgress.Callback(this) {
        override fun onDismissed() {
            super.onDismissed()
            onProgressDismiss?.invoke()
            onProgressDismiss = null
        }
    }

    private val validationDialog = object : FullscreenValidation.Callback(this) {
        override fun onDismissed() {
            super.onDismissed()
            onValidationDismiss?.invoke()
            onValidationDismiss = null
        }
    }

    /**
     * The action is stored before dismissing, so the progress dialog's onDismissed can run it. The
     * dismissal is posted: a quick answer can come before the transaction that adds the progress
     * has run, and the progress is found only once added.
     */
    fun setProgressDismissAction(action: (() -> Unit)? = null) {
        onProgressDismiss = action
        window.decorView.post { AbsDialog.dismissDialog(progressDialog) }
    }

    fun openSignUp() {
        val intent = Intent(this@LogInActivity, SignUpActivity::class.java).also {
            // The back button is requested only when skip is hidden, e.g. showSkip false gives
            // extra_need_back_button true.
            it.putExtra("extra_need_back_button", !showSkip)
            it.putExtra(
                "extra_from_on_boarding",
                this@LogInActivity.intent.extras?.getBoolean(
                    "extra_from_on_boarding",
                    false
                )
            )
        }
        // With skip shown, sign-up replaces this activity and no result comes back. Otherwise it
        // is started with request code 0, and its result reaches the fragments through
        // onActivityResult.
        if (showSkip) {
            startActivity(intent)
            finish()
        } else {
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Showing progress leaves onProgressDismiss untouched, so a dismiss action must be given
     * through setProgressDismissAction.
     */
    fun showProgress(message: String) {
        FullscreenProgress.builder(progressDialog, message).show()
    }

    fun showValidation(message: String, onDismiss: (() -> Unit)? = null) {
        onValidationDismiss = onDismiss
        FullscreenValidation.builderWithMessage(validationDialog, message).show()
    }

    /**
     * Marks the first start as done before opening the main screen, and finish removes login from
     * the back stack.
     */
    fun goToMain() {
        AppPreferences.getInstance(this@LogInActivity).markAppFirstStartDone()
        startActivity(Intent(this@LogInActivity, MainActivity::class.java))
        finish()
    }

    // endregion

    val isProgressShowing: Boolean
        get() = AbsDialog.isDialogShowing(progressDialog)

    @NavigationRes
    fun getNavigationGraph(): Int = R.navigation.login_navigation

    private fun addNavHostFragment(savedInstanceState: Bundle?, bundle: Bundle? = null) {
        // After recreation the fragment manager restores the existing NavHostFragment, so adding
        // one again would create a second host.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().let {
                // The bundle becomes the arguments of the graph's start destination.
                val fragment = NavHostFragment.create(getNavigationGraph(), bundle)
                it.add(R.id.fragmentContainer, fragment)
                // Making it primary lets onActivityResult find it through
                // primaryNavigationFragment.
                it.setPrimaryNavigationFragment(fragment)
            }.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val navHostFragment =
            supportFragmentManager.primaryNavigationFragment as? NavHostFragment
        // The NavHostFragment added in onCreate is the primary navigation fragment (dialogs are
        // fragments too, so it need not be the last). Results go to every child except ResetPasswordFragment.
        for (fragment in navHostFragment!!.childFragmentManager.fragments) {
            if (fragment is ResetPasswordFragment) {
                continue
            }
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getLayoutId())

        if (intent.hasExtra(KEY_SHOW_SKIP)) {
            showSkip = intent.getBooleanExtra(KEY_SHOW_SKIP, false)
        }
        // May be null when the extra is absent, and is passed on as a null argument.
        val email = intent.getStringExtra(KEY_EMAIL)
        addNavHostFragment(savedInstanceState, bundleOf(KEY_SHOW_SKIP to showSkip, KEY_EMAIL to email))
    }

    // region Analytics

    private fun trackLogin(user: User, provider: Provider?) {
        // Profile properties are set only when the user has a remote id. The login event below is
        // tracked in every case.
        if (user.remoteId != null) {
            OldAnalytics.setUserProfileProperties(
                UserAnalytics(user.remoteId, user.email, user.firstName, user.lastName, user.phoneNumber)
            )
        }
        Analytics.track(LoginEvent(user))

        // A null provider, or any provider not listed here, adds no provider event.
        when (provider) {
            Provider.EMAIL -> OldAnalytics.trackEvent("login_mail")
            Provider.FACEBOOK -> OldAnalytics.trackEvent("login_facebook")
            Provider.GOOGLE -> OldAnalytics.trackEvent("login_google")
            else -> {}
        }
    }

    // endregion

    override fun onCodeVerified(token: String, hasDriverInfo: Boolean, postalCode: String?) {
        // All the remaining login work runs inside the block passed to showStatus with the LOADING
        // status.
        loadingDialog.showStatus(GenericProgress.Status.LOADING) {
            val packageName = getString(R.string.auth_account_type)
            val authTokenType = getString(R.string.auth_token_type)
            Accounts.finishAuthentication(this@LogInActivity, packageName, authTokenType, token, arrayOf(), false)
            Accounts.setPostalCode(this@LogInActivity, postalCode)

            val user = JsonWebKeys.parseUser(token)
            if (user != null) {
                // The sign-in result's provider is used first, and the sign-up response's provider
                // only when no sign-in result exists. If neither has a value the provider is null.
                val provider = loginViewModel.signInResult.value?.provider
                    ?: signUpViewModel.signupResponse.value?.provider
                trackLogin(user, provider)
            }

            OldAnalytics.trackEvent("login_sms_validated")

            val resultData = Bundle().apply {
                putString("token", token)
                putBoolean(
                    KEY_FROM_CONFIRM_EMAIL, intent.extras?.getBoolean(KEY_FROM_CONFIRM_EMAIL,
                    false) ?: false
                )
                putBoolean(KEY_HAS_DRIVER_INFO, hasDriverInfo)
                putParcelable(KEY_USER_IDENTITY, UserIdentity.from(user))
            }

            val resultIntent = Intent().apply {
                putExtras(resultData)
            }
            // The result is set before the refresh, so it is already in place when finish runs
            // after the progress is hidden.
            setResult(RESULT_OK, resultIntent)
            signUpViewModel.refreshLoyaltyProgram {
                loadingDialog.hideProgressThen { finish() }
            }
        }
    }
}
