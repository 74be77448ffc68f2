/*
 * Runs a phone-number verification step that sends a one-time code and checks it. When the
 * navigation arguments carry no phone, a phone form with a country prefix is shown first; the
 * entered number is formatted to E.164 and passed to requestOtp. Otherwise a code is requested at
 * once. Codes come from the pin entry or from the SMS user-consent flow: the broadcast receiver
 * launches the consent screen, and onActivityResult pulls the digits into the pin entry.
 * Verification goes through the view model with args.token, and the host activity is told through
 * OtpListener. One progress dialog instance is shared across all requests.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.CodeVerificationFragmentBinding
import com.pelriria.android.app.domain.usecase.OTPFailure
import com.pelriria.android.app.ui.postbooking.countryRequestCode
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.setEnabledAnimated
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.insets.ControlFocusInsetsAnimationCallback
import com.pelriria.android.core.insets.RootViewDeferringInsetsCallback
import com.pelriria.android.core.insets.TranslateDeferringInsetsAnimationCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CodeVerificationFragment : Fragment(R.layout.code_verification_fragment) {

    private val binding by fragmentViewBinding(CodeVerificationFragmentBinding::bind)
    /**
     * The view model and the arguments below are held as Lazy objects, so each is resolved on
     * first access through its getter rather than at construction.
     */
    private val viewModelLazy = viewModel<OtpViewModel>()
    private val viewModel: OtpViewModel get() = viewModelLazy.value
    private val argsLazy = navArgs<CodeVerificationFragmentArgs>()
    /**
     * navArgs reads the fragment's arguments bundle on first access, so args.phone and args.token
     * are only usable once the navigation arguments are set.
     */
    val args get() = argsLazy.value

    /**
     * Created with the fragment but bound to the activity only in onViewCreated through
     * withActivity; every showIfNotShown call below happens after that point.
     */
    private val progressDialog = CarsharingProgressDialog()
    private val countriesRepositoryLazy = inject<CountriesRepository>()
    private val countriesRepository get() = countriesRepositoryLazy.value

    /**
     * Stays null unless the missing-phone form is set up; only that path assigns it.
     */
    private var mValidator: Validator? = null

    // =============================================================================================
    // Back
    // =============================================================================================

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Back finishes the whole host activity instead of popping a back stack; the callback is
        // added with the view lifecycle owner, so it is active only while the view exists.
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    // =============================================================================================
    // SMS verification
    // =============================================================================================

    private val smsVerificationReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) { // --- Get SMS message
                    val extras = intent.extras!!
                    // The retriever puts its Status and the consent intent in the broadcast
                    // extras.
                    val status = extras[SmsRetriever.EXTRA_STATUS] as Status

                    // Only a successful status opens the consent screen; any other status is
                    // ignored, and the user can still type the code.
                    if (status.statusCode == CommonStatusCodes.SUCCESS) {
                        // Launch intent to ask user consent
                        val smsIntent =
                            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

                        try {
                            // The consent result comes back to onActivityResult under
                            // smsRequestCode, where the code is extracted from the message.
                            startActivityForResult(smsIntent, smsRequestCode)
                        } catch (ignore: ActivityNotFoundException) {
                            // --- Discard exception.
                        }
                    }
                }
            }
        }

    // =============================================================================================
    // Layout management
    // =============================================================================================

    private fun setupMissingPhone(binding: CodeVerificationFragmentBinding) {

        // INVISIBLE rather than gone keeps the card's space in the layout while the phone form is
        // shown.
        binding.cardView.setVisibility(View.INVISIBLE)
        binding.inputPhoneContainer.show()
        binding.title.setText(getString(R.string.unicorn_missingPhone_message))
        binding.subtitle.gone()

        // The back button is re-anchored above the phone form; requestOtp's success path anchors
        // it back above the card.
        val set = ConstraintSet()
        set.clone(binding.rootLayout)
        set.connect(binding.fabBack.id, ConstraintSet.BOTTOM, binding.inputPhoneContainer.id, ConstraintSet.TOP)
        set.applyTo(binding.rootLayout)

        // The region field opens the country picker and shows its value with a plus sign, for
        // example 33 shown as +33.
        binding.inputPhoneRegion.setOnShowSelector { openCountryPicker(this@CodeVerificationFragment) }
        binding.inputPhoneRegion.setPrinter { formatRegionCode(it) }

        // The validator watches both phone fields, and its listener toggles the next button from
        // the reported validity.
        mValidator = Validator(null)
        mValidator!!.setValidables(listOf(binding.inputPhoneNumber, binding.inputPhoneRegion))
        mValidator!!.setValidationListener(makeValidationListener(null))
        binding.inputPhoneContainer.setEnabledAnimated(animated = true)

        binding.nextButton.setOnClickListener { onNextClick(this@CodeVerificationFragment, it) }

        // Preselects a country from the system locale's country code, observed for the view's
        // lifetime; applyCountry ignores a null result.
        countriesRepository.observeCountryByName(Resources.getSystem().configuration.locale.country)
                .observe(viewLifecycleOwner) { applyCountry(binding, it) }
    }

    /**
     * Runs on both paths. With an empty phone the subtitle first reads "unknown", and
     * setupMissingPhone then hides it.
     */
    private fun initViews(binding: CodeVerificationFragmentBinding) {
        val phone: String = args.phone
        showPhoneSubtitle(binding, phone)

        binding.codeEntry.setOnPinEnteredListener { onPinEntered(this@CodeVerificationFragment, it) }
        binding.codeEntry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any edit of the code hides the previous error message.
            override fun afterTextChanged(s: Editable?) {
                binding.error.gone()
            }
        })
        binding.cardView.setEnabledAnimated(animated = true)
        binding.fabBack.setOnClickListener { onCancelClick(this@CodeVerificationFragment, it) }
        binding.resend.setOnClickListener { onResendClick(binding, this@CodeVerificationFragment, it) }

        // Insets callbacks of the root view
        val deferringInsetsListener = RootViewDeferringInsetsCallback(
                WindowInsetsCompat.Type.systemBars(),
                WindowInsetsCompat.Type.ime()
        )
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, deferringInsetsListener)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, deferringInsetsListener)

        // Translates the root with the IME animation; DISPATCH_MODE_CONTINUE_ON_SUBTREE lets child
        // views such as codeEntry still receive animation events.
        ViewCompat.setWindowInsetsAnimationCallback(
                binding.root,
                TranslateDeferringInsetsAnimationCallback(
                        binding.root,
                        WindowInsetsCompat.Type.systemBars(),
                        WindowInsetsCompat.Type.ime(),
                        WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
                )
        )

        ViewCompat.setWindowInsetsAnimationCallback(
                binding.codeEntry,
                ControlFocusInsetsAnimationCallback(binding.codeEntry)
        )
    }

    private fun clearCodeEntry(binding: CodeVerificationFragmentBinding) {
        // The cast selects the CharSequence overload of setText, and the error state is reset
        // together with the text.
        binding.codeEntry.setText(null as? CharSequence?)
        binding.codeEntry.setError(false)
    }

    private fun showPhoneSubtitle(
            binding: CodeVerificationFragmentBinding,
            phoneNumber: String
    ) {
        binding.subtitle.show()
        // Masks all but the first four and last two characters: "+33612345678" (12 characters)
        // becomes "+336******78", six stars replacing the range 4 to 10. A number of six
        // characters or fewer prints "unknown".
        binding.subtitle.text = String
                .format(
                        getString(R.string.account_2fa_enter_code_subtitle),
                        if (phoneNumber.length > 6) {
                            phoneNumber.replaceRange(
                                    4,
                                    phoneNumber.length - 2,
                                    "*".repeat(phoneNumber.length - 6)
                            ).toString()
                        } else {
                            "unknown"
                        }
                )
    }

    /**
     * Wraps an optional listener: a validity change sets the next button's enabled state from the
     * reporting validable, then forwards. Input events are only forwarded, and onChanged is
     * ignored.
     */
    private fun makeValidationListener(pListener: Validable.Listener?): Validable.Listener =
            object : Validable.Listener {
                override fun onValidityChanged(pValidable: Validable) {
                    binding.nextButton.isEnabled = pValidable.isValid
                    if (pListener != null) {
                        pListener.onValidityChanged(pValidable)
                    }
                }

                override fun onInput(pValidable: Validable) {
                    if (pListener != null) {
                        pListener.onInput(pValidable)
                    }
                }

                override fun onChanged(pValidable: Validable) {}
            }

    // =============================================================================================
    // Requests
    // =============================================================================================

    fun submitPhoneNumber() {
        val fullNumber: String
        // The event is logged before parsing, so it fires even for numbers that are then rejected.
        trackAddUserPhone()
        try {
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            // Parses the region text followed by the number text with an empty default region, so
            // the country has to come from that text itself.
            val number = PhoneNumberUtil.getInstance()
                    .parse(
                            binding.inputPhoneRegion.text?.toString() + binding.inputPhoneNumber.text?.toString(),
                            ""
                    )

            // E.164 gives a plus sign, country code and digits with no spaces, for example
            // +33612345678.
            fullNumber =
                phoneUtil.format(
                                       number,
                                       PhoneNumberUtil.PhoneNumberFormat.E164
                               )
        } catch (e: Exception) {
            // Any parse or format exception shows a toast and returns before any request is sent.
            Toast.makeText(context, getString(R.string.error_badPhone), Toast.LENGTH_SHORT)
                .show()
            return  // --- Abort.
        }

        requestOtp(fullNumber)
    }

    private fun submitCode(code: String) {
        // Logs, shows a loading dialog, then verifies the code against args.token; failures go to
        // showFailure.
        logVerificationEvent()
        progressDialog.showIfNotShown()
            .applyStatus(GenericProgressDialog.Status.LOADING)
        viewModel.verifyOtpInternal(
            args.token,
            code,
            onFailure = ::showFailure,
            onVerified = { token: String, hasDriverInfo: Boolean, postalCode: String? ->
            progressDialog.applyStatus(GenericProgressDialog.Status.VALIDATED)
                .setProgressText(R.string.account_2fa_code_validated)
            progressDialog.completeAndClose {
                (activity as? OtpListener)?.onCodeVerified(
                    token,
                    hasDriverInfo,
                    postalCode
                )
            }
        })
    }

    private fun requestOtp(phone: String? = null, sendConfirmation: Boolean = false) {

        // The loading dialog is shown for a typed phone or a resend; the automatic first request
        // from onViewCreated (no phone, no confirmation) runs without it.
        if (sendConfirmation || phone != null) {
            progressDialog.showIfNotShown()
                .applyStatus(GenericProgressDialog.Status.LOADING)
        }

        // A null phone is passed on as is to the view model. On success the screen switches to
        // code entry, and the subtitle is replaced only when a phone was given.
        viewModel.requestOtpInternal(args.token, phone, onFailure = ::showFailure, onSuccess = {
            binding.title.setText(getString(R.string.account_2fa_enter_code_title))

            phone?.let { phoneNumber -> showPhoneSubtitle(binding, phoneNumber) }

            binding.cardView.show()

            binding.inputPhoneContainer.gone()

            val set = ConstraintSet()
            set.clone(binding.rootLayout)
            set.connect(binding.fabBack.id, ConstraintSet.BOTTOM, binding.cardView.id, ConstraintSet.TOP)
            set.applyTo(binding.rootLayout)

            if (sendConfirmation) {
                // Only a resend shows the "code sent" state before the dialog closes.
                progressDialog.applyStatus(GenericProgressDialog.Status.VALIDATED)
                    .setProgressText(R.string.account_2fa_code_sended)
            }
            progressDialog.completeAndClose()
        })
    }

    // =============================================================================================
    // Events
    // =============================================================================================

    private fun showFailure(failure: Failure) {
        // The binding is read once and reused for every step below.
        val binding = binding
        // Any failure clears the typed code; only OTPFailure.InvalidCode gets its own message, and
        // all other failures show the general error.
        clearCodeEntry(binding)
        if (failure is OTPFailure.InvalidCode) {
            binding.error.setText(getString(R.string.account_2fa_code_invalid))
        } else {
            binding.error.setText(getString(R.string.alert_general_error))
        }
        // The dialog is closed even on paths that never showed it, such as the first automatic
        // request.
        progressDialog.completeAndClose()
        binding.error.show()
    }

    /**
     * à  chaque soumission du numéro de téléphone, on génère un évent
     */
    private fun trackAddUserPhone() {
        Logs.logEvent("add_user_phone")
    }

    /**
     * à  chaque insertion d'un code de vérification, on génère un évent
     */

    fun logVerificationEvent() {
        // The extra parameters record the verification as a touch on a button.
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        Logs.logEvent("add_user_phone_verification", bundle)
    }

    // =============================================================================================
    // Life cycle
    // =============================================================================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == smsRequestCode) {
            // A cancelled consent or missing data leaves the code entry as it is.
            if (resultCode == Activity.RESULT_OK && data != null) { // Get SMS message content
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

                // Takes the first run of six digits in the SMS, for example "Your code is 482913."
                // gives "482913"; a message without six digits fills nothing.
                val otpPattern: Regex = Regex("""\d{6}""")
                val code = message?.let { otpPattern.find(it)?.value }

                code?.let {
                    // --- Fill code number.
                    binding.codeEntry.setText(code)
                }
            }
        } else if (requestCode == countryRequestCode()) {
            // The country picker returns a Country under "result"; its prefix is stored without
            // the plus sign, so +33 becomes 33.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val country = data.getParcelableExtra<Country>("result")!!
                val binding = binding
                binding.inputPhoneRegion.setInput(country.phone.code.replace("+", ""))
                // After the mask changes, the current number text is set again on the field.
                binding.inputPhoneNumber.setPhoneRegionCodeAndMask(country.code, country.phone.mask)
                binding.inputPhoneNumber.setText(binding.inputPhoneNumber.text?.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver lives for the fragment's whole lifetime, from onCreate to onDestroy, not
        // just its view. Broadcasts are accepted only from senders holding
        // SmsRetriever.SEND_PERMISSION.
        activity?.registerReceiver(
            smsVerificationReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in onCreate; this pairing must stay, or the activity
        // keeps a receiver that points to a destroyed fragment.
        activity?.unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // [!!!] Register events after the layout is created [!!!] //
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Binds the dialog before any request can show it, then starts listening for one SMS from
        // any sender (null).
        activity?.let { activity ->
            progressDialog.withActivity(activity as AppCompatActivity)
            // Launch SMS verification client
            SmsRetriever.getClient(activity).startSmsUserConsent(null)
        }
        // initViews must run before either branch, since both rely on the listeners and insets it
        // sets up.
        initViews(binding)

        // An empty phone argument leads to the phone form; otherwise a code is requested at once
        // for the phone that is already known.
        if (args.phone.isEmpty()) {
            setupMissingPhone(binding)
        } else {
            requestOtp()
        }
    }

    companion object {

        fun newInstance() = CodeVerificationFragment()

        // =========================================================================================
        // Layout management
        // =========================================================================================

        private fun applyCountry(
                binding: CodeVerificationFragmentBinding,
                country: Country?
        ) {
            // A country not found for the locale leaves the phone fields untouched.
            if (country != null) {
                val mask = country.phone.mask
                binding.inputPhoneNumber.setPhoneRegionCodeAndMask(country.code, mask)
                binding.inputPhoneRegion.setInputAndProceed(country.phone.code.replace("+", ""))
            }
        }

        private fun openCountryPicker(fragment: CodeVerificationFragment) {
            // Started from the fragment, so the result is delivered to this fragment's
            // onActivityResult under countryRequestCode().
            val intent = Intent(fragment.context, CountryPickerActivity::class.java)
            intent.putExtra("hint", fragment.getText(R.string.title_country))

            fragment.startActivityForResult(intent, countryRequestCode())
        }

        private fun formatRegionCode(pRegionCode: Any): CharSequence {
            // For example 33 becomes "+33".
            return "+$pRegionCode"
        }

        // =========================================================================================
        // Listeners
        // =========================================================================================

        private fun onCancelClick(fragment: CodeVerificationFragment, pView: View) {
            // Cancel behaves like back and finishes the host activity.
            fragment.activity?.finish()
        }

        private fun onNextClick(fragment: CodeVerificationFragment, pView: View) {
            fragment.submitPhoneNumber()
        }

        private fun onPinEntered(
                fragment: CodeVerificationFragment,
                pValue: CharSequence
        ) {
            // Each completed pin entry submits the code right away.
            fragment.submitCode(pValue.toString())
        }

        private fun onResendClick(
                binding: CodeVerificationFragmentBinding,
                fragment: CodeVerificationFragment,
                pView: View
        ) {
            // Clears the previous error and code, listens again for the new SMS, resets the title
            // and subtitle, then requests a new code with no phone and with confirmation. Nothing
            // beyond the clearing happens once the fragment is detached.
            binding.error.gone()
            fragment.clearCodeEntry(binding)
            val activity = fragment.activity
            if (activity != null) {
                SmsRetriever.getClient(activity).startSmsUserConsent(null)

                binding.title.setText(fragment.getString(R.string.account_2fa_code_title))
                binding.subtitle.setText(fragment.getString(R.string.account_2fa_code_subtitle))

                fragment.requestOtp(phone = null, sendConfirmation = true)
            }
        }
    }
}
