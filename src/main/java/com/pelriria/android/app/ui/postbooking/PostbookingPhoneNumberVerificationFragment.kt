/*
 * Lets the user enter the code sent to their phone while finishing a booking, and fills the code
 * in from an SMS when the user allows it. onCreate registers a broadcast receiver on the activity,
 * and onDestroy unregisters it. onViewCreated starts an SMS user-consent request. When a consent
 * broadcast succeeds, the receiver launches the consent screen for a result, and onActivityResult
 * copies the first four digits of the message into the PIN input. A completed PIN goes to
 * submitCode, which saves it and moves to the next unfinished step. For a Ride, a runnable on the
 * shared handler refreshes a deadline warning once a minute until onDestroyView removes it.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.utils.formatPaymentLimit
import com.pelriria.android.app.ui.view.PinEntryEditText
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Ride

@StabilityInferred(parameters = 0)
class PostbookingPhoneNumberVerificationFragment : PostBookingFragment() {

    companion object {

        /**
         * This handler lives in the companion object, so every instance of the fragment shares it.
         * The no-argument constructor binds it to the looper of the thread that first touches the
         * companion.
         */
        private val mainHandler = Handler()
        fun getHandler() = mainHandler;
        fun createFragment(): PostbookingPhoneNumberVerificationFragment = PostbookingPhoneNumberVerificationFragment()
    }

    /**
     * The lazy caches its first lookup, including a null one, so read it only once the view
     * exists. The error text is looked up in the activity, not in this fragment's view; the other
     * views are looked up in the current view on each read, as it is recreated.
     */
    private val textErrorLazy                = lazy { activity?.findViewById<TextView>(R.id.text_error) }
    /**
     * Keeps the warning-refresh runnable so onDestroyView can cancel it. It is null for a
     * reservation that is not a Ride, and after the view is destroyed.
     */
    private var validityRefresh: Runnable?   = null

    override fun onPostBookingReady() {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.postbooking_phone_number_verification_fragment, container, false)
    }

    /**
     * Stores the code on the reservation, but only when both the user identity and its
     * verification exist. It then starts an asynchronous save and navigates at once, without
     * waiting for the save. For a Rent, the checks run in a fixed order: address, ID card
     * presence, ID card validity, then shuttles and tickets. The first check that fails picks the
     * screen. For example, a complete address with no ID card goes to the identity screen. A Rent
     * that passes every check, and any other reservation, shows help.
     */
    fun submitCode(code: String) {
        getTextErrorView()?.gone()
        logVerificationEvent()
        viewModel.reservation.userIdentity?.phoneNumberVerification?.code = code
        viewModel.saveAsync()
        if (viewModel.reservation is Rent) {
            when {
                !viewModel.isAddressComplete() -> {
                    findNavController().navigate(R.id.postbookingAddressFragment)
                }
                !viewModel.hasValidIdCard() -> {
                    findNavController().navigate(R.id.postbookingIdentityFragment)
                }
                !viewModel.isIdCardValid() -> {
                    findNavController().navigate(R.id.postbookingDriverLicenseFragment)
                }
                !viewModel.areShuttlesValid() || !viewModel.areTicketsValid() -> {
                    // The status is SHUTTLE_TO only when both the ticket and shuttle "from" checks
                    // pass. Any failing "from" check picks SHUTTLE_FROM. The status is set before
                    // navigating.
                    val status = if (viewModel.isTicketFromValid() && viewModel.isShuttleFromValid())
                        PostbookingViewModel.Status.SHUTTLE_TO
                    else
                        PostbookingViewModel.Status.SHUTTLE_FROM
                    viewModel.setStatus(status)
                    findNavController().navigate(R.id.postbookingShuttleFragment)
                }
                else -> {
                    showHelp()
                }
            }
        } else {
            showHelp()
        }
    }

    fun logVerificationEvent() {
        val bundle = Bundle()
        with(bundle) {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("booking_type", "rent")
            putString("booking_status", viewModel.reservation.status)
        }
        OldAnalytics.trackEvent("add_user_phone_verification", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on results that carry the request code the receiver launched with, have
        // RESULT_OK and have data. A declined consent returns another result code and is ignored.
        if (requestCode == PostbookingPhoneNumberVerificationFragmentKt.getUniqueId() && resultCode == Activity.RESULT_OK && data != null) {
            // Retrieve the full SMS message
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // Extract the verification code from the SMS
            val code = message?.let {
                "\\d{4}".toRegex()
                        .find(it)
                        ?.value
            }
            // Log or process the extracted verification code
            Log.debug("SMSVerification", code ?: "No code found")
            // The code is the first run of four digits in the message, so "code 123456" yields
            // "1234". When nothing matches, the input is left as it is.
            code?.let {
                getCodeInputView()?.setText(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits delivery to senders that hold that permission. The receiver is
        // registered on the activity from onCreate to onDestroy, so it outlives any single view.
        activity?.registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    override fun onDestroy() {
        // Must pair with the registration in onCreate, or the activity keeps a reference to this
        // fragment's receiver.
        activity?.unregisterReceiver(smsVerificationReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Without this, the runnable keeps rescheduling itself on the shared handler after the
        // view is gone. With no view it skips the update but still posts again.
        validityRefresh?.let { mainHandler.removeCallbacks(it) }
        validityRefresh = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Resizes the layout when the keyboard opens, so the code input stays visible.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        activity?.let { context ->
            SmsRetriever.getClient(context).startSmsUserConsent(null)
        }
        // The whole PIN text is submitted once the input reports it complete.
        getCodeInputView()?.setOnPinEnteredListener {
            submitCode(it.toString())
        }
        getCodeInputView()?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any edit hides an earlier error.
                getTextErrorView()?.gone()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        getResendView()?.setOnClickListener {
            activity?.let { context ->
                SmsRetriever.getClient(context).startSmsUserConsent(null)
            }
            viewModel.resendVerificationAsync()
        }

        if (viewModel.reservation is Ride) {
            getValidityWarningView()?.show()
            validityRefresh = object : Runnable {
                // The next run is scheduled for the next whole minute of epoch time. If the time
                // modulo 60000 is 42300 ms, the delay is 17700 ms. A null context returns before
                // scheduling, which ends the loop.
                override fun run() {
                    getValidityWarningView()?.let {
                        val reservation = viewModel.reservation as Ride
                        // Stop refreshing once the fragment is detached
                        val context = context ?: return
                        it.text = reservation.formatPaymentLimit(context, R.string.transfer_booking_phone_limit_code)
                    }
                    // Refresh at the start of the next minute
                    mainHandler.postDelayed(this, 60000 - (System.currentTimeMillis() % 60000))
                }
            }
            // The first update runs at once, and later ones follow the minute schedule.
            validityRefresh?.let { mainHandler.post(it) }
        }
    }

    /*
     * private methods
     */
    private fun getCodeInputView()                 = view?.findViewById<PinEntryEditText>(R.id.codeInput)
    private fun getResendView()                    = view?.findViewById<TextView>(R.id.resend)
    /**
     * Goes through the lazy, so the first read fixes the result for the fragment's lifetime.
     */
    private fun getTextErrorView()                 = textErrorLazy.value
    private fun getValidityWarningView()           = view?.findViewById<TextView>(R.id.validityWarning)

    /*
     * SMS broadcast receiver
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        // On a successful status, the extras carry a consent intent. It is started with the same
        // request code that onActivityResult checks. If no activity can handle it, nothing happens
        // and the user types the code by hand.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras         = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                if (smsRetrieverStatus.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    val consentIntent = extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) as Intent?
                    try {
                        startActivityForResult(consentIntent!!, PostbookingPhoneNumberVerificationFragmentKt.getUniqueId())
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
