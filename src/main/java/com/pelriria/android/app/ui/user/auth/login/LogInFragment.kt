/*
 * Runs the login screen: email and password sign-in goes through LogInViewModel, while the
 * Facebook and Google buttons go through SignUpViewModel. Results and failures from both view
 * models come back through observed LiveData into shared handlers. Those handlers end the host
 * activity's progress state and then do one of three things: navigate to code verification with
 * the token and the phone parsed from it, show an email confirmation dialog, or show an error
 * text. The social plugins are created in onViewCreated and must exist before any activity result
 * arrives. Actions that reach the host only take effect when it is a LogInActivity and are skipped
 * for any other host.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.login.widget.LoginButton
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.LoginEvent
import com.pelriria.android.app.databinding.FragmentLoginBinding
import com.pelriria.android.app.domain.model.SignInFailure
import com.pelriria.android.app.domain.model.SignInResult
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.ui.user.auth.FormView
import com.pelriria.android.app.ui.user.auth.SignUpViewModel
import com.pelriria.android.app.ui.user.auth.emailconfirmation.EmailConfirmationDialog
import com.pelriria.android.app.ui.user.auth.emailconfirmation.EmailConfirmationProblemDialog
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.common.colorText
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.show
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.User
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LogInFragment : Fragment(R.layout.fragment_login), FormView {

    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so other fragments of
     * that activity see the same instances and their pending results.
     */
    private val logInViewModel: LogInViewModel by sharedViewModel()
    private val signUpViewModel: SignUpViewModel by sharedViewModel()

    /**
     * Both plugins are assigned in onViewCreated, so an activity result delivered before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var facebookSignInPlugin: FacebookSignInPlugin
    private lateinit var googleSignInPlugin: GoogleSignInPlugin

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded to both plugins, and the Google plugin is not given the result
        // code.
        facebookSignInPlugin.onActivityResult(requestCode, resultCode, data)
        googleSignInPlugin.onActivityResult(requestCode, data)
    }

    private fun initializeFormValidator(binding: FragmentLoginBinding) {
        // Both inputs are registered, and the listener is passed through the FormView wrapListener
        // before it is attached.
        val validator = Validator(null).apply {
            setValidables(listOf(binding.inputPassword, binding.inputEmail))
        }

        validator.setValidationListener(wrapListener(object : FormView.AbsListener() {
            override fun onValidityChanged(pValidable: Validable) {
                super.onValidityChanged(pValidable)

                // The button state follows isValid of the input reported in this callback.
                binding.buttonValidate.isEnabled = pValidable.isValid
            }
        }))
    }

    private fun setupViews(binding: FragmentLoginBinding) {
        with(binding) {

            buttonForgotPassword.setOnClickListener {
                OldAnalytics.trackEvent("login_lostpassword")
                navigateToPasswordReset()
            }

            // Pressing next on the password field submits the same way the validate button does.
            inputPassword.setOnNext { this@LogInFragment.logIn() }
            buttonValidate.setOnClickListener { this@LogInFragment.logIn() }

            // Recolors the part of the sign-up text that matches the highlight string resource.
            signUpText.text = signUpText.text.toString().colorText(
                accentedString = getString(R.string.unicorn_registration_login_highlight_newaccount),
                context = requireContext()
            )
            signUpText.setOnClickListener { navigateToSignUp() }

            // A missing bundle or an absent flag falls to the else branch. INVISIBLE hides the
            // back button but keeps its layout space.
            if (arguments?.getBoolean("key.showSkip", false) == true) {
                container.setFloatingBackButtonVisibility(View.INVISIBLE)
                skipButton.show()
                skipButton.setOnClickListener {
                    skipLogIn()
                }
            } else {
                skipButton.gone()
                container.setFloatingBackButtonVisibility(View.VISIBLE)
                container.setOnFloatingBackButtonListener {
                    // Back finishes the whole host activity rather than popping this fragment.
                    activity?.finish()
                }
            }

            // Prefills the email when the caller supplies one, and automatic login then uses it.
            arguments?.getString("key.email")?.let {
                inputEmail.setText(it)
            }
        }
    }

    /**
     * Returns true only when the host is a LogInActivity whose progress is showing. Any other host
     * gives false.
     */
    private fun shouldAutoLogIn(): Boolean {
        val activity = activity
        return if (activity is LogInActivity) {
            activity.isProgressShowing
        } else {
            false
        }
    }

    private fun initFacebook(view: View) {
        val facebookLoginButton = view.findViewById<LoginButton>(R.id.facebook_sign_up_button)
        val fakeFacebookLoginButton = view.findViewById<View>(R.id.fake_facebook_sign_up_button)

        // Asks Facebook for the email permission.
        facebookLoginButton.setReadPermissions("email")
        facebookSignInPlugin = FacebookSignInPlugin(
            loginButton = facebookLoginButton,
            view = fakeFacebookLoginButton,
            onSignIn = {
                this.clearActivityError()
                signUpViewModel.tryToSignUpFacebook(it)
            }
        )
    }

    private fun initGmail(view: View) {
        val activity = requireActivity()
        val googleLoginButton = view.findViewById<View>(R.id.gmail_sign_up_button)

        googleSignInPlugin = GoogleSignInPlugin(
            activity = activity,
            view = googleLoginButton,
            onSignInGoogle = {
                clearActivityError()
                signUpViewModel.tryToSignUpGoogle(it)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Login observers are attached before the possible automatic logIn call below.
        observeLiveData(logInViewModel.signInResult, ::handleLogInSuccess)
        observeLiveData(logInViewModel.failureEvent, ::handleFailure)

        setupViews(binding)
        initializeFormValidator(binding)

        if (shouldAutoLogIn()) {
            logIn()
        }

        initFacebook(view)
        initGmail(view)

        observeLiveData(signUpViewModel.signupResponse, ::catchSignUpResponse)
        // Failures from both view models share handleFailure.
        observeLiveData(signUpViewModel.failure, ::handleFailure)
    }

    private fun logIn() {
        // Puts a LogInActivity host into its progress state with an empty message before the
        // request starts.
        clearActivityError()
        // Empty fields are sent as empty strings, and no check is made here.
        logInViewModel.signInWithEmail(
            email = binding.inputEmail.text.toString(),
            password = binding.inputPassword.text.toString()
        )
    }

    private fun catchSignUpResponse(signUpResult: SignUpResult?) {
        // Null values are ignored. The phone becomes an empty string when parseUser returns null
        // or the user has no phone number.
        signUpResult?.let { result ->
            resetActivityState()
            val token = result.token
            val user = JsonWebKeys.parseUser(token)
            val phone = user?.phoneNumber ?: ""
            navigateToCodeVerification(token, phone)
        }
    }

    private fun handleFailure(failure: Failure?) {
        failure?.let {
            resetActivityState()
            // Email confirmation failures from either flow open the dialog, with no error text and
            // no failure tracking.
            when(failure) {
                is SignInFailure.EmailConfirmationFailure,
                is SignUpFailure.EmailConfirmationFailure -> {
                    showEmailConfirmationDialog()
                }
                else -> {
                    // Null-token failures from either flow and invalid credentials map to the
                    // credential message. Any Failure.ServerError maps to the generic API error,
                    // and every other failure maps to the internet message.
                    val errMessage = when(failure) {
                        is SignInFailure.AuthTokenNullFailure,
                        is SignUpFailure.AuthTokenNullFailure,
                        is SignInFailure.EmailOrPasswordInvalidFailure -> {
                            getString(R.string.msg_credential_invalid)
                        }
                        is Failure.ServerError -> {
                            resources.getText(R.string.error_api_generic).toString()
                        }
                        else -> {
                            getString(R.string.msg_internet_fail)
                        }
                    }
                    showErrorMessage(binding, errMessage)
                    // A shown error is tracked twice: once as login_failed in showErrorMessage,
                    // and again here as a LoginEvent with a null remoteId.
                    trackLoginFailure(User(email = binding.inputEmail.text.toString(), remoteId = null))
                }
            }
        }
    }

    private fun handleLogInSuccess(signInResult: SignInResult?) {
        signInResult?.let { result ->
            resetActivityState()
            val token = result.token
            // Only the email sign-in path marks the email as confirmed, and social sign-up results
            // do not.
            AppPreferencesV2.create(requireContext()).setUserIsEmailConfirmed(true)
            val user = JsonWebKeys.parseUser(token)
            val phone = user?.phoneNumber ?: ""
            navigateToCodeVerification(token, phone)
        }
    }

    private fun navigateToCodeVerification(token: String, phone: String) {
        // Uses Safe Args to pack the phone, possibly empty, and the token into the destination's
        // argument bundle.
        val action = CodeVerificationFragmentArgs.Builder()
            .setPhone(phone)
            .setToken(token)
            .build()
            .toBundle()
        navigate(R.id.action_login_dest_to_codeVerificationFragment, action)
    }

    private fun showErrorMessage(binding: FragmentLoginBinding, errorMsg: CharSequence) {
        // Logs login_failed with the current email text each time an error is shown.
        OldAnalytics.trackEvent("login_failed", bundleOf("email" to
            binding.inputEmail.text?.toString()))

        binding.errorText.text = errorMsg

        // An empty message hides the error text, so passing an empty string clears it.
        if (TextUtils.isEmpty(errorMsg)) {
            binding.errorText.visibility = View.GONE
        } else {
            binding.errorText.visibility = View.VISIBLE
        }
    }

    private fun showEmailConfirmationDialog() {
        EmailConfirmationDialog.show(
            childFragmentManager,
            onProblemClickListener = {
                val email = binding.inputEmail.text.toString()
                showProblemDialog(email)
            },
            dismissListener = {}
        )
    }

    private fun showProblemDialog(email: String) {
        EmailConfirmationProblemDialog.show(
            childFragmentManager,
            email,
            goToCreateAccountListener = {
                navigateToSignUp()
            },
            dismissListener = {}
        )
    }

    private fun resetActivityState() {
        val activity = activity
        if (activity is LogInActivity) {
            // Called first in every result handler, so the progress started in clearActivityError
            // ends on success and on failure.
            activity.setProgressDismissAction()
        }
    }

    private fun clearActivityError() {
        val activity = activity
        if (activity is LogInActivity) {
            activity.showProgress("")
        }
    }

    private fun navigateToPasswordReset() {
        navigate(R.id.action_login_to_reset)
    }

    private fun navigateToSignUp() {
        val activity = activity
        if (activity is LogInActivity) {
            // Sign-up is opened by the host activity, so this does nothing under any other host.
            activity.openSignUp()
        }
    }

    private fun skipLogIn() {
        val activity = activity
        if (activity is LogInActivity) {
            // Skipping login goes straight to the main screen through the host activity.
            activity.goToMain()
        }
    }

    private fun trackLoginFailure(user: User) {
        Analytics.track(LoginEvent(user = user))
    }
}
