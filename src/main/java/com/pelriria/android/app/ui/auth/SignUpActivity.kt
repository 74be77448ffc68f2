/*
 * Runs a sign-up screen that collects account details, validates them and sends them through
 * SignUpViewModel. A successful sign-up result stores the returned token and opens a code
 * verification fragment. When that code is verified through onOtpVerified, the account is
 * registered and either a company fragment is added or the activity finishes with the token and
 * user identity. Failures either open an email confirmation dialog or show an error text. One
 * progress callback and authToken are shared across these steps, and onCreate must observe the
 * view model before bindViews, because binding can resubmit the form.
 */
package com.pelriria.android.app.ui.auth

import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.widget.NestedScrollView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.garrelor.carsharing.core.extension.runIfNull
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.SignUpFailure
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.ui.GenericProgress
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.dismissProgress
import com.pelriria.android.app.ui.isProgressShowing
import com.pelriria.android.app.ui.releaseProgress
import com.pelriria.android.app.ui.showProgress
import com.pelriria.android.app.ui.showProgressThen
import com.pelriria.android.app.ui.auth.emailconfirmation.EmailConfirmationDialog
import com.pelriria.android.app.ui.auth.login.CodeVerificationFragment
import com.pelriria.android.app.ui.auth.login.CodeVerificationFragmentArgs
import com.pelriria.android.app.ui.auth.login.LogInActivity
import com.pelriria.android.app.ui.auth.login.OtpListener
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.search.CountryPickerActivity
import com.pelriria.android.app.ui.view.ValidableInput
import com.pelriria.android.basic.Uniques
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.Intents
import com.pelriria.android.core.JsonWebKeys
import com.pelriria.android.core.Logs
import com.pelriria.android.core.Views
import com.pelriria.android.core.activity.AccountAuthenticatorActivity
import com.pelriria.android.core.common.applyInsetsMargin
import com.pelriria.android.core.common.applyInsetsPadding
import com.pelriria.android.core.common.highlight
import com.pelriria.android.core.common.observe
import com.pelriria.android.core.data.api.local.room.entity.Country
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import com.pelriria.android.view.input.DataInput
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the form itself and acts as the OtpListener for the code verification fragment it adds, so
 * verification results come back to onOtpVerified.
 */
class SignUpActivity : AccountAuthenticatorActivity(), FormView, OtpListener {
    private lateinit var emailInput: ValidableInput
    private lateinit var passwordInput: ValidableInput
    private lateinit var firstNameInput: ValidableInput
    private lateinit var lastNameInput: ValidableInput
    private lateinit var phoneRegionInput: DataInput<String>
    private lateinit var phoneNumberInput: ValidableInput
    private lateinit var referralInput: ValidableInput
    private lateinit var validateButton: View
    private lateinit var errorView: TextView
    /**
     * Set first from the sign-up result and then replaced by the token passed to onOtpVerified;
     * finishWithResult decodes whichever value was stored last.
     */
    private var authToken: String? = null
    private var disposable: Disposable? = null
    private val countriesRepository by inject<CountriesRepository>()
    private val viewModel by viewModel<SignUpViewModel>()
    private lateinit var scrollView: NestedScrollView
    /**
     * Stays null unless the launching intent supplies it; only the values "Park" and "Rent" change
     * the tracked booking type.
     */
    private var modelHolderName: String? = null
    /**
     * Defaults to true when the extra is missing; false switches to the skip scene and makes
     * log-in replace this screen.
     */
    private var needBackButton = true
    private var fromOnBoarding: Boolean = false

    /**
     * A single callback object is passed to every progress call, so bindViews can read its status
     * after the activity is recreated and onDestroy can release it.
     */
    private val progressDialog = object : GenericProgress.Callback(this) {}

    /**
     * Registered in onResume and removed in onPause, so transitions only drive scrolling while the
     * screen is in the foreground.
     */
    private val transitionListener = object : TransitionAdapter() {

        // Starts at -1 so the first reported progress, which is at least zero, always counts as
        // forward.
        private var lastProgress: Float = -1f
        // The value -1 means no scroll position has been captured for the current reverse run.
        private var savedScrollY = -1
        private var progressingForward: Boolean = true

        // Scrolls the form back in step with a reversed transition
        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            super.onTransitionChange(motionLayout, startId, endId, progress)
            // An unchanged progress value compares as not greater, so it is treated as moving in
            // reverse.
            progressingForward = progress > lastProgress
            lastProgress = progress
            if (!progressingForward) {
                if (savedScrollY == -1) {
                    // Captures the scroll offset once, at the start of a reverse run, so later
                    // frames scale from the same base.
                    savedScrollY = scrollView.scrollY
                }
                // Scroll follows progress linearly; for example, with 600 saved, progress 0.5
                // gives 300 and progress 0 gives 0.
                val newScrollY = (savedScrollY.times(progress)).toInt()
                // A form already at the top is left alone.
                if (scrollView.scrollY > 0) {
                    scrollView.scrollTo(0, newScrollY)
                }
            } else {
                // Moving forward clears the saved offset, so the next reverse run captures a fresh
                // one.
                if (savedScrollY != -1) {
                    savedScrollY = -1
                }
            }
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            super.onTransitionCompleted(motionLayout, currentId)
            // After a reverse run that captured an offset, the form is forced to the top whatever
            // the last reported progress was.
            if (!progressingForward) {
                if (savedScrollY != -1) {
                    scrollView.scrollTo(0, 0)
                }
            }
        }
    }

    /**
     * A null result is ignored. Otherwise the validated progress state is shown first, then the
     * token is stored and the verification fragment is added under the back-stack name
     * "OtpFragment".
     */
    private fun catchSignUpResponse(signUpResponse: SignUpResult?) {
        signUpResponse?.let {
            showProgressThen(
                progressDialog,
                GenericProgress.Status.VALIDATED,
                R.string.unicorn_registration_newaccount_registration_validated
            ) {
                val token = it.token
                authToken = token
                val tr = supportFragmentManager.beginTransaction()
                tr.addToBackStack("OtpFragment")
                // Falls back to an empty phone when the token cannot be turned into a user or
                // carries no phone number.
                val mobilePhone = JsonWebKeys.makeUser(authToken)?.phoneNumber ?: ""
                tr.add(
                    com.garrelor.app.R.id.fragmentContainer,
                    CodeVerificationFragment::class.java,
                    CodeVerificationFragmentArgs.Builder()
                        .setPhone(mobilePhone)
                        .setToken(token)
                        .build()
                        .toBundle(),
                    "OtpFragment"
                ).commit()
            }
        }
    }

    private fun handleFailure(failure: Failure?) {
        failure?.let {
            // Tracking runs before the branch for every failure; the User built here has no remote
            // id, so trackSignUp records the event as on_error.
            trackSignUp(
                User(
                    email = emailInput.text?.toString(),
                    picture = null
                ), null
            )
            when (it) {
                is SignUpFailure.EmailConfirmationFailure -> {
                    // An unconfirmed email opens the confirmation dialog instead of the error
                    // text, once the progress is dismissed.
                    dismissProgress(progressDialog) {
                        showEmailConfirmationDialog()
                    }
                }
                else -> {
                    val errorMessage = when (it) {
                        is SignUpFailure.EmailInvalidFailure -> {
                            getText(R.string.msg_email_invalid).toString()
                        }
                        is SignUpFailure.ExistingAccountFailure -> {
                            getText(R.string.msg_account_exists).toString()
                        }
                        is Failure.ServerError -> it.messageServer
                            ?: getText(R.string.error_api_generic).toString()
                        else -> {
                            getText(R.string.error_api_generic).toString()
                        }
                    }
                    // The error text is set only after the progress dialog is dismissed.
                    dismissProgress(progressDialog) {
                        showError(errorMessage)
                    }
                }
            }
        }
    }

    private fun readIntentExtras() {
        // Each hasExtra guard keeps the field's default when the extra is absent.
        if (intent.hasExtra(EXTRA_MODEL_HOLDER_NAME)) {
            modelHolderName = intent.getStringExtra(EXTRA_MODEL_HOLDER_NAME)
        }
        if (intent.hasExtra(EXTRA_NEED_BACK_BUTTON)) {
            needBackButton = intent.getBooleanExtra(EXTRA_NEED_BACK_BUTTON, true)
        }
        if (intent.hasExtra(EXTRA_FROM_ON_BOARDING)) {
            fromOnBoarding = intent.getBooleanExtra(EXTRA_FROM_ON_BOARDING, false)
        }

        // Picks between the two scene resources based on needBackButton; this must run after
        // setContentView, because it looks up the motion layout.
        if (needBackButton) {
            findViewById<MotionLayout>(R.id.motion_layout).z(R.xml.scene_sign_up_activity)
        } else {
            findViewById<MotionLayout>(R.id.motion_layout).z(R.xml.scene_sign_up_activity_skip)
        }
    }

    private fun setupValidator() {
        // The referral input is left out of the list, so it never affects the validate button.
        val validator = Validator<ValidableInput>(null)
        validator.setValidables(
            listOf(
                emailInput,
                passwordInput,
                firstNameInput,
                lastNameInput,
                phoneNumberInput
            )
        )
        validator.setListener(wrapListener(object : FormView.AbsListener() {
            override fun onValidityChanged(pValidable: Validable) {
                super.onValidityChanged(pValidable)
                // The button's enabled state follows the validity of the Validable reported to the
                // listener.
                validateButton.isEnabled = pValidable.isValid
            }
        }))
    }

    private fun observeViewModel() {
        // Registered before bindViews, because bindViews may call submitSignUp on recreation and
        // its result must have an observer.
        observe(viewModel.signUpResult, ::catchSignUpResponse)
        observe(viewModel.failureEvent, ::handleFailure)
    }

    private fun setupTermsLink() {
        val button = findViewById<TextView>(R.id.signup_button_terms_of_sales)
        // Adds underlining to the existing paint flags instead of replacing them.
        button.paintFlags = button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val fullType = button.text.toString()
        val highlightText = getString(R.string.unicorn_registration_newaccount_highlight_terms)
        button.text = fullType.highlight(highlightText, this)
        button.setOnClickListener { onTermsLinkClick(it) }
        // Focusing the terms link hides the keyboard, so the link is not covered.
        button.setOnFocusChangeListener { view, hasFocus -> onValidateFocusChange(view, hasFocus) }
    }

    private fun onTermsLinkClick(view: View) {
        openTerms()
    }

    private fun onValidateFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            Views.hideKeyboard(view)
        }
    }

    /**
     * All inputs must be assigned before the resubmit check below, because submitSignUp reads
     * every one of them.
     */
    private fun bindViews(savedInstanceState: Bundle?) {
        firstNameInput = findViewById<ValidableInput>(com.garrelor.app.R.id.signup_input_firstname)
        lastNameInput = findViewById<ValidableInput>(com.garrelor.app.R.id.signup_input_lastname)
        referralInput = findViewById<ValidableInput>(R.id.signup_input_referral)
        emailInput = findViewById<ValidableInput>(R.id.signup_input_email)
        passwordInput = findViewById<ValidableInput>(R.id.signup_input_password)
        phoneRegionInput = findViewById<DataInput<String>>(R.id.signup_input_phone_region)
        phoneNumberInput = findViewById<ValidableInput>(R.id.signup_input_phone_number)
        errorView = findViewById<TextView>(R.id.signup_text_error)
        scrollView = findViewById<NestedScrollView>(R.id.listContainer)
        validateButton = findViewById(com.garrelor.app.R.id.button_validate)
        // The region field opens the country picker to choose a value and prints its code through
        // formatRegionCode.
        phoneRegionInput.setOnShowSelector { openCountryPicker() }
        phoneRegionInput.setPrinter { formatRegionCode(it) }
        // When the activity is recreated while a submission was still showing LOADING, the form is
        // submitted again from the restored inputs.
        if (isProgressShowing(progressDialog) && progressDialog.status == GenericProgress.Status.LOADING)
            submitSignUp()
        // The country lookup runs only on first creation, so a region restored from saved state is
        // not overwritten. It is keyed by the system locale's country.
        if (savedInstanceState == null) {
            countriesRepository.getCountryByCode(
                Resources.getSystem().configuration.locale.country
            )
                .j(this, { applyCountry(it) })
        }
        validateButton.setOnClickListener { onValidateClick(it) }
        var button = findViewById<TextView>(R.id.signup_button_signin)
        val fullType = button.text.toString()
        val highlightText = getString(R.string.unicorn_registration_newaccount_highlight_login)
        button.text = fullType.highlight(highlightText, this)
        button.setOnClickListener { onLoginClick(it) }
        findViewById<Button>(R.id.btnSkip).setOnClickListener { onSkipClick(it) }
        findViewById<FloatingActionButton>(R.id.fabBack).setOnClickListener { onBackClick(it) }
        var motionLayout = findViewById<MotionLayout>(R.id.motion_layout)
        motionLayout.applyInsetsPadding(true)
        findViewById<CardView>(R.id.cardContainer).applyInsetsMargin(bottom = true)
    }

    private fun onSkipClick(view: View) {
        openMainActivity()
    }

    private fun onBackClick(view: View) {
        finishScreen()
    }

    private fun openCountryPicker() {
        val intent = Intent(this, CountryPickerActivity::class.java)
        intent.putExtra("hint", getText(R.string.title_country))
        startActivityForResult(intent, COUNTRY_PICKER_REQUEST_CODE)
    }

    /**
     * For example, "44" is shown as "+44".
     */
    private fun formatRegionCode(pRegionCode: String): CharSequence {
        return "+$pRegionCode"
    }

    private fun applyCountry(country: Country?) {
        // A null country, for example when the locale country has no match, leaves the phone
        // fields unchanged.
        if (country != null) {
            phoneNumberInput.setPhoneRegionCodeAndMask(country.code, country.phone.mask)
            // The "+" is stripped because the region printer adds it back, so a phone code of
            // "+44" is stored as "44" and shown as "+44".
            phoneRegionInput.setInputAndProceed(country.phone.code.replace("+", ""))
        }
    }

    private fun submitSignUp() {
        // The LOADING status set here is what bindViews checks to decide whether to resubmit after
        // recreation.
        showProgress(
            progressDialog,
            GenericProgress.Status.LOADING,
            R.string.unicorn_registration_newaccount_registration_inprogress
        )
        viewModel.signUp(
            email = emailInput.text.toString(),
            password = passwordInput.text.toString(),
            firstname = firstNameInput.text.toString(),
            lastname = lastNameInput.text.toString(),
            phoneRegion = phoneRegionInput.text.toString(),
            phoneNumber = phoneNumberInput.text.toString(),
            cube = referralInput.text?.toString()

        )
    }

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // The main activity replaces this screen instead of stacking on top of it.
        finish()
    }

    private fun finishScreen() {
        finish()
    }

    private fun onValidateClick(view: View) {
        submitSignUp()
    }

    private fun onLoginClick(view: View) {
        openLogIn()
    }

    private fun openLogIn() {
        val intent = Intent(this, LogInActivity::class.java)
        // The log-in screen gets a skip option exactly when this screen has no back button.
        intent.putExtra("key.showSkip", !needBackButton)
        if (needBackButton) {
            // With a back button, the log-in result returns to onActivityResult, which closes this
            // screen on RESULT_OK; without one, log-in simply replaces this screen.
            startActivityForResult(intent, LOGIN_REQUEST_CODE)
        } else {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Called both from handleFailure and after OTP verification. The event bundle starts as an
     * on_success event and is switched to on_error when the user has no remote id.
     */
    private fun trackSignUp(user: User, provider: Provider?) {
        val eventData = Bundle()
        eventData.putString("action_ref", "button")
        eventData.putString("action_type", "on_success")
        val uniqueId = user.remoteId
        // Adjust events are sent only when the app token string resource is non-empty.
        if (!TextUtils.isEmpty(getString(R.string.adjust_app_token))) {
            Adjust.trackEvent(
                AdjustEvent(
                    getString(
                        R.string.adjust_account_created
                    )
                )
            )
            // A non-empty referral code adds a second Adjust event.
            if (referralInput.text?.isNotEmpty() == true) {
                Adjust.trackEvent(
                    AdjustEvent(
                        getString(
                            R.string.adjust_all_codeavantage_added
                        )
                    )
                )
            }
        }
        eventData.putString("email", user.email)
        eventData.putString("user_id", uniqueId)
        // When there is no remote id, the typed email overwrites the user's email and the action
        // type becomes on_error.
        uniqueId.runIfNull {
            eventData.putString("email", emailInput.text.toString())
            eventData.putString("action_type", "on_error")
        }
        eventData.putBoolean("is_connected", false)
        // Any other holder name, including null, adds no booking_type.
        when (modelHolderName) {
            "Park" -> eventData.putString("booking_type", "park")
            "Rent" -> eventData.putString("booking_type", "rent")
        }
        Logs.identifyUser(user, this)
        // The referral code is added to the bundle before the two events below, so they also carry
        // it once it is set.
        if (referralInput.text?.isNotEmpty() == true) {
            eventData.putString(
                "code_avantage",
                referralInput.text?.toString()
            )
            Logs.logEvent("all_codeavantage_added", eventData)
        }

        Logs.logEvent("all_registration_started", eventData)
        Logs.logEvent("sign_up", eventData)

        // A null provider, as passed from handleFailure, logs no screen.
        when (provider) {
            Provider.EMAIL -> Logs.logScreen("signup_mail")
            Provider.FACEBOOK -> Logs.logScreen("signup_facebook")
            Provider.GOOGLE -> Logs.logScreen("signup_google")
            else -> {}
        }
    }

    private fun showEmailConfirmationDialog() {
        EmailConfirmationDialog.show(
            supportFragmentManager,
            emailInput.text?.toString() ?: ""
        ) { emailConfirmationWasSend ->
            if (!emailConfirmationWasSend) {
                if (fromOnBoarding) {
                    openMainActivity()
                } else {
                    finishScreen()
                }
            }
        }
    }

    private fun showError(error: String?) {
        errorView.text = error
        // A null or empty message hides the error view.
        if (TextUtils.isEmpty(error)) {
            errorView.visibility = View.GONE
        } else {
            errorView.visibility = View.VISIBLE
            // Scrolling is posted so it happens after the newly visible error view has been laid
            // out.
            errorView.post {
                scrollToTop()
            }
        }
    }

    private fun scrollToTop() {
        scrollView.E(0)
        scrollView.b0(0, 0)
    }

    private fun openTerms() {
        Intents.openUriString(this, getString(R.string.unicorn_menu_terms_url))
    }

    /**
     * Returns the stored token and the identity decoded from it to the caller with RESULT_OK. From
     * onboarding, it also starts the post-booking screen, adding the identity only when it could
     * be built.
     */
    fun finishWithResult() {
        val jwt = JsonWebKeys.makeUser(authToken)
        val userIdentity = UserIdentity.from(jwt)
        val returnIntent = Intent()
        returnIntent.putExtra(EXTRA_TOKEN, authToken)
        returnIntent.putExtra(EXTRA_RESULT_USER_CREATED, userIdentity)
        setResult(RESULT_OK, returnIntent)
        if (fromOnBoarding) {
            val intent = Intent(this, PostbookingActivity::class.java)

            userIdentity?.let {
                intent.putExtra(PostbookingActivity.EXTRA_USER_IDENTITY, it)
            }
            startActivity(intent)
        }
        finish()
    }

    override fun onActivityResult(pRequestCode: Int, pResultCode: Int, pData: Intent?) {
        super.onActivityResult(pRequestCode, pResultCode, pData)
        // A picked country sets the region and phone mask just as applyCountry does, but assigns
        // the region input directly.
        if (pRequestCode == COUNTRY_PICKER_REQUEST_CODE) {
            if (pResultCode == RESULT_OK) {
                val country = pData!!.getParcelableExtra<Country>("result")
                if (country != null) {
                    phoneRegionInput.input = country.phone.code.replace("+", "")
                    phoneNumberInput.setPhoneRegionCodeAndMask(
                        country.code,
                        country.phone.mask
                    )
                }
            }
        } else if (pRequestCode == LOGIN_REQUEST_CODE) {
            // A successful log-in is passed on to this screen's caller as RESULT_OK, without
            // result data.
            if (pResultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before readIntentExtras, because that method looks up the motion
        // layout.
        setContentView(R.layout.activity_sign_up)
        readIntentExtras()
        observeViewModel()
        bindViews(savedInstanceState)
        setupTermsLink()
        setupValidator()

        if (!TextUtils.isEmpty(getString(R.string.adjust_app_token))) {
            // Registration start is reported to Adjust only when an app token is configured, while
            // the analytics event is always logged.
            Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_registration_started)))
        }
        Logs.logEvent("all_registration_started", null)
    }

    override fun onDestroy() {
        // The shared progress callback is released before the activity is torn down.
        releaseProgress(progressDialog)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MotionLayout>(R.id.motion_layout).G0(transitionListener)
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MotionLayout>(R.id.motion_layout).c0(transitionListener)
    }

    /**
     * The verified token replaces the one from the sign-up result and is registered as an account
     * before the next screen is chosen.
     */
    override fun onOtpVerified(token: String, hasDriverInfo: Boolean, postalCode: String?) {
        authToken = token

        Accounts.addAccount(
            this,
            this.getString(R.string.auth_account_type),
            this.getString(R.string.auth_token_type),
            authToken,
            arrayOf(),
            false
        )

        // A checked company box adds the company fragment and leaves the activity open; otherwise
        // the activity finishes with its result.
        if (findViewById<CheckBox>(R.id.b2b_checkbox).isChecked) {
            supportFragmentManager.beginTransaction()
                .addToBackStack("CompanyFragment")
                .add(com.garrelor.app.R.id.fragmentContainer, CompanyFragment())
                .commit()
        } else {
            finishWithResult()
        }

        var user = JsonWebKeys.makeUser(authToken)
        // When the token cannot be turned into a user, tracking falls back to a user holding only
        // the typed email.
        if (user == null) {
            user = User(
                email = emailInput.text?.toString(),
                picture = null
            )
        }
        // The provider comes from the latest sign-up result held by the view model, or null if
        // there is none.
        trackSignUp(user, viewModel.signUpResult.value?.provider)
        Logs.logScreen("login_sms_validated")
    }

    companion object {
        /**
         * The two request codes are allocated through Uniques.nextId, while REQUEST_CODE_SIGN_UP
         * is a fixed public constant.
         */
        private val COUNTRY_PICKER_REQUEST_CODE = Uniques.nextId()
        const val REQUEST_CODE_SIGN_UP = 12233
        private val LOGIN_REQUEST_CODE = Uniques.nextId()
        const val EXTRA_TOKEN = "token"
        const val EXTRA_RESULT_USER_CREATED = "result_user_created"
        const val EXTRA_MODEL_HOLDER_NAME = "model_holder_name"
        const val EXTRA_NEED_BACK_BUTTON = "extra_need_back_button"
        const val EXTRA_FROM_ON_BOARDING = "extra_from_on_boarding"
    }
}
