package com.pelriria.android.app.ui.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import com.garrelor.analytics.old.OldAnalytics
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelriria.android.app.databinding.ActivityPayBinding
import com.pelriria.android.app.ui.payment.google.PaymentsUtil
import com.pelriria.android.app.ui.payment.google.centsToString
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.common.IDetail
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementers provide the client, binding and UI callbacks; the default methods run the Google
 * Pay readiness check, the payment sheet and the token extraction.
 */
internal interface GooglePayView {
    var paymentsClient: PaymentsClient

    val binding: ActivityPayBinding

    /**
     * @param available The boolean indicating if Google Pay is available
     */
    fun setGooglePayVisible(available: Boolean)

    fun isGooglePayAvailable(): Boolean

    fun isGooglePayVisible(): Boolean

    /**
     * Handles the payment token received from Google.
     * @param token Payment Token (from Google)
     */
    fun sendPaymentToken(token: String)

    /**
     * Asks the Google Pay API whether the user is ready to pay.
     */
    private fun checkReadyToPay() {
        // If either request cannot be built, this returns silently without resetting the payment
        // state.
        val isReadyToPayJson = PaymentsUtil.createIsReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task: Task<Boolean> = paymentsClient.isReadyToPay(request)
        task.addOnCompleteListener { completedTask ->
            try {
                resetPaymentState(completedTask.getResult(ApiException::class.java)!!)
            } catch (exception: ApiException) {
                // On failure the payment state is not reset, so onPaymentFlowEnded is not called.
                Log.error(message = "isReadyToPay failed", e = exception)
            }
        }
    }

    private fun resetPaymentState(visible: Boolean) {
        // The readiness result sets Google Pay button visibility; the button is re-enabled and the
        // flow ended whether or not the user can pay.
        setGooglePayVisible(visible)
        binding.googlePayButton.root.isClickable = true
        onPaymentFlowEnded()
    }

    fun onPaymentFlowEnded()
    fun setProgressVisible(visible: Boolean)

    /**
     * Handle a resolved activity from the Google Pay payment sheet.
     * @param resultCode Result code returned by the payment sheet activity
     * @param data Result data containing the payment information
     */
    fun ActivityPayBinding.handleActivityResult(resultCode: Int, data: Intent?) {
        // A cancelled sheet, or RESULT_OK without payment data, only re-enables the button below.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    val paymentData = PaymentData.getFromIntent(data)
                    if (paymentData != null) {
                        handlePaymentData(paymentData)
                    }
                }
            }
            AutoResolveHelper.RESULT_ERROR -> {
                val status: Status? = AutoResolveHelper.getStatusFromIntent(data)
                if (status != null) {
                    onPaymentLoadError(status.statusCode)
                }
            }

            else -> {
                // Nothing to do for other result codes.
            }
        }

        // Re-enables the Google Pay payment button.
        googlePayButton.root.isClickable = true
    }

    /**
     * Handle a credit card from the Google Pay payment sheet.
     * @param paymentData A response object returned by Google after a payer approves payment
     */
    fun handlePaymentData(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson() ?: return

        try {
            // Each missing key throws JSONException, which is caught below: the error is tracked
            // and logged and sendPaymentToken is not called.
            val paymentMethodData: JSONObject = JSONObject(paymentInformation).getJSONObject("paymentMethodData")

            // Warns when the token is the one of the "example" gateway.
            val tokenizationData: JSONObject = paymentMethodData.getJSONObject("tokenizationData")
            if (tokenizationData.getString("type") == "PAYMENT_GATEWAY"
                && tokenizationData.getString("token") == "examplePaymentMethodToken") {
                val alertDialog: AlertDialog = AlertDialog.Builder(binding.root.context)
                    .setTitle("Warning")
                    .setMessage("Gateway name set to \"example\" - please modify " +
                        "Constants.java and replace it with your own gateway.")
                    .setPositiveButton("OK", null)
                    .create()
                alertDialog.show()
            }
            // A payload without billingAddress.name throws here, so no token is sent and the error
            // path below runs.
            val billingName: String = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")
            Log.debug("BillingName", billingName)

            val paymentToken: String = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            sendPaymentToken(paymentToken)
        } catch (e: JSONException) {
            OldAnalytics.trackEvent("park_google_pay_payment_error")
            Log.error("googlePaymentData", "Error: $e")
        }
    }

    /**
     * Checks whether the user is ready to pay when Google Pay is enabled for the reservation,
     * otherwise resets the payment state.
     *
     * @param reservation the reservation to pay
     */
    fun startGooglePay(reservation: Reservation) {
        if (isGooglePayEnabledFor(reservation)) {
            checkReadyToPay()
        } else {
            resetPaymentState(false)
        }
    }

    private fun isGooglePayEnabledFor(reservation: Reservation): Boolean {
        // Without Google Pay params on the payment, Remote Config is never read and the result is
        // false.
        val googlePayParams = reservation.payment?.params?.googlePay
        if (googlePayParams != null) {
            val holders = FirebaseRemoteConfig.getInstance().getString("googlePayModelHolders")
            // Entries must equal reservation.type exactly: the list is split on commas only, so
            // surrounding spaces in the Remote Config value stop a match.
            if (holders.split(",").contains(reservation.type)) {
                return true
            }
        }
        return false
    }

    /**
     * Opens the Google Pay payment sheet for the amount of the reservation.
     * @param reservation the reservation to pay
     */
    fun Activity.requestPayment(reservation: Reservation) {
        OldAnalytics.trackEvent("park_google_pay_start_payment")

        // Disables the button to prevent multiple clicks.
        binding.googlePayButton.root.isClickable = false

        // IDetail reservations are charged their detail balance, others their price; a missing
        // amount falls back to an empty price string.
        val priceCents: String = if (reservation is IDetail<*, *>) {
            reservation.detail?.balance?.amount?.let { centsToString(it) }
        } else {
            reservation.price?.amount?.let { centsToString(it) }
        } ?: ""

        val paymentDataRequestJson: JSONObject? = PaymentsUtil.createPaymentDataRequest(priceCents, reservation)
        if (paymentDataRequestJson == null) {
            OldAnalytics.trackEvent("park_google_pay_payment_error")
            Log.error("RequestPayment", "Can't fetch payment data request")
            return
        }

        // loadPaymentData() may show a UI, so its task is resolved through this activity.
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        // The activity must route results for REQUEST_CODE_GOOGLE_PAY to handleActivityResult, or
        // the button stays unclickable.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, GooglePayViewKt.REQUEST_CODE_GOOGLE_PAY)
    }

    /**
     * Logs the status code of a failed payment data load.
     * @param statusCode the status code returned by the payment sheet
     */
    fun onPaymentLoadError(statusCode: Int) {
        val errorMessage = String.format("Error code: %d", statusCode)
        Log.warn("loadPaymentData failed", errorMessage)
    }
}
