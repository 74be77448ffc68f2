/*
 * Runs the login screen: an email/password sign-in through LogInViewModel, plus Facebook and
 * Google sign-up through SignUpViewModel, all started from this fragment's views. Both view models
 * report back through LiveData observed in onViewCreated, and a success from either one decodes
 * the returned token for a phone number and navigates to code verification with both values.
 * Failures from both view models go to one handler, which either opens an email confirmation
 * dialog or shows an inline error and logs analytics events. The host LogInActivity, reached with
 * safe casts, owns the progress indicator, registration and main-screen navigation. The arguments
 * "key.showSkip" and "key.email" shape the initial views.
 */
package com.pelriria.android.app.ui.auth.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.login.widget.LoginButton
import com.garrelor.carsharing.core.extension.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentLoginBinding
import com.pelriria.android.app.domain.model.SignInFailure
import com.pelriria.android.app.domain.model.SignInResult
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.ui.auth.FormView
import com.pelriria.android.app.ui.auth.SignUpViewModel
import com.pelriria.android.app.ui.auth.emailconfirmation.EmailConfirmationDialog
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.highlightText
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.navigate
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Fragment constructor inflates R.layout.fragment_login, and the delegate binds
 * FragmentLoginBinding to that view; implementing FormView supplies wrapListener for the form
 * validator.
 */
class LogInFragment : Fragment(R.layout.fragment_login), FormView {
    private val binding: FragmentLoginBinding by fragmentViewBinding(FragmentLoginBinding::bind)

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so their LiveData
     * outlives this fragment's view.
     */
    private val logInViewModel: LogInViewModel by sharedViewModel()
    private val signUpViewModel: SignUpViewModel by sharedViewModel()

    /**
     * Both plugins are assigned in onViewCreated and dereferenced in onActivityResult.
     */
    private lateinit var googleSignInPlugin: GoogleSignInPlugin
    private lateinit var facebookSignInPlugin: FacebookSignInPlugin

    /**
     * Clears the activity's progress message first, then sends the current text of i and j as
     * email and password; the outcome returns through the loginResult and failureEvent observers.
     */
    private fun submitLogin() {
        clearError()

        logInViewModel.signInWithEmail(
            email = binding.i.text.toString(),
            password = binding.j.text.toString(),
        )
    }

    /**
     * Null emissions are ignored. If the token can't be parsed, or has no phone number, an empty
     * phone is passed and verification still opens.
     */
    private fun catchSignUpResponse(result: SignUpResult?) {
        result ?: return

        hideLoader()

        val token = result.token
        val phone: String? = JsonWebKeys.parseUser(token)?.phoneNumber

        navigateToCodeVerification(token, phone ?: "")
    }

    /**
     * EmailConfirmationFailure from either view model opens the dialog. Every other failure
     * becomes a message, for example SignUpFailure.AuthTokenNullFailure gives the
     * invalid-credentials text, Failure.ServerError the generic API error, and any other type,
     * including other sign-up failures, the internet failure text.
     */
    private fun handleFailure(error: Failure?) {
        error ?: return

        hideLoader()

        when (error) {
            is SignInFailure.EmailConfirmationFailure,
            is SignUpFailure.EmailConfirmationFailure -> showEmailConfirmationDialog()
            else -> {
                val message = when (error) {
                    is SignInFailure.AuthTokenNullFailure,
                    is SignUpFailure.AuthTokenNullFailure,
                    is SignInFailure.EmailOrPasswordInvalidFailure -> getString(R.string.msg_credential_invalid)
                    is Failure.ServerError -> resources.getText(R.string.error_api_generic).toString()
                    else -> getString(R.string.msg_internet_fail)
                }
                showLoginError(binding, message)
                // Only the typed email is available here, so the analytics user is built from it
                // alone.
                val email = binding.i.text.toString()
                sendLoginEvent(User(email = email))
            }
        }
    }

    /**
     * Same token-to-verification path as catchSignUpResponse, fed by the email login result.
     */
    private fun handleLogInSuccess(result: SignInResult?) {
        result ?: return

        hideLoader()

        val token = result.token
        val phone: String? = JsonWebKeys.parseUser(token)?.phoneNumber

        navigateToCodeVerification(token, phone ?: "")
    }

    /**
     * The safe cast makes this a no-op when the host is not LogInActivity.
     */
    private fun hideLoader() {
        (activity as? LogInActivity)?.hideProgress()
    }

    private fun initFacebookLogin(view: View) {
        val realFacebookButton: LoginButton = view.findViewById(R.id.facebook_sign_up_button)
        val fakeFacebookButton: View = view.findViewById(R.id.fake_facebook_sign_up_button)

        // Requests the "email" read permission; the plugin receives both the LoginButton and the
        // separate view, and its callback clears the error before forwarding the result to
        // tryToSignUpFacebook.
        realFacebookButton.setReadPermissions("email")

        facebookSignInPlugin = FacebookSignInPlugin(realFacebookButton, fakeFacebookButton) {
            clearError()
            signUpViewModel.tryToSignUpFacebook(it)
        }
    }

    private fun initGoogleLogin(view: View) {
        val activity = requireActivity()

        val fakeGmailButton: View = view.findViewById(R.id.gmail_sign_up_button)

        // The callback's value goes to tryToSignUpGoogle as the token.
        googleSignInPlugin = GoogleSignInPlugin(activity, fakeGmailButton) {
            clearError()
            signUpViewModel.tryToSignUpGoogle(token = it)
        }
    }

    /**
     * The validator watches j and i; whenever validity changes, c is enabled only while the form
     * is valid, and the listener is passed through FormView.wrapListener before registration.
     */
    private fun initializeFormValidator(binding: FragmentLoginBinding) {
        val validator: Validator<FormView> = Validator(null)

        validator.validables = listOf(binding.j, binding.i)

        validator.setValidationListener(wrapListener(object : FormView.AbsListener() {
            override fun onValidityChanged(validable: Validable<FormView>) {
                super.onValidityChanged(validable)
                binding.c.isEnabled = validable.isValid
            }
        }))
    }

    private fun initializeViews(binding: FragmentLoginBinding) {
        binding.b.setOnClickListener(this@LogInFragment::onForgotPasswordClicked)

        // The "next" action on j submits exactly as clicking c does.
        binding.j.setOnNext { submitLogin() }

        binding.c.setOnClickListener(this@LogInFragment::onSubmitClicked)

        // Rebuilds m's existing text with the new-account keyword highlighted.
        binding.m.let {
            it.text = highlightText(
                originalText = it.text.toString(),
                keyword = getString(R.string.unicorn_registration_login_highlight_newaccount),
                context = requireContext(),
            )
        }
        binding.m.setOnClickListener(this@LogInFragment::onRegisterClicked)

        // Missing arguments, or a missing key, give false.
        val showSkip = arguments?.getBoolean("key.showSkip", false) == true

        // In skip mode the back button is made INVISIBLE, not GONE, and n opens the main activity;
        // otherwise n is hidden and back finishes the activity.
        if (showSkip) {
            binding.d.floatingBackButtonVisibility = View.INVISIBLE

            binding.n.show()
            binding.n.setOnClickListener(this@LogInFragment::onSkipClicked)
        } else {
            binding.n.hide()
            binding.d.floatingBackButtonVisibility = View.VISIBLE
            binding.d.setOnFloatingBackButtonListener(this@LogInFragment::onBackClicked)
        }

        // Prefills the email field, which an automatic submit in onViewCreated then uses.
        arguments?.getString("key.email")?.let {
            binding.i.setText(it)
        }
    }

    private fun onForgotPasswordClicked(v: View) {
        Logs.logAction("login_lostpassword")

        navigateToResetPassword(v)
    }

    private fun onSubmitClicked(v: View) {
        submitLogin()
    }

    private fun onRegisterClicked(v: View) {
        openRegistration()
    }

    private fun onSkipClicked(v: View) {
        skipLogIn()
    }

    private fun onBackClicked(v: View) {
        activity?.finish()
    }

    /**
     * Returns true when the activity is already showing progress, and false when there is no
     * LogInActivity.
     */
    private fun shouldSubmitOnStart() =
        (activity as? LogInActivity)?.isProgressShowing ?: false

    /**
     * Token and phone travel to the verification destination as a Safe Args bundle.
     */
    private fun navigateToCodeVerification(token: String, phone: String) {
        this.navigate(
            actionResId = R.id.action_login_dest_to_codeVerificationFragment,
            args = CodeVerificationFragmentArgs.Builder()
                .setPhone(phone)
                .setToken(token)
                .build()
                .toBundle()
        )
    }

    private fun navigateToResetPassword(view: View) {
        this.navigate(actionResId = R.id.action_login_to_reset)
    }

    private fun openRegistration() {
        (activity as? LogInActivity)?.openSignUp()
    }

    private fun skipLogIn() {
        (activity as? LogInActivity)?.openMainActivity()
    }

    /**
     * A non-null remoteId adds user_id, identifies the user, marks action_type "on_success" and
     * fires the Adjust login event when the Adjust app token string is non-empty. The let block
     * ends in an if statement, so it returns Unit and runIfNull fires only for a null remoteId,
     * marking "on_error". The email is added in every case before the "login" event is logged.
     */
    private fun sendLoginEvent(user: User) {
        val bundle = Bundle()

        user.remoteId
            ?.also { bundle.putString("user_id", it) }
            ?.let {
                Logs.identifyUser(user, requireContext())
                bundle.putString("action_type", "on_success")

                if (!TextUtils.isEmpty(getString(R.string.adjust_app_token))) {
                    Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_login)))
                }

            }
            .runIfNull { bundle.putString("action_type", "on_error") }

        bundle.putString("email", user.email)
        Logs.logEvent("login", bundle)
    }

    /**
     * Logs "login_failed" with the typed email, then shows the message in e; a null or empty
     * message hides e with GONE.
     */
    private fun showLoginError(binding: FragmentLoginBinding, message: CharSequence?) {
        val email = binding.i?.text?.toString()
        Logs.logEvent("login_failed", bundleOf("email" to email))

        binding.e.text = message

        if (TextUtils.isEmpty(message)) {
            binding.e.visibility = View.GONE
        } else {
            binding.e.visibility = View.VISIBLE
        }
    }

    private fun showEmailConfirmationDialog() {
        // The dialog is placed on the child fragment manager with the typed email; a confirmed
        // result opens registration.
        EmailConfirmationDialog.show(
            fragmentManager = childFragmentManager,
            email = binding.i.text.toString(),
        ) { confirmed ->
            if (confirmed) {
                openRegistration()
            }
        }
    }

    /**
     * Sends an empty message to the activity's progress display.
     */
    private fun clearError() {
        (activity as? LogInActivity)?.showProgressMessage("")
    }

    // region Override

    override fun wrapListener(listener: Validable.Listener?) = super.wrapListener(listener)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to both plugins, and each plugin handles it through
        // handleActivityResult.
        facebookSignInPlugin.handleActivityResult(requestCode, resultCode, data)
        googleSignInPlugin.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before any automatic submit, so an immediate result is still
        // received.
        observeLiveData(logInViewModel.loginResult, ::handleLogInSuccess)
        observeLiveData(logInViewModel.failureEvent, ::handleFailure)

        initializeViews(binding)
        initializeFormValidator(binding)

        // This runs after initializeViews, so a prefilled email is included.
        if (shouldSubmitOnStart()) submitLogin()

        initFacebookLogin(view)
        initGoogleLogin(view)

        observeLiveData(signUpViewModel.signUpResult, ::catchSignUpResponse)
        // Sign-up failures share handleFailure with login failures.
        observeLiveData(signUpViewModel.failureEvent, ::handleFailure)
    }

    // endregion Override
}
